package app.colordetail

import androidx.compose.runtime.MutableState
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.analytics.ColorSessionTracker
import app.data.color.ColorDetail
import app.time.TimeSource
import kotlin.math.max

class ColorDetailLifecycleObserver(
    private val colorDetail: ColorDetail,
    private val visibleState: MutableState<Boolean>
) : DefaultLifecycleObserver {
    /**
     * Starts a fresh session on the shared ColorSessionTracker, overwriting whatever any earlier
     * observer left there.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        with(ColorSessionTracker) {
            tracking = true
            currentColorDetail = colorDetail
            sessionStartTime = TimeSource.clock().now()
            initialProgress = colorDetail.colorAttribute.progress
            accumulatedDuration = 0L
            eventCount = 0
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        visibleState.value = false
        with(ColorSessionTracker) {
            // Despite its name, this field holds the clock reading at pause, which onResume
            // subtracts from the current time.
            accumulatedDuration = TimeSource.clock().now()
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        visibleState.value = true
        with(ColorSessionTracker) {
            // Move the session start forward by the time spent paused
            if (accumulatedDuration > 0) {
                // Clamped at zero so a clock reading earlier than the pause can't move the start
                // back. Paused at 10000 and resumed at 13000 moves the start 3000 later.
                val elapsed = max(0L, TimeSource.clock().now() - accumulatedDuration)
                sessionStartTime += elapsed
            }
            // Cleared so a second resume without a pause in between doesn't shift the start again.
            accumulatedDuration = 0L
        }
    }
}
