/*
 * Drives BannerAdListener by hand with fixed MaxAd and MaxError objects, with BannerAdCallback as
 * its one listener, and reads the AdDisplayStats counters that the pair updates. The counters
 * outlive a test, so the counting test compares against values read beforehand. The revenue test
 * zeroes the batch count, the running sum and one recorder's total first, then idles the main
 * looper after payments so queued work has run before it checks.
 */
package garraRix

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.ads.AdDisplayStats
import app.ads.BannerAdCallback
import app.revenue.RevenueReporter
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import io.bidmachine.AppContextHolder
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The MAX banner relay as the SDK drives it: loads and failures are counted for the banner_stat
 * report, and banner revenue reaches the revenue events in sums of ten payments.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BannerRelayTest {
    private val banner = object : MaxAd {
        override fun getAdUnitId() = "banner"
        override fun getNetworkName() = "network"
        override fun getCreativeId() = "creative-1"
        // Each payment is 0.002, so nine add up to 0.018.
        override fun getRevenue() = 0.002
    }
    private val noFill = object : MaxError {
        // The same no-fill error serves for both load and display failures.
        override fun getCode() = MaxError.NO_FILL
        override fun getMessage() = "No Fill"
    }
    private val relay = BannerAdListener().apply { listeners.add(BannerAdCallback) }

    @Before
    fun setUp() {
        // The stats stores read through this context, so it must be set before the first counter
        // read.
        AppContextHolder.appContext = ApplicationProvider.getApplicationContext()
    }

    @Test
    fun loadsAndFailuresAreCounted() {
        // Baselines are read first because the counters keep counts from earlier tests.
        val loaded = AdDisplayStats.getBannerDisplaySuccessAccumulateNum()
        val failed = AdDisplayStats.getBannerLoadFailAccumulateNum()
        val showFailed = AdDisplayStats.getBannerDisplayFailAccumulateNum()
        relay.onAdLoaded(banner)
        relay.onAdLoadFailed("banner", noFill)
        relay.onAdLoadFailed("banner", noFill)
        relay.onAdDisplayFailed(banner, noFill)
        assertEquals(loaded + 1, AdDisplayStats.getBannerDisplaySuccessAccumulateNum())
        assertEquals(failed + 2, AdDisplayStats.getBannerLoadFailAccumulateNum())
        assertEquals(showFailed + 1, AdDisplayStats.getBannerDisplayFailAccumulateNum())
        // The total grows by all four events: one load, two load failures and one display failure.
        assertEquals(loaded + failed + showFailed + 4, AdDisplayStats.getBannerEventTotal())
    }

    @Test
    fun bannerRevenueIsReportedOncePerTenPayments() {
        AdDisplayStats.setBannerRevenueAccumulateNum(0)
        AdDisplayStats.setBannerRevenueAccumulate(0.0)
        // The recorder is picked by its config key, and its total is zeroed under its own key.
        val r003 = RevenueReporter.recorders.values.first { it.config.key == "ad_revenue_003" }
        AdDisplayStats.totalRevenue.setCount(r003.buildKey(), 0.0)

        repeat(9) { relay.onAdRevenuePaid(banner) }
        shadowOf(Looper.getMainLooper()).idle()
        // Nine payments are held back as one running sum.
        assertEquals(0.018, AdDisplayStats.getBannerRevenueAccumulate(), 1e-9)
        // None of the nine payments has reached the recorder yet.
        assertEquals(0.0, AdDisplayStats.totalRevenue.getCount(r003.buildKey()), 1e-9)

        // The tenth reports the sum (without its own revenue) and starts the count again.
        relay.onAdRevenuePaid(banner)
        shadowOf(Looper.getMainLooper()).idle()
        // The reported sum is 9 × 0.002; the tenth payment's 0.002 is not included.
        assertEquals(0.018, AdDisplayStats.totalRevenue.getCount(r003.buildKey()), 1e-9)
        assertEquals(0, AdDisplayStats.getBannerRevenueAccumulateNum())
        assertEquals(0.0, AdDisplayStats.getBannerRevenueAccumulate(), 1e-9)
    }
}
