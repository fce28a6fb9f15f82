/*
 * Measures time the app spends paused and adds it to whichever AnalyticsHelper timers are flagged,
 * and logs the network type on creation. ON_PAUSE sets adFlagH and stamps adTimeP. ON_RESUME
 * clears adFlagH, adds the paused span to each counter whose flag is set, then zeroes adTimeP so a
 * second resume adds nothing.
 */
package app.analytics

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import clock.TimeSource
import ui.animation.bounce.Analytics

class AppLifecycleObserver : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                val networkStatus: Int = AnalyticsHelper.getNetworkType()
                Analytics.logEvent(
                    "app_network_status",
                    mutableMapOf("internet_access" to networkStatus)
                )
            }

            Lifecycle.Event.ON_RESUME -> {
                AnalyticsHelper.adFlagH = false
                val pausedAt: Long = AnalyticsHelper.adTimeP
                // Zero means no pause was recorded, for example on a resume that has no pause
                // before it.
                if (pausedAt != 0L) {
                    val now = TimeSource.Provider.get().currentTimeMillis()
                    // Clamped so that a clock moving backwards adds nothing. For example, pausing
                    // at 10_000 and resuming at 13_500 adds 3_500 to each flagged timer.
                    val delta = maxOf(0L, now - pausedAt)

                    if (AnalyticsHelper.adFlagA) AnalyticsHelper.adTimeM += delta
                    if (AnalyticsHelper.adFlagD) AnalyticsHelper.sessionStartTime += delta
                    if (AnalyticsHelper.adFlagB) AnalyticsHelper.adTimeD += delta
                    if (AnalyticsHelper.adFlagC) AnalyticsHelper.adTimeO += delta
                    if (AnalyticsHelper.sessionFlagA) AnalyticsHelper.adTimeL += delta
                    if (AnalyticsHelper.adFlagI) AnalyticsHelper.adTimeN += delta
                    AnalyticsHelper.adTimeP = 0L
                }
            }

            Lifecycle.Event.ON_PAUSE -> {
                AnalyticsHelper.adFlagH = true
                AnalyticsHelper.adTimeP = TimeSource.Provider.get().currentTimeMillis()
            }

            else -> {}
        }
    }
}
