/*
 * Checks the ad start-up that LifecycleObserver2 runs from an activity's lifecycle. Once the
 * activity is set up and the main looper is idle, the test expects: AdManagerHolder holds a
 * manager whose interstitial unit is "interstitial"; the ad codes are present; the interstitial
 * controller, scene controller and BannerAdCallback are each the only listener on their callback
 * list. Destroying the activity must empty the interstitial and rewarded lists, destroy the scene
 * controller and null both SceneAds fields. A second test checks that MaxAdManager.initSdk throws
 * IllegalArgumentException for an incomplete config only when the app is debuggable and an
 * activity is alive.
 */
package adcore

import adbase.AdsConfig
import adcode.AdsCodeCheck
import android.content.pm.ApplicationInfo
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.test.core.app.ApplicationProvider
import app.ads.BannerAdCallback
import app.ads.SceneAds
import garraRix.MaxAdManager
import io.bidmachine.AppContextHolder
import observers.LifecycleObserver2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The ad manager as the main activity starts it: the activity's lifecycle observer (as
 * MainActivity.onCreate adds it) builds the manager from ads.xml, starts the SDKs and registers the
 * scene controllers and the banner listener; destroying the activity unregisters them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AdManagerHolderTest {
    /**
     * These holders are static and outlive a test, so they are cleared first. Otherwise a manager
     * or controller left from an earlier test could pass the checks below.
     */
    @Before
    fun reset() {
        AppContextHolder.appContext = ApplicationProvider.getApplicationContext()
        AdManagerHolder.manager = null
        SceneAds.interstitialController = null
        SceneAds.sceneController = null
    }

    @Test
    fun theActivityStartsTheAdManagerAndItsControllers() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java)
        AppContextHolder.activity = activity.get()
        // The observer is added before setup so that it receives ON_CREATE, just as an observer
        // added in onCreate would.
        activity.get().lifecycle.addObserver(LifecycleObserver2())
        activity.setup()
        // Runs whatever start-up work was queued on the main looper, so the checks below see the
        // finished state.
        shadowOf(Looper.getMainLooper()).idle()

        val manager = AdManagerHolder.manager!!
        assertEquals("interstitial", manager.config.interstitialAdUnitId)
        assertFalse(AdsCodeCheck.isMissing())
        val interstitial = SceneAds.interstitialController!!
        val scene = SceneAds.sceneController!!
        assertEquals(listOf(interstitial), manager.getInterstitialCallbacks().listeners)
        assertEquals(listOf(scene), manager.getRewardedCallbacks().listeners)
        assertEquals(listOf(BannerAdCallback), manager.getBannerCallbacks().listeners)

        // Moves the activity down to ON_DESTROY, which is where the observer must unregister the
        // listeners and clear the controllers.
        activity.pause().stop().destroy()
        assertTrue(manager.getInterstitialCallbacks().listeners.isEmpty())
        assertTrue(manager.getRewardedCallbacks().listeners.isEmpty())
        assertTrue(scene.isDestroyed)
        assertNull(SceneAds.interstitialController)
        assertNull(SceneAds.sceneController)
    }

    @Test
    fun aDebugBuildRefusesAnIncompleteAdSetup() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        AppContextHolder.activity = activity
        // The config sets only the SDK key, so the ad setup is incomplete.
        val manager = MaxAdManager().apply { updateConfig(AdsConfig(applovinSdkKey = "key")) }
        // A release build starts with what it has.
        manager.initSdk()
        val info = ApplicationProvider.getApplicationContext<android.app.Application>().applicationInfo
        // Marks the shared application info as debuggable, so the same incomplete config now has
        // to fail.
        info.flags = info.flags or ApplicationInfo.FLAG_DEBUGGABLE
        try {
            assertThrows(IllegalArgumentException::class.java) { manager.initSdk() }
            // Without a live activity nothing is started, so nothing is checked either.
            activity.finish()
            manager.initSdk()
        } finally {
            // The flag lives on the shared application info, so it is cleared even if an assertion
            // fails, and later tests run as a release build.
            info.flags = info.flags and ApplicationInfo.FLAG_DEBUGGABLE.inv()
        }
    }
}
