package app.home.guide

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.IlLL11iiiIlLL
import androidx.compose.animation.core.i1lLLiILI
import androidx.compose.animation.core.tween
import coroutines.ConstrainedContentScope
import coroutines.JobScope

internal class ShakeAnimationLoop(
    private val shakeOffset: Animatable<Float, AnimationVector1D>,
    private val fadeAnimatable: Animatable<Float, AnimationVector1D>,
    private val amplitude: Float
) {
    /**
     * Repeats until the scope is inactive; each cycle lasts about 1200 ms (800 slide, 300 fade,
     * 100 pause).
     */
    suspend fun run(scope: JobScope) {
        while (ConstrainedContentScope.isActive(scope)) {
            // Snapping first restarts every cycle from the origin, fully visible.
            shakeOffset.snapTo(0f)
            fadeAnimatable.snapTo(1f)
            shakeOffset.animateTo(-amplitude, tween(800, easing = i1lLLiILI))
            fadeAnimatable.animateTo(0f, tween(300, easing = IlLL11iiiIlLL))
            ConstrainedContentScope.delay(100L)
        }
    }
}
