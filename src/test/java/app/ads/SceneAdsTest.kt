package app.ads

import adcore.AdManagerHolder
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.test.core.app.ApplicationProvider
import app.animation.scroll.RemoteConfig
import app.billing.model.BillingStore
import app.env.InstallInfo
import com.applovin.mediation.MaxAd
import garraRix.MaxAdManager
import io.bidmachine.AppContextHolder
import newuser.NewUserGuard
import observers.LifecycleObserver2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * Scene ads as the coloring screens call them, with the ad manager the main activity started. The
 * ad networks never fill, so every load ends in the no-fill path.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SceneAdsTest {
    private lateinit var activity: ActivityController<ComponentActivity>
    private lateinit var manager: MaxAdManager

    private val ad = object : MaxAd {
        override fun getAdUnitId() = "interstitial"
        override fun getNetworkName() = "network"
        override fun getCreativeId() = "creative-1"
        override fun getRevenue() = 0.01
    }

    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun setCounts(rewarded: Int, interstitial: Int) {
        AdDisplayStats.rewardDisplayCount.set(AdDisplayStats.`$$delegatedProperties`[0], rewarded)
        AdDisplayStats.interDisplayCount.set(AdDisplayStats.`$$delegatedProperties`[1], interstitial)
    }

    @Before
    fun startTheActivity() {
        AppContextHolder.appContext = ApplicationProvider.getApplicationContext()
        AdManagerHolder.manager = null
        SceneAds.interstitialController = null
        SceneAds.sceneController = null
        SceneAds.waitingForAd = false
        SceneAds.onAdFinished = null
        BillingStore.updateSubscribed(false)
        BillingStore.setVipEnabled(false)
        AdDisplayStats.setInterLastTime(0L)
        AdDisplayStats.setRewardLastTime(0L)
        // No install time recorded: the install counts as older than a day.
        InstallInfo.installTimePref.storeValue(InstallInfo.properties[0], -1L)
        NewUserGuard.andCheckers.clear()
        NewUserGuard.otherCheckers.clear()
        activity = Robolectric.buildActivity(ComponentActivity::class.java)
        AppContextHolder.activity = activity.get()
        activity.get().lifecycle.addObserver(LifecycleObserver2())
        activity.setup()
        idle()
        manager = AdManagerHolder.manager!!
    }

    @After
    fun stopTheActivity() {
        activity.pause().stop().destroy()
        idle(6000)
    }

    @Test
    fun quitPaintWithoutAnAdGoesOnAtOnceAndLoadsInTheBackground() {
        var finished = 0
        SceneAds.showScene("quit_paint") { finished++ }
        assertEquals(1, finished)
        assertFalse(SceneAds.waitingForAd)
        assertTrue(manager.fullscreenState.interstitialRequested)

        // The APS bid and then MAX find no fill; the failure starts the background load loop.
        idle()
        val controller = SceneAds.interstitialController!!
        assertTrue(controller.shouldReload)
        assertNotNull(controller.loadJob)
        // After a second it asks again; a round that still has no ad ends five seconds later.
        idle(1000)
        assertTrue(controller.isLoading)
        idle(5000)
        assertFalse(controller.isLoading)
        assertNull(controller.loadJob)
        assertEquals(1, finished)
    }

    @Test
    fun theCallbackWaitsForTheShownAdOrFiveSeconds() {
        val relay = manager.getInterstitialCallbacks()
        val controller = SceneAds.interstitialController!!
        var finished = 0
        // An interstitial is on screen (it set the cooldown), and the user leaves the picture.
        // Without any word from the ad, the callback runs after five seconds, and only once.
        relay.onAdDisplayed(ad)
        SceneAds.showScene("quit_paint") { finished++ }
        assertTrue(SceneAds.waitingForAd)
        idle(4900)
        assertEquals(0, finished)
        idle(200)
        assertEquals(1, finished)
        relay.onAdHidden(ad)
        assertEquals(1, finished)
        assertFalse(controller.adShown)
        idle()

        // Closing the ad runs the callback at once.
        relay.onAdDisplayed(ad)
        SceneAds.showScene("quit_paint") { finished++ }
        assertEquals(1, finished)
        relay.onAdHidden(ad)
        assertEquals(2, finished)
        idle()
        assertEquals(2, finished)
    }

    @Test
    fun comingBackAfterALongPauseOffersTheResumeScene() {
        RemoteConfig.flagEnabled = true
        try {
            // A short pause offers nothing.
            activity.pause().resume()
            assertFalse(manager.fullscreenState.interstitialRequested)
            // Paused for the configured time: the resume scene asks for an interstitial.
            activity.pause()
            SceneAds.lastRequestTime -= RemoteConfig.tipsTimeout * 1000L
            activity.resume()
            assertTrue(manager.fullscreenState.interstitialRequested)
            assertEquals("resume_paint", SceneAds.interstitialController!!.sceneName)
        } finally {
            RemoteConfig.flagEnabled = false
        }
    }

    @Test
    fun premiumCooldownAndNewUserGatesKeepTheInterstitialBack() {
        fun requested(): Boolean = manager.fullscreenState.interstitialRequested
        var finished = 0
        val callback = { finished++; Unit }

        BillingStore.setVipEnabled(true)
        SceneAds.showScene("quit_paint", callback = callback)
        assertFalse(requested())
        BillingStore.setVipEnabled(false)

        // Within the session cooldown of the last interstitial.
        AdDisplayStats.setInterLastTime(System.currentTimeMillis() - 10_000)
        SceneAds.showScene("quit_paint", callback = callback)
        assertFalse(requested())
        AdDisplayStats.setInterLastTime(0L)

        // Within 90 s of a rewarded ad.
        AdDisplayStats.setRewardLastTime(System.currentTimeMillis() - 60_000)
        SceneAds.showScene("quit_paint", callback = callback)
        assertFalse(requested())
        AdDisplayStats.setRewardLastTime(System.currentTimeMillis() - 91_000)

        // Installed today and no ad seen yet: a new user sees none; three rewarded ads release.
        InstallInfo.installTimePref.storeValue(InstallInfo.properties[0], System.currentTimeMillis())
        setCounts(rewarded = 0, interstitial = 0)
        SceneAds.showScene("quit_paint", callback = callback)
        assertFalse(requested())
        // skipChecks passes every gate but readiness.
        SceneAds.showScene("strengthenInter", skipChecks = true, callback = callback)
        assertTrue(requested())
        manager.fullscreenState.interstitialRequested = false
        setCounts(rewarded = 3, interstitial = 0)
        SceneAds.showScene("quit_paint", callback = callback)
        assertTrue(requested())
        assertEquals(6, finished)
    }

    @Test
    fun aHintWithoutARewardedAdRequestsOneAndRetries() {
        SceneAds.loadScene("hint_zoomIn")
        val slot = SceneAds.sceneController!!
        assertEquals("hint_zoomIn", slot.adUnitId)
        assertFalse(slot.isDisposed)
        assertTrue(manager.fullscreenState.rewardedRequested)
        // No fill: the slot asks again a second later, as long as no ad is ready.
        idle()
        assertTrue(slot.isLoading)
        assertNotNull(slot.job)
        idle(1000)
        assertTrue(slot.isLoading)

        // A subscriber is not asked to watch ads.
        BillingStore.updateSubscribed(true)
        manager.fullscreenState.rewardedRequested = false
        slot.cancelLoad(true)
        SceneAds.loadScene("hint_zoomIn")
        assertFalse(manager.fullscreenState.rewardedRequested)
        assertFalse(slot.isLoading)
    }
}
