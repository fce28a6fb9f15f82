/*
 * Launches a DelayedOnceCallback through CoroutineLauncher, handing it the callback and a shared
 * cancel flag. It then animates a value from 0 to 1 over a 700 ms tween and reports each frame's
 * value to onProgress.
 */
package animated.text

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.tween
import launcher.CoroutineLauncher
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref

suspend fun animateProgress(
    callback: () -> Unit,
    onProgress: (Float) -> Unit
) {
    val delayedOnceFn = Ref.ObjectRef<Job?>()
    val isCancelled = Ref.BooleanRef()
    val animatable = AnimationState(initialValue = 0f)
    delayedOnceFn.element =
        CoroutineLauncher.launch(
            action = { DelayedOnceCallback(isCancelled, callback).run() }
        )
    animatable.animateTo(
        1f,
        tween(700)
    ) controller@{
        // This is checked on every frame. Once the flag is set, the animation is cancelled and
        // that frame's value is never reported.
        if (isCancelled.element) {
            cancelAnimation()
            return@controller
        }
        onProgress(value)
    }
}
