/*
 * Drives the revenue threshold recorders, both through the ad event tracker and directly, and
 * reads the totals kept in AdDisplayStats.totalRevenue under each recorder's buildKey. These
 * totals are app-wide and stored, so the tests zero them through fresh before adding anything, and
 * the application context is set first. After each tracker call the tests idle the main looper
 * before reading a total, so any work posted there has run.
 */
package app.revenue

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.ads.AdDisplayStats
import app.analytics.AdEventTracker
import com.melnelia.shared.bean.revenue.RevenueCondition
import com.melnelia.shared.bean.revenue.RevenueConfig
import io.bidmachine.AppContextHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The threshold events ad_revenue_001 … 010: each default config adds up ad revenue and, once its
 * threshold is passed, reports the sum and starts again from zero.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RevenueRecorderTest {
    @Before
    fun setContext() {
        // Set before each test, so that the stored counters have a context to open their storage
        // with.
        AppContextHolder.appContext = ApplicationProvider.getApplicationContext()
    }

    /** The ad counters are app-wide and stored; each test starts its recorders' totals at zero. */
    private fun fresh(recorder: RevenueRecorder) = recorder.also {
        AdDisplayStats.totalRevenue.setCount(it.buildKey(), 0.0)
    }

    private fun total(recorder: RevenueRecorder) = AdDisplayStats.totalRevenue.getCount(recorder.buildKey())

    /**
     * first throws if no registered recorder has that key, so a missing default fails the test at
     * this lookup.
     */
    private fun recorder(key: String) = RevenueReporter.recorders.values.first { it.config.key == key }

    @Test
    fun adRevenueAddsUpUntilEachThresholdThenStartsAgain() {
        // Pins both which default configs are registered and the order in which the recorders map
        // yields them.
        assertEquals(
            listOf("ad_revenue_001", "ad_revenue_003", "ad_revenue_005", "ad_revenue_010"),
            RevenueReporter.recorders.values.map { it.config.key },
        )
        RevenueReporter.recorders.values.forEach { fresh(it) }
        // The ad payload as the tracker receives it; linkedMapOf keeps the fields in insertion
        // order.
        val interstitial = linkedMapOf<String, Any>("net_name" to "network", "ad_uid" to "creative", "revenue" to 0.004)
        // Three interstitials of 0.004 each give 0.004, 0.008, then 0.012. Only the third pushes
        // ad_revenue_001 past 0.01, so it reports and resets to 0, while 0.012 stays below the
        // 0.03 of ad_revenue_003.
        repeat(3) {
            AdEventTracker.trackAdRevenue("INTER", interstitial)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // 0.012 passed 0.01: reported, and that total starts again; 0.03 is not reached yet.
        assertEquals(0.0, total(recorder("ad_revenue_001")), 1e-9)
        // The 1e-9 tolerance allows for 3 × 0.004 not being exactly 0.012 in floating point.
        assertEquals(0.012, total(recorder("ad_revenue_003")), 1e-9)
        // A config-only call adds nothing.
        RevenueReporter.reportRevenue(interstitial, "creative", "network", 0.5, "INTER", true)
        // Idles again so that anything the config-only call posted has run before the unchanged
        // total is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0.012, total(recorder("ad_revenue_003")), 1e-9)
    }

    @Test
    fun configsWithoutAConcretePlatformOrWithAnUnknownActionAreNotRegistered() {
        val holder = LinkedHashMap<String?, RevenueRecorder>()
        // Per the test's name, a config with no concrete platform or with an unknown action is
        // skipped. "all" and "nowhere" differ from the accepted configs only in their third
        // argument, "odd" adds a condition with action 99, and the last config has an empty key.
        RevenueReporter.register(holder, RevenueConfig("all", 0, 0, listOf(RevenueCondition(1, 0.1, 1, 0))))
        RevenueReporter.register(holder, RevenueConfig("nowhere", 0, 9, listOf(RevenueCondition(1, 0.1, 1, 0))))
        RevenueReporter.register(holder, RevenueConfig("odd", 0, 1, listOf(RevenueCondition(1, 0.1, 1, 0), RevenueCondition(99, 1.0, 1, 0))))
        RevenueReporter.register(holder, RevenueConfig("", 0, 1, listOf(RevenueCondition(1, 0.1, 1, 0))))
        assertTrue(holder.isEmpty())
        // The default config built from 0.1 and "ok" is registered under the key "ok1" and is not
        // disabled.
        RevenueReporter.register(holder, RevenueReporter.buildDefaultConfig(0.1, "ok"))
        assertEquals(listOf("ok1"), holder.keys.toList())
        assertFalse(holder.getValue("ok1").disabled)
    }

    @Test
    fun countConditionMustHoldBeforeTheRevenueIsChecked() {
        // Revenue of at least 0.01 once at least one more interstitial was shown.
        val shown = AdDisplayStats.getInterDisplayCount()
        // The count condition (action 2) asks for one more interstitial than the stored count read
        // just above, so the test holds whatever earlier tests left in that count.
        val recorder = fresh(
            RevenueRecorder(
                RevenueConfig("inter_revenue", 0, 1, listOf(RevenueCondition(1, 0.01, 1, 0), RevenueCondition(2, shown + 1.0, 1, 0))),
            ),
        )
        // A rewarded ad of 0.02 meets the revenue condition but not the count condition, so it is
        // only added and the total stays at 0.02.
        recorder.report(null, "unit", "max", 0.02, "REWARDED", false)
        assertEquals(0.02, total(recorder), 1e-9)
        // One more interstitial meets the count condition. The next report, even with zero
        // revenue, finds 0.02 ≥ 0.01, so it reports and resets the total to 0.
        AdDisplayStats.trackInterMilestone()
        recorder.report(null, "unit", "max", 0.0, "INTER", false)
        assertEquals(0.0, total(recorder), 1e-9)
    }
}
