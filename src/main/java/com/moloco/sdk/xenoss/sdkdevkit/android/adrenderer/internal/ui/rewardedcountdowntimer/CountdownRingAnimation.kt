/*
 * Runs the countdown ring's shrink animation by driving the shared Animatable linearly from its
 * current value to zero over the timer length. Cancellation is caught so the calling coroutine
 * ends quietly.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.rewardedcountdowntimer

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import java.util.concurrent.CancellationException

/**
 * Animates the countdown ring down to zero over the timer duration while it is visible.
 */
internal suspend fun CountdownRingAnimation(
    animatable: Animatable<Float, AnimationVector1D>,
    timerSeconds: Int,
    visibleState: MutableState<Boolean>,
) {
    // Skips the animation when the ring is hidden or already empty, so a finished ring is not
    // animated again.
    if (visibleState.value && animatable.value > 0f) {
        // For example, 5 seconds gives 5000 ms; the tween uses this full length even when the
        // value starts below 1.
        val targetDuration = timerSeconds * 1000 // Duration in ms

        // Catching CancellationException stops a cancelled animation from propagating as an error.
        try {
            animatable.animateTo(
                targetValue = 0f,
                animationSpec =
                    tween(
                        durationMillis = targetDuration,
                        easing = LinearEasing,
                    ),
            )
        } catch (ce: CancellationException) {
        }
    }
}
