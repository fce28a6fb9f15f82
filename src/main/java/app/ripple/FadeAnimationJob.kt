package app.ripple

import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Collects the interactions of [node]: a press flashes the overlay in, a release or cancel
 * waits for the press animation and then fades it out.
 */
internal suspend fun collectFadeInteractions(node: ColorIndicationNode) {
    // collectLatest cancels only this handler; the launched animations keep running in the node's
    // scope.
    node.interactionSource.interactions.collectLatest { interaction ->
        when (interaction) {
            is PressInteraction.Press -> {
                node.pressState = node.coroutineScope.launch {
                    // Snapping restarts the flash from transparent even if a fade-out left some
                    // alpha.
                    node.alphaAnimatable.snapTo(0.0f)
                    node.alphaAnimatable.animateTo(1.0f)
                }
            }

            is PressInteraction.Release, is PressInteraction.Cancel -> {
                node.hoverState = node.coroutineScope.launch {
                    // A quick tap still shows the full overlay before fading out.
                    node.pressState?.join()
                    node.alphaAnimatable.animateTo(0.0f)
                }
            }
        }
    }
}
