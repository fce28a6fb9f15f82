package app.functions

/**
 * A composable content block in compiled form (`@Composable Scope.() -> Unit`): invoked with its
 * scope, the Composer and the changed flags.
 */
interface AnimatedContentFunction : Function3<Any?, Any?, Any?, Any?>
