package start

import android.app.NotificationManager
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.deeplink.DeepLinkHandler
import app.deeplink.DeeplinkManager
import com.melnelia.popcolor.main.MainActivity
import com.melnelia.shared.home.HomeTab
import com.melnelia.shared.main.MainDest
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import io.bidmachine.IIL11IILi_2
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import ui.animation.bounce.Analytics

/**
 * Android starts the manifest's Application: its onCreate holds the app context, starts the
 * analytics platforms and registers the push channel; then its launcher activity sets the app's
 * content and routes the intent's deep link. Pending until RemoteConfig's chain builds
 * (Application, DeeplinkManager and ColorRepository wait on it) and AppNavHost composes
 * (MainActivity's content).
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: the app-context holder keeps the first application it is given, and other
// test classes start android.app.Application in theirs.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
class AppStartTest {
    @Test
    fun applicationOnCreateRunsTheAppsStart() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        assertTrue(app is com.melnelia.popcolor.Application)
        // StartupInitializer holds the application for the app's code.
        assertSame(app, IIL11IILi_2.i1iL1ILlll1lL)
        // The platforms started, so events no longer wait.
        assertNull(Analytics.buffer)
        // FcmMessageImpl.init registered the push notification channel.
        val manager = app.getSystemService(NotificationManager::class.java)!!
        assertTrue(manager.notificationChannels.isNotEmpty())
    }

    @Before
    fun resetDeepLink() {
        DeepLinkHandler.deepLinkType = null
        DeepLinkHandler.deepLinkId = null
        DeeplinkManager.destinationState.value = null
        DeeplinkManager.homeTabState.value = null
    }

    @Test
    fun mainActivityStartsWithTheAppsContentAndRoutesItsDeepLink() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Android creates the manifest's content providers at process start (the FileProvider
        // only serves shared files); this sandbox runs the test off the main thread.
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        instrumentation.runOnMainSync {
            app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
                .filter { !it.name.endsWith("FileProvider") }.forEach {
                    @Suppress("UNCHECKED_CAST")
                    Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority)
                }
        }
        val intent = Intent(app, MainActivity::class.java).setData(Uri.parse("popcolor://open?type=daily"))
        lateinit var activity: MainActivity
        instrumentation.runOnMainSync { activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get() }
        instrumentation.waitForIdleSync()

        assertSame(activity, IIL11IILi_2.IIILLlIi1IilI)
        assertTrue(activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) is ComposeView)
        // The URI's params reached DeepLinkLaunchCoroutine: "daily" opens Home on its Daily tab.
        assertEquals("daily", DeepLinkHandler.deepLinkType)
        assertEquals(MainDest.Home, DeeplinkManager.destinationState.value)
        assertEquals(HomeTab.Daily, DeeplinkManager.homeTabState.value)
    }
}
