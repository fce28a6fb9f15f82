package ComposeFunctions

/**
 * The compiled form of a lazy list or grid item's content, `@Composable LazyItemScope.(index: Int)
 * -> Unit`: it is invoked with the item scope, the index, the composer and the changed flags.
 */
interface AnimatedItemScope : Function4<Any?, Any?, Any?, Any?, Any?>
