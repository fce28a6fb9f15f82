/*
 * Maps an integer phase to one motion of a shared float Animatable: a fixed-length tween, the
 * Animatable's default spec, or an instant snap. run suspends until that motion ends, so callers
 * order phases by calling it in turn from a coroutine.
 */
package app.ui.progress

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween

/**
 * Animates [animatable] in the way chosen by [phase].
 */
class AnimationSequence(
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val phase: Int,
) {
    /**
     * Starts the animation for this class' [phase].
     */
    suspend fun run() {
        // Phases outside 0 to 12, negatives included, take the else branch, which matches phase
        // 12: a 500 ms linear return to 0.
        when (phase) {
            0 -> animatable.animateTo(
                0f,
                animationSpec = tween(
                    350,
                    easing = LinearEasing,
                ),
            )

            // No spec is given here, so Compose's default spring sets the duration, which varies
            // with distance.
            1 -> animatable.animateTo(0f)

            2 -> animatable.animateTo(
                1f,
                animationSpec = tween(
                    1000,
                    easing = LinearEasing,
                ),
            )

            3 -> animatable.animateTo(1f)

            4 -> animatable.animateTo(
                99f,
                animationSpec = tween(
                    800,
                    easing = FastOutSlowInEasing,
                ),
            )

            5 -> animatable.animateTo(0f)

            // Same target and easing as phase 4 but 12500 ms, about 15 times slower.
            6 -> animatable.animateTo(
                99f,
                animationSpec = tween(
                    12500,
                    easing = FastOutSlowInEasing,
                ),
            )

            7 -> animatable.animateTo(0f)

            // Phases 8 to 10 jump to 0 with no animation.
            8 -> animatable.snapTo(0f)

            9 -> animatable.snapTo(0f)

            10 -> animatable.snapTo(0f)

            11 -> animatable.animateTo(
                4f,
                animationSpec = tween(
                    500,
                    easing = LinearOutSlowInEasing,
                ),
            )

            12 -> animatable.animateTo(0f, animationSpec = tween(500, easing = LinearEasing))
            else -> animatable.animateTo(0f, animationSpec = tween(500, easing = LinearEasing))
        }
    }
}
