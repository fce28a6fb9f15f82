/*
 * Keeps the shared ColorSessionTracker timing in step with the screen lifecycle, and mirrors
 * visibility into a Compose state. onCreate resets the tracker for this detail. onPause stamps the
 * pause moment, and onResume shifts startTime past the pause.
 */
package app.colordetail

import androidx.compose.runtime.MutableState
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.analytics.ColorSessionTracker
import app.data.color.ColorDetail
import clock.TimeSource
import kotlin.math.max

class ColorDetailLifecycleObserver(
    private val colorDetail: ColorDetail,
    private val visibleState: MutableState<Boolean>
) : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        with(ColorSessionTracker) {
            enters = true
            currentDetail = colorDetail
            startTime = TimeSource.Provider.get().currentTimeMillis()
            previousProgress = colorDetail.colorAttribute.progress
            accumulated = 0L
            usedTipCount = 0
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        visibleState.value = false
        with(ColorSessionTracker) {
            // Holds a wall-clock timestamp here, not a sum. onResume subtracts it from the current
            // time.
            accumulated = TimeSource.Provider.get().currentTimeMillis()
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        visibleState.value = true
        with(ColorSessionTracker) {
            // Move the session start forward by the time spent paused
            if (accumulated > 0) {
                // Paused at 10,000 ms and resumed at 13,000 ms moves startTime 3,000 ms later. max
                // stops a backward clock from moving it earlier.
                val elapsed = max(0L, TimeSource.Provider.get().currentTimeMillis() - accumulated)
                startTime += elapsed
            }
            accumulated = 0L
        }
    }
}
