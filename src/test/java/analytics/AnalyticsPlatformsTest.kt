package analytics

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.attribution.DeepLinkListener
import app.env.InstallInfo
import app.service.LazyServiceHolder
import firebase.analytics.bridge.FirebaseAnalyticsAdapter
import io.bidmachine.AppContextHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ui.animation.bounce.Analytics

/** The analytics facade starts the platform adapters, which report a stored deferred deep link. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AnalyticsPlatformsTest {

    @Test
    fun firstLaunchReportsTheDeferredDeepLinkToTheListener() {
        val context: Context = ApplicationProvider.getApplicationContext()
        AppContextHolder.appContext = ApplicationProvider.getApplicationContext()
        // Firebase stored a deferred link before the first launch.
        context.getSharedPreferences("google.analytics.deferred.deeplink.prefs", Context.MODE_PRIVATE)
            .edit().putString("deeplink", "https://example.test/open?type=level&id=42").commit()

        val received = ArrayList<Map<String, Any?>>()
        val listener = object : DeepLinkListener {
            override fun onDeepLinkData(conversionData: Map<String, Any?>) {
                received.add(conversionData)
            }

            override fun onDeepLinkData(deepLinkValue: String?, conversionData: Map<String, Any?>) {
                received.add(conversionData)
            }
        }
        val firebase = Analytics.adapters.single { it is FirebaseAnalyticsAdapter }
        firebase.deferredAppLinkListener = listener
        // The link is looked up on the first launch only.
        InstallInfo.getSdkCore().firstLaunch = true

        Analytics.applyConfig(LazyServiceHolder.getInstance())

        assertEquals(listOf(mapOf<String, Any?>("type" to "level", "id" to "42")), received)
        // Events wait for the platforms no longer.
        assertEquals(null, Analytics.buffer)
    }
}
