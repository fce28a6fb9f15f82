/*
 * Cold-starts MainActivity once per test, with a link as the intent's data, then polls until the
 * expected screen text, browser intent, selected tab or missing detail shows up. DeeplinkManager's
 * pendingDeeplink and feedChannel outlive a single test, so they are reset first. After each test
 * the window's views are removed, then the scenario is closed and HomeTestKit settles, in that
 * order, so that one test's links cannot reach the next.
 */
package start

import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.data.color.SourceType
import app.deeplink.DeeplinkManager
import app.state.ViewModelRegistry
import com.melnelia.popcolor.main.MainActivity
import com.melnelia.shared.main.MainNavigator
import home.HomeTestKit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Links reach their page from a cold start through MainActivity's intent, one test per route the link takes. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DeepLinkTest {
    /**
     * The rule is empty because ActivityScenario launches the activity; the rule only reads and
     * waits on the activity's Compose content.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun reset() {
        DeeplinkManager.pendingDeeplink = false
        // tryReceive takes at most one queued link without suspending; its result is dropped.
        DeeplinkManager.feedChannel.tryReceive()
    }

    private var scenario: ActivityScenario<MainActivity>? = null

    @After
    fun settle() {
        // The window's views go first: the composition ends and stops collecting the links' shared flows.
        scenario?.onActivity { (it.window.decorView as android.view.ViewGroup).removeAllViews() }
        scenario?.close()
        HomeTestKit.settle()
    }

    /**
     * Starts the stub server, clears the view-model registry and creates the manifest's providers
     * (except FileProvider), then launches with the link. The intent has data but no action.
     */
    private fun start(uri: String) {
        HomeTestKit.startServer()
        ViewModelRegistry.viewModels.clear()
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
            .filter { !it.name.endsWith("FileProvider") }.forEach {
                @Suppress("UNCHECKED_CAST")
                Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority)
            }
        // Android's graphics runtime is up before an app runs (as the launcher starts it).
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(java.nio.ByteBuffer.allocate(4))
        scenario = ActivityScenario.launch<MainActivity>(Intent(app, MainActivity::class.java).setData(Uri.parse(uri)))
    }

    /**
     * fetchSemanticsNodes returns an empty list instead of failing when nothing matches, so
     * waitFor keeps polling.
     */
    private fun waitForText(text: String) =
        HomeTestKit.waitFor(text) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun aPushLinkToAHomeTabOpensThatTab() {
        start("popcolor://open?action=page&detail=myArt")
        // My gallery's page, with its two lists' tabs.
        waitForText("Finished")
        waitForText("Progress")
    }

    @Test
    fun aPushLinkToAWebPageOpensItInTheBrowser() {
        start("popcolor://open?action=web&detail=example.com/help")
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        HomeTestKit.waitFor("the browser") { shadowOf(app).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
        assertEquals("http://example.com/help", shadowOf(app).nextStartedActivity.dataString)
    }

    @Test
    fun aCategoryDeepLinkOpensTheLibraryWithThatCategory() {
        start("popcolor://open?type=category&id=houses")
        // The library's pager turns to the linked category: its tab is the selected one.
        HomeTestKit.waitFor("the pager on Houses") { compose.waitForIdle(); runCatching { compose.onNodeWithText("Houses").assertIsSelected() }.isSuccess }
        compose.onNodeWithText("New").assertIsNotSelected()
    }

    @Test
    fun aLinkToAPictureTheServerLacks_opensNoPictureHeldEarlier() {
        HomeTestKit.startServer()
        // A message's "level" action fetched p1002 without opening it.
        DeeplinkManager.openDeeplink("p1002", false, SourceType.Message)
        HomeTestKit.waitFor("p1002 held") { DeeplinkManager.currentBean?.paintId == "p1002" }
        // Cleared so that any detail seen afterwards comes from this launch.
        MainNavigator.lastDetail = null
        try {
            start("popcolor://open?type=color&id=p9999")
            // Home, or the picture the link is not for.
            HomeTestKit.waitFor("Home") { MainNavigator.lastDetail != null || compose.onAllNodesWithText("Daily").fetchSemanticsNodes().isNotEmpty() }
            // The wait above returns as soon as Home shows, so three more seconds give a late
            // navigation to the held p1002 time to set lastDetail.
            Thread.sleep(3000)
            compose.waitForIdle()
            assertNull(MainNavigator.lastDetail)
        } finally {
            // Clears the held picture even if an assert fails, so later tests do not see p1002.
            DeeplinkManager.currentBean = null
        }
    }
}
