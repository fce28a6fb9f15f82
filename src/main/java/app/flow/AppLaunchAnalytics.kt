/*
 * Counts app entries in a persistent store and adds a paused span into adTimeM. It then reports
 * load timings built from shared AnalyticsHelper timestamps, clears those fields, and logs three
 * staged events 50 ms apart. The timestamps must be set before invoke runs, and each run zeroes
 * them for the next one.
 */
package app.flow

import app.analytics.UserActivityTracker
import app.analytics.AnalyticsHelper.adFlagA
import app.analytics.AnalyticsHelper.adFlagD
import app.analytics.AnalyticsHelper.adFlagH
import app.analytics.AnalyticsHelper.adTimeK
import app.analytics.AnalyticsHelper.adTimeM
import app.analytics.AnalyticsHelper.adTimeP
import app.analytics.AnalyticsHelper.adTimeQ
import app.analytics.AnalyticsHelper.adTimeS
import app.analytics.AnalyticsHelper.sessionStartTime
import app.env.InstallInfo
import app.time.AppClock
import com.google.android.play.core.appupdate.IIILLlIi1IilI_2
import kotlinx.coroutines.delay
import ui.animation.bounce.Analytics
import ui.animation.bounce.BlurAnimator

class AppLaunchAnalytics : suspend () -> Unit {

    override suspend fun invoke() {
        val store = UserActivityTracker.store
        // -1 means the count has not been read yet, so it is loaded from the store (default 0)
        // before incrementing; a stored 4 becomes 5 and is written back.
        if (UserActivityTracker.intoAppCount == -1) {
            UserActivityTracker.intoAppCount = store.getInt("into_app_count", 0)
        }
        UserActivityTracker.intoAppCount++
        store.putInt("into_app_count", UserActivityTracker.intoAppCount)

        // Time since adTimeP is added to adTimeM, with a negative delta counted as 0; adTimeP 1000
        // and now 1300 add 300, which is later subtracted from the splash and total durations.
        if (adFlagH && adTimeP != 0L) {
            val now = AppClock.instance.source().now()
            val delta = now - adTimeP
            val deltaNonNeg = if (delta >= 0L) delta else 0L
            adTimeM += deltaNonNeg
        }
        adFlagA = false

        // Record the time once if it is not set yet.
        if (adTimeS == 0L) {
            adTimeS = AppClock.instance.source().now()
        }

        // One timestamp is read here and shared by both events, so their durations agree with each
        // other.
        val nowMark = AppClock.instance.source().now()

        val sdkStartMark = InstallInfo.current().startTime()
        // Only a cold start sends app_initial_load, the one event that carries request_duration.
        if (InstallInfo.current().coldStart) {
            val durations = LinkedHashMap<String, Any>()

            durations.put(
                "preparation_duration",
                IIILLlIi1IilI_2.iiIliILiIL(3, adTimeQ - sdkStartMark, 0L, 0L)
            )

            durations.put(
                "splash_screen_duration",
                IIILLlIi1IilI_2.iiIliILiIL(3, nowMark - adTimeQ - adTimeM, 0L, 0L)
            )

            // With adTimeS 900, adTimeK 200 and sessionStartTime 100, the value passed on is 600.
            durations.put(
                "request_duration",
                IIILLlIi1IilI_2.iiIliILiIL(3, adTimeS - adTimeK - sessionStartTime, 0L, 0L)
            )

            durations.put(
                "total_duration",
                IIILLlIi1IilI_2.iiIliILiIL(1, nowMark - sdkStartMark - adTimeM, 0L, 10 * 1000L)
            )

            Analytics.logEvent("app_initial_load", durations, BlurAnimator.AppLifecycle, 8)
        }

        // Report app-opening load timing data.
        val durations = LinkedHashMap<String, Any>()
        val maxDuration = 10 * 1000L
        durations.put(
            "preparation_duration",
            IIILLlIi1IilI_2.iiIliILiIL(1, adTimeQ - sdkStartMark, 0L, maxDuration)
        )
        durations.put(
            "splash_screen_duration",
            IIILLlIi1IilI_2.iiIliILiIL(1, nowMark - adTimeQ - adTimeM, 0L, maxDuration)
        )
        durations.put(
            "total_duration",
            IIILLlIi1IilI_2.iiIliILiIL(1, nowMark - sdkStartMark - adTimeM, 0L, maxDuration)
        )
        Analytics.logEvent("app_opening_load", durations, BlurAnimator.ActivityLifecycle, 8)

        // Reset timing flags.
        adTimeQ = 0L
        adFlagA = false
        // Clearing adTimeM keeps this launch's paused time from being subtracted again, and a zero
        // adTimeS lets the next run record a fresh value.
        adTimeM = 0L
        adTimeK = 0L
        adTimeS = 0L
        adFlagD = false
        sessionStartTime = 0L

        Analytics.logEvent("app_loading_start", 4, BlurAnimator.ActivityLifecycle)
        // delay suspends the calling coroutine, so each staged event comes at least 50 ms after
        // the previous one.
        delay(50L)
        Analytics.logEvent("app_sdk_completion", 4, BlurAnimator.ActivityLifecycle)
        delay(50L)
        Analytics.logEvent("home_page_display", 4, BlurAnimator.ActivityLifecycle)
    }
}
