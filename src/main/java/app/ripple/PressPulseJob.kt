package app.ripple

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Collects the interactions of [node]: a press shrinks the content, a release or cancel
 * waits for the press animation and then scales it back.
 */
internal suspend fun collectPressInteractions(node: PressIndicationNode) {
    // collectLatest cancels only this handler, not the launched animation jobs, which run in the
    // node's scope.
    node.interactionSource.interactions.collectLatest { interaction ->
        when (interaction) {
            is PressInteraction.Press -> {
                // Kept so a later release can wait for this shrink to finish.
                node.pressState = node.coroutineScope.launch {
                    node.scaleAnimatable.animateTo(0.9f, tween(durationMillis = 120, easing = LinearOutSlowInEasing))
                }
            }

            is PressInteraction.Release, is PressInteraction.Cancel -> {
                node.hoverState = node.coroutineScope.launch {
                    // Waiting for the press job lets a quick tap still reach 0.9 before scaling
                    // back.
                    node.pressState?.join()
                    node.scaleAnimatable.animateTo(1.0f, tween(durationMillis = 120, easing = FastOutSlowInEasing))
                }
            }
        }
    }
}
