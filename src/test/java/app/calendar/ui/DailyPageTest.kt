package app.calendar.ui

import android.content.ContentProvider
import android.content.pm.PackageManager
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.state.ViewModelRegistry
import click.ClickGuard
import com.melnelia.popcolor.main.MainActivity
import com.melnelia.shared.main.MainDest
import com.melnelia.shared.main.MainNavigator
import home.HomeTestKit
import kotlinx.coroutines.channels.Channel
import navigator.NavRequest
import navigator.Notifier
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The Daily tab: from the app's start, the bottom bar's "Daily" shows the server's daily list; a tile opens its picture. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DailyPageTest {
    private val compose = createAndroidComposeRule<MainActivity>()

    /** As LibraryPageTest: the manifest's content providers, the stand-in server, the graphics runtime on this thread. */
    @get:Rule
    val chain: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            HomeTestKit.startServer()
            android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888)
                .copyPixelsToBuffer(java.nio.ByteBuffer.allocate(4))
            ViewModelRegistry.viewModels.clear()
            val context = ApplicationProvider.getApplicationContext<android.app.Application>()
            context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
                .filter { !it.name.endsWith("FileProvider") }.forEach {
                    @Suppress("UNCHECKED_CAST")
                    Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority)
                }
        }
    }).around(compose)

    @Test
    fun theDailyTabShowsTheDailyList_andATileOpensItsPicture() {
        HomeTestKit.waitFor("the bottom bar") { compose.onAllNodesWithText("Daily").fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithText("Daily")[0].performClick()
        val tiles = { compose.onAllNodesWithContentDescription("daily_color_item_picture_img", useUnmergedTree = true) }
        // daily.txt: p1003, p1002, p1001, released on 17, 16 and 15 December, under December's title
        HomeTestKit.waitFor("the daily tiles") { compose.waitForIdle(); tiles().fetchSemanticsNodes().size == 3 }
        compose.onNodeWithText("December").assertExists()
        compose.onNodeWithText("16").assertExists()

        ClickGuard.lastClickTime = 0L
        // No coloring screen in the main graph yet: the tap's request is taken here (as LibraryPageTest does).
        val channel = Notifier::class.java.getDeclaredField("channel").apply { isAccessible = true }
        val hostChannel = channel.get(MainNavigator.notifier)
        val requests = Channel<NavRequest>(Channel.UNLIMITED)
        channel.set(MainNavigator.notifier, requests)
        val request = try {
            var taken: NavRequest? = null
            // a tap that the page does not take yet (the click guard is not set) is tapped again, as HomeTestKit does
            HomeTestKit.waitFor("the picture opened") {
                if (ClickGuard.lastClickTime == 0L) compose.onNodeWithText("16").performClick()
                compose.waitForIdle(); taken = requests.tryReceive().getOrNull(); taken != null
            }
            taken!!
        } finally {
            channel.set(MainNavigator.notifier, hostChannel)
        }
        assertEquals(MainDest.Coloring, request.route)
        assertEquals("p1002", MainNavigator.lastDetail!!.paintId)
        assertEquals("p1002", daily.DailyPictureHistory.paintIds.last())
        // opened from the daily list, its place in it (after the month's title)
        assertEquals("Daily:2:daily_p1002", MainNavigator.lastDetail!!.source.key)
    }
}
