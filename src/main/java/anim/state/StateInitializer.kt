/*
 * Resets a PlaybackState from the constructor values and, when a loop source is given and the
 * fraction is finite, keeps the state marked running while a FrameLoop block runs under
 * withContext; the running flag is cleared on each return and before any caught exception is
 * rethrown.
 */
package anim.state

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext

class StateInitializer(
    val playbackState: PlaybackState,
    val initialIndex: Int,
    val initialValue: Int,
    val initialFraction: Float,
    val boundValue: FrameRange,
    val source: LoopState?,
    val speed: Float,
    val dispatchMode: DispatchMode,
) {

    suspend fun start() {
        with(playbackState) {
            setCount(initialIndex)
            maxCount.value = initialValue
            finished.value = false
            scale.value = initialFraction
            spec.value = boundValue
            config.value = source
            setOffset(speed)
            snapToStep.value = false
            lastFrameTime.value = Long.MIN_VALUE
        }
        if (source == null) {
            PlaybackState.setRunning(playbackState, false)
            return
        }
        // An infinite fraction skips the loop: the offset takes reboundValue and the count moves
        // from initialIndex to initialValue.
        if (initialFraction.isInfinite()) {
            playbackState.setOffset(playbackState.reboundValue.value.toFloat())
            PlaybackState.setRunning(playbackState, false)
            playbackState.setCount(initialValue)
            return
        }
        PlaybackState.setRunning(playbackState, true)
        try {
            // Interruptible inherits the caller's Job, so cancelling the caller cancels the block;
            // Uninterruptible runs it under NonCancellable.
            val context: CoroutineContext = when (dispatchMode) {
                DispatchMode.Interruptible -> EmptyCoroutineContext
                DispatchMode.Uninterruptible -> NonCancellable
            }
            val parentJob = coroutineContext.job
            val roomFunctions = FrameLoop(dispatchMode, parentJob, initialValue, initialIndex, playbackState, null, 0)
            withContext(context, roomFunctions)
        } catch (iThrowable: Throwable) {
            PlaybackState.setRunning(playbackState, false)
            throw iThrowable
        }
        try {
            // Rethrows a cancellation that arrived while a NonCancellable block ran, after
            // clearing the running flag.
            coroutineContext.ensureActive()
        } catch (iThrowable: Throwable) {
            PlaybackState.setRunning(playbackState, false)
            throw iThrowable
        }
        PlaybackState.setRunning(playbackState, false)
    }
}
