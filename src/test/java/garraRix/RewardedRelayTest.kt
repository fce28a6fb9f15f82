package garraRix

import adcore.AdManagerHolder
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.ads.AdDisplayStats
import app.ads.AdEventListener
import app.ads.AdRequestController
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxReward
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
 * The MAX rewarded relay as the SDK drives a watched hint ad: the slot's listeners hear the reward
 * (onAdError with the scene name) once, when the ad closes, or at once when the reward comes after
 * the close.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RewardedRelayTest {
    private val ad = object : MaxAd {
        override fun getAdUnitId() = "rewarded"
        override fun getNetworkName() = "network"
        override fun getCreativeId() = "creative-1"
        override fun getRevenue() = 0.01
    }
    private val reward = object : MaxReward {
        override fun getLabel() = "hint"
        override fun getAmount() = 1
    }
    private val events = ArrayList<String>()
    private val listener = object : AdEventListener() {
        override fun onAdError(str: String?) { events.add("reward $str") }
        override fun onAdOpened() { events.add("opened") }
        override fun onAdClosed() { events.add("displayed") }
    }

    @Before
    fun setUp() {
        AppContextHolder.appContext = ApplicationProvider.getApplicationContext()
        AdManagerHolder.manager = null
        AdManagerHolder.start(ApplicationProvider.getApplicationContext())
    }

    @Test
    fun theRewardIsHandedOnOnceWhenTheAdCloses() {
        val slot = AdRequestController().apply {
            adUnitId = "hint_zoomIn"
            listeners.add(listener)
        }
        val relay = RewardedAdEventRelay().apply { listeners.add(slot) }
        AdDisplayStats.setRewardLastTime(0L)

        relay.onAdDisplayed(ad)
        assertTrue(slot.isDisposed)
        relay.onUserRewarded(ad, reward)
        // Earned while the ad is open: held until it closes.
        assertEquals(listOf("displayed"), events)
        relay.onAdHidden(ad)
        assertEquals(listOf("displayed", "reward hint_zoomIn", "opened"), events)
        assertFalse(slot.isDisposed)
        assertFalse(slot.loadPending)
        // The close starts the 90 s gap before the next interstitial.
        assertTrue(AdDisplayStats.getRewardLastTime() > 0L)

        // A reward reported after the close is handed on at once, and only once.
        relay.onUserRewarded(ad, reward)
        relay.onAdHidden(ad)
        assertEquals(2, events.count { it == "reward hint_zoomIn" })
        shadowOf(Looper.getMainLooper()).idle()
    }
}
