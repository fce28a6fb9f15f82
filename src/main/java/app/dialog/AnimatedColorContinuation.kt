/*
 * Suspends while this colour animates over durationMillis to black at alpha threshold when state
 * is true, or to transparent when false, or just delays that long if colour animation is off.
 * Afterwards, a false state triggers onHidden.
 */
package app.dialog

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.delay

// Animates towards the target colour, or only waits out the duration when colour animation is off.
suspend fun Animatable<Color, AnimationVector4D>.runAnimatedColor(
    config: AnimationConfig,
    state: State<Boolean>,
    onHidden: () -> Unit
) {
    val duration = config.durationMillis

    if (config.useColorAnimation) {
        val targetColor = if (state.value)
            // The threshold acts as the alpha, so the default 0.7f gives black at 70% opacity.
            Color.Black.copy(alpha = config.threshold)
        else
            Color.Transparent

        val spec = tween<Color>(duration)
        animateTo(targetColor, spec)
    } else {
        delay(duration.toLong())
    }

    // State is read again after the suspension, so a flip to false mid-animation still fires
    // onHidden, and a flip to true suppresses it.
    if (!state.value) onHidden()
}
