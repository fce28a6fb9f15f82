package start

import android.content.ContentProvider
import android.content.pm.PackageManager
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.analytics.AnalyticsEvents
import com.melnelia.notification.fcm.MyFirebaseMessagingService
import com.melnelia.popcolor.main.MainActivity
import home.HomeTestKit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import prefs.PreferenceStoreProvider

/**
 * MainActivity's create runs the analytics lifecycle (SwitchingLifecycleObserver case 6): it asks
 * Firebase for the push token (the placeholder project answers none here) and turns analytics on, so
 * a new token reaches analytics from then on; the service stores every token either way.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PushTokenTest {
    @After
    fun settle() = HomeTestKit.settle()

    @Test
    fun aNewTokenReachesAnalyticsOnlyAfterMainActivitysCreate() {
        AnalyticsEvents.enabled = false
        AnalyticsEvents.fcmToken = null
        HomeTestKit.startServer()
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        service.onNewToken("token-0")
        assertEquals("token-0", PreferenceStoreProvider.instance.getString("fcm_token"))
        assertNull(AnalyticsEvents.fcmToken)
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Android creates the manifest's content providers (FirebaseInitProvider among them) at process start.
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
            .filter { !it.name.endsWith("FileProvider") }.forEach {
                @Suppress("UNCHECKED_CAST")
                Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority)
            }
        ActivityScenario.launch(MainActivity::class.java).use {
            HomeTestKit.settle()
            service.onNewToken("token-1")
            assertEquals("token-1", PreferenceStoreProvider.instance.getString("fcm_token"))
            assertEquals("token-1", AnalyticsEvents.fcmToken)
        }
    }
}
