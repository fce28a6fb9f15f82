package debug

import app.ads.AdDisplayStats
import app.analytics.ExitClickLambda
import app.colordetail.ColorGameStats
import app.compose.HintsPrefs
import app.revenue.RevenueReporter

/**
 * Written from its caller (ScreenContentLambda kind 10, the debug page's "events and value" section):
 * each button feeds the app's own counter as its label says, so the events those counters drive can
 * be tried: ad revenue (0-2, through the revenue recorders), the new user's active time (3-5, the
 * value the day-1 time events read), pictures opened and completed (6-9), rewarded and interstitial
 * ads shown (10-13, with their milestone events) and props used (14, 15; +10 is TaskThunk 29).
 */
class DebugAction(val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> addRevenue(0.005)
            1 -> addRevenue(0.01)
            2 -> addRevenue(0.05)
            3 -> addActiveMinutes(10)
            4 -> addActiveMinutes(60)
            5 -> addActiveMinutes(240)
            6 -> ColorGameStats.recordOpen()
            7 -> repeat(10) { ColorGameStats.recordOpen() }
            8 -> ColorGameStats.recordCompletion(0)
            9 -> repeat(10) { ColorGameStats.recordCompletion(0) }
            10 -> AdDisplayStats.trackRewardMilestone()
            11 -> repeat(10) { AdDisplayStats.trackRewardMilestone() }
            12 -> AdDisplayStats.trackInterMilestone()
            13 -> repeat(10) { AdDisplayStats.trackInterMilestone() }
            14 -> HintsPrefs.useTip()
            15 -> repeat(5) { HintsPrefs.useTip() }
            else -> throw IllegalArgumentException("No debug action $kind")
        }
    }

    private fun addRevenue(revenue: Double) =
        RevenueReporter.reportRevenue(null, null, null, revenue, "INTER", false)

    /** Stored as AnalyticsHelper.trackActiveTime stores the time it counts. */
    private fun addActiveMinutes(minutes: Long) {
        val total = ExitClickLambda.totalActiveTime() + minutes * 60_000L
        ExitClickLambda.newUserActiveTime = total
        ExitClickLambda.logValue("new_user_active_time", total)
    }
}
