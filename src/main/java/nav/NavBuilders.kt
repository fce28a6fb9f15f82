package nav

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

/**
 * Adds the screen for route [T] with no animation, except the enter and pop-exit transitions
 * given (each a function of the transition scope).
 */
inline fun <reified T : Any> NavGraphBuilder.composableNoAnim(
    noinline enterTransition: ((Any?) -> Any?)? = null,
    noinline popExitTransition: ((Any?) -> Any?)? = null,
    noinline content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
) {
    composable<T>(
        enterTransition = { enterTransition?.invoke(this) as EnterTransition? ?: EnterTransition.None },
        exitTransition = { ExitTransition.None },
        popEnterTransition = { EnterTransition.None },
        popExitTransition = { popExitTransition?.invoke(this) as ExitTransition? ?: ExitTransition.None },
        content = content,
    )
}

/** Adds the screen for route [T] with the host's transitions. */
inline fun <reified T : Any> NavGraphBuilder.simpleComposable(
    noinline content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
) {
    composable<T>(content = content)
}

