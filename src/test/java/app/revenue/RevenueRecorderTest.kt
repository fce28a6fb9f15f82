package app.revenue

import androidx.test.core.app.ApplicationProvider
import app.ads.AdDisplayStats
import com.melnelia.shared.bean.revenue.RevenueCondition
import com.melnelia.shared.bean.revenue.RevenueConfig
import io.bidmachine.IIL11IILi_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The threshold events ad_revenue_001 … 010: each config adds up ad revenue and, once a threshold
 * is passed, reports the sum and starts again from zero.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RevenueRecorderTest {
    @Before
    fun setContext() {
        IIL11IILi_2.i1iL1ILlll1lL = ApplicationProvider.getApplicationContext()
    }

    /** A default threshold config as the app builds them: revenue at least [min], for Firebase. */
    private fun threshold(min: Double, key: String) =
        fresh(RevenueRecorder(RevenueConfig(key, 0, 1, arrayListOf(RevenueCondition(1, min, 1, 0)))))

    /** The ad counters are app-wide and stored; each test starts its recorder's total at zero. */
    private fun fresh(recorder: RevenueRecorder) = recorder.also {
        AdDisplayStats.totalRevenue.setCount(it.buildKey(), 0.0)
    }

    private fun total(recorder: RevenueRecorder) = AdDisplayStats.totalRevenue.getCount(recorder.buildKey())

    @Test
    fun revenueAddsUpUntilTheThresholdThenStartsAgain() {
        val r001 = threshold(0.01, "ad_revenue_001")
        val r003 = threshold(0.03, "ad_revenue_003")
        repeat(3) {
            r001.report(null, "interstitial", "max", 0.004, "INTER", false)
            r003.report(null, "interstitial", "max", 0.004, "INTER", false)
        }
        // 0.012 passed 0.01: reported, and the total starts again; 0.03 is not reached yet.
        assertEquals(0.0, total(r001), 1e-9)
        assertEquals(0.012, total(r003), 1e-9)
        // A config-only call adds nothing.
        r003.report(null, "interstitial", "max", 0.5, "INTER", true)
        assertEquals(0.012, total(r003), 1e-9)
    }

    @Test
    fun configsWithoutAConcretePlatformOrWithAnUnknownActionAreDisabled() {
        assertTrue(RevenueRecorder(RevenueConfig("all", 0, 0, listOf(RevenueCondition(1, 0.1, 1, 0)))).disabled)
        assertTrue(RevenueRecorder(RevenueConfig("nowhere", 0, 9, listOf(RevenueCondition(1, 0.1, 1, 0)))).disabled)
        val odd = RevenueRecorder(RevenueConfig("odd", 0, 1, listOf(RevenueCondition(1, 0.1, 1, 0), RevenueCondition(99, 1.0, 1, 0))))
        assertTrue(odd.disabled)
        assertTrue(odd.rules.isEmpty())
        assertFalse(threshold(0.1, "ok").disabled)
    }

    @Test
    fun countConditionMustHoldBeforeTheRevenueIsChecked() {
        // Revenue of at least 0.01 once at least one more interstitial was shown.
        val shown = AdDisplayStats.getInterDisplayCount()
        val recorder = fresh(
            RevenueRecorder(
                RevenueConfig("inter_revenue", 0, 1, listOf(RevenueCondition(1, 0.01, 1, 0), RevenueCondition(2, shown + 1.0, 1, 0))),
            ),
        )
        recorder.report(null, "unit", "max", 0.02, "REWARDED", false)
        assertEquals(0.02, total(recorder), 1e-9)
        AdDisplayStats.trackInterMilestone()
        recorder.report(null, "unit", "max", 0.0, "INTER", false)
        assertEquals(0.0, total(recorder), 1e-9)
    }
}
