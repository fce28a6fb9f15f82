/*
 * Turns one interaction into a scale animation. A press animates toward 0.8 for variant 0 or 0.9
 * for any other variant, and a release or cancel animates back to 1.0.
 */
package app.draw

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction

class PressScaleAnimation(
    private val animatable: Animatable<Float, *>,
    private val variant: Int
) {
    suspend operator fun invoke(lambda: Interaction) {
        val target = when (variant) {
            0 -> 0.8f
            else -> 0.9f
        }
        // With no else branch, any other interaction leaves the value where it is.
        when (lambda) {
            is PressInteraction.Press -> {
                animatable.animateTo(target)
            }
            is PressInteraction.Release, is PressInteraction.Cancel -> {
                animatable.animateTo(1.0f)
            }
        }
    }
}
