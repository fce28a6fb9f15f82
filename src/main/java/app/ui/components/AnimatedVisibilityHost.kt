/*
 * Fades content in when it enters composition.
 */
package app.ui.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/** Written from its callers: [content] in an [AnimatedVisibility] that fades in on entering. */
@Composable
fun AnimatedVisibilityHost(content: @Composable AnimatedVisibilityScope.() -> Unit) {
    // Starting hidden with target visible is what makes AnimatedVisibility run the fade-in;
    // remember keeps it from restarting on recomposition.
    val state = remember { MutableTransitionState(false).apply { targetState = true } }
    // Nothing here sets the target back to false, so this host does not trigger fadeOut.
    AnimatedVisibility(visibleState = state, enter = fadeIn(), exit = fadeOut(), content = content)
}
