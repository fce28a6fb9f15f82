/*
 * Repeats a shake-and-fade cycle while the given scope is active. The offset eases to -amplitude
 * over 800 ms, then the fade goes from 1 to 0 over 300 ms, then there is a 100 ms pause. These run
 * one after another because each animateTo suspends until it ends.
 */
package app.home.guide

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal class ShakeAnimationLoop(
    private val shakeOffset: Animatable<Float, AnimationVector1D>,
    private val fadeAnimatable: Animatable<Float, AnimationVector1D>,
    private val amplitude: Float
) {
    suspend fun run(scope: CoroutineScope) {
        while (scope.isActive) {
            // Snapping both values back restarts each cycle from rest, so the offset animation
            // never begins at -amplitude.
            shakeOffset.snapTo(0f)
            fadeAnimatable.snapTo(1f)
            shakeOffset.animateTo(-amplitude, tween(800, easing = FastOutSlowInEasing))
            fadeAnimatable.animateTo(0f, tween(300, easing = LinearEasing))
            delay(100L)
        }
    }
}
