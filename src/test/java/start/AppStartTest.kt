package start

import android.app.NotificationManager
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.melnelia.popcolor.main.MainActivity
import org.robolectric.Robolectric
import androidx.test.core.app.ApplicationProvider
import io.bidmachine.AppContextHolder
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import app.state.ViewModelRegistry
import home.HomeTestKit
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import ui.animation.bounce.Analytics

/**
 * Android starts the manifest's Application: its onCreate holds the app context, starts the
 * analytics platforms and registers the push channel; then its launcher activity sets the app's
 * content and routes the intent's deep link.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    @Test
    fun applicationOnCreateRunsTheAppsStart() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        assertTrue(app is com.melnelia.popcolor.Application)
        // StartupInitializer holds an application for the app's code (the first one this sandbox started).
        assertTrue(AppContextHolder.appContext is android.app.Application)
        // The platforms started, so events no longer wait.
        assertNull(Analytics.buffer)
        // FcmMessageImpl.init registered the push notification channel.
        val manager = app.getSystemService(NotificationManager::class.java)!!
        assertTrue(manager.notificationChannels.isNotEmpty())
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun mainActivityStartsAndRoutesItsPushLinkToTheSettingsPage() {
        HomeTestKit.startServer()
        ViewModelRegistry.viewModels.clear()
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Android creates the manifest's content providers at process start (the FileProvider only serves shared files).
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
            .filter { !it.name.endsWith("FileProvider") }.forEach {
                @Suppress("UNCHECKED_CAST")
                Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority)
            }
        // A push's link: DeepLinkLaunchCoroutine's second launch routes page "setting" to the settings page.
        val intent = Intent(app, MainActivity::class.java).setData(Uri.parse("popcolor://open?action=page&detail=setting"))
        ActivityScenario.launch<MainActivity>(intent).onActivity {
            assertSame(it, AppContextHolder.activity)
            assertTrue(it.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) is ComposeView)
        }
        // The splash finishes, and DeeplinkEffect hands the link's destination to the main graph.
        HomeTestKit.waitFor("the settings page") { compose.onAllNodesWithText("Sound").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Vibration").assertExists()
    }
}
