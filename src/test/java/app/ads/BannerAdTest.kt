package app.ads

import adcore.AdManagerHolder
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.test.core.app.ApplicationProvider
import com.melnelia.ads.overseas.applovin.BannerContainer
import io.bidmachine.AppContextHolder
import observers.LifecycleObserver2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The banner as a screen shows it: the BannerAd composable puts the ad manager's banner over the
 * activity's content; with no fill it stays hidden and the failure is counted for banner_stat.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BannerAdTest {
    /** An activity started as the app starts its own: the context holder set, the lifecycle observer that makes the ad manager. */
    private fun startActivity(): ActivityController<ComponentActivity> {
        AppContextHolder.appContext = ApplicationProvider.getApplicationContext()
        AdManagerHolder.manager = null
        val activity = Robolectric.buildActivity(ComponentActivity::class.java)
        AppContextHolder.activity = activity.get()
        activity.get().lifecycle.addObserver(LifecycleObserver2())
        return activity.setup()
    }

    @Test
    fun theBannerIsPlacedHiddenUntilLoadedAndItsNoFillIsCounted() {
        val activity = startActivity()
        val manager = AdManagerHolder.manager!!
        val failed = AdDisplayStats.getBannerLoadFailAccumulateNum()

        activity.get().setContent { BannerAd(Modifier.fillMaxWidth(), Color.Red) }
        shadowOf(Looper.getMainLooper()).idle()

        val content = activity.get().findViewById<ViewGroup>(android.R.id.content)!!
        val container = (0 until content.childCount).map { content.getChildAt(it) }
            .filterIsInstance<BannerContainer.RealAdsContainer>().single()
        val adView = manager.bannerAd!!.adView!!
        assertSame(container, adView.parent)
        assertEquals(View.INVISIBLE, adView.visibility)
        // The APS bid and then MAX found nothing.
        assertEquals(failed + 1, AdDisplayStats.getBannerLoadFailAccumulateNum())

        // The coloring screens take the banner off when they open.
        manager.detachBannerView()
        assertNull(adView.parent)
        activity.pause().stop().destroy()
        // Nothing may stay queued on the main looper (Compose's UI dispatcher would stall in the
        // next test).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun aBannerShownAgain_leavesOneContainerOverTheContent() {
        val activity = startActivity()
        // A screen with the banner, another without it, then the first again.
        val shown = mutableStateOf(true)
        activity.get().setContent { if (shown.value) BannerAd(Modifier.fillMaxWidth(), Color.Red) }
        shadowOf(Looper.getMainLooper()).idle()
        shown.value = false
        shadowOf(Looper.getMainLooper()).idle()
        shown.value = true
        shadowOf(Looper.getMainLooper()).idle()

        val content = activity.get().findViewById<ViewGroup>(android.R.id.content)!!
        assertEquals(1, (0 until content.childCount).count { content.getChildAt(it) is BannerContainer.RealAdsContainer })
        activity.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }
}
