/*
 * A suspending block that collects the interaction source and runs a PressScaleAnimation on the
 * shared animatable for each interaction, using the stored variant.
 */
package app.draw

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class PressFeedbackLambda(
    private val source: MutableInteractionSource,
    private val animatable: Animatable<Float, *>,
    private val variant: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels a running animation when a newer interaction arrives, so a release
        // can cut a press short.
        source.interactions.collectLatest { lambda ->
            PressScaleAnimation(animatable, variant).invoke(lambda)
        }
    }
}
