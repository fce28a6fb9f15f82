package analytics

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.test.core.app.ApplicationProvider
import app.analytics.AnalyticsHelper
import app.analytics.ExitClickLambda
import app.analytics.RetentionObserver
import io.bidmachine.AppContextHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.util.concurrent.TimeUnit

/** Retention days and the network status code, as the process-lifecycle observers report them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RetentionAndNetworkTest {

    private val dayMs = TimeUnit.DAYS.toMillis(1)

    @Before
    fun holdTheApp() {
        AppContextHolder.appContext = ApplicationProvider.getApplicationContext()
    }

    private fun processOwner() = object : LifecycleOwner {
        val registry = LifecycleRegistry.createUnsafe(this)
        override val lifecycle: Lifecycle get() = registry
    }

    @Test
    fun installDaySetsTheFirstStageOncePerDay() {
        // The app was installed today (on its first read of the install time); the last start was
        // yesterday, and a stage from an earlier run is stored.
        val now = System.currentTimeMillis()
        ExitClickLambda.todayFirstIntoTime = -1L
        ExitClickLambda.putLong("today_first_into_time", now - dayMs)
        ExitClickLambda.setRetentionStage(4)

        val owner = processOwner()
        owner.registry.addObserver(RetentionObserver())
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        assertEquals(1, ExitClickLambda.getRetentionStage())
        assertTrue(ExitClickLambda.getLong("today_first_into_time", 0L) >= now)
        // Within the first day all three day flags are set.
        assertTrue(AnalyticsHelper.adFlagF && AnalyticsHelper.adFlagE && AnalyticsHelper.sessionFlagB)

        // A second start on the same day changes nothing.
        ExitClickLambda.setRetentionStage(5)
        val again = processOwner()
        again.registry.addObserver(RetentionObserver())
        again.registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        assertEquals(5, ExitClickLambda.getRetentionStage())
    }

    @Test
    fun networkStatusCodes() {
        val context: Context = ApplicationProvider.getApplicationContext()
        val cm = context.getSystemService(ConnectivityManager::class.java)!!
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, wifi)
        assertEquals(6, AnalyticsHelper.getNetworkType())

        // A transport the app does not classify reports "none", which shares code 5.
        val bluetooth = ShadowNetworkCapabilities.newInstance()
        shadowOf(bluetooth).addTransportType(NetworkCapabilities.TRANSPORT_BLUETOOTH)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, bluetooth)
        assertEquals(5, AnalyticsHelper.getNetworkType())
    }
}
