package app.library.ui2

import app.deeplink.DeeplinkManager
import android.content.ContentProvider
import android.content.pm.PackageManager
import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.assertCountEquals
import click.ClickGuard
import com.melnelia.shared.main.MainNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import app.mellatia.MellaTiaRegistry
import app.mellatia.Scene
import androidx.test.core.app.ApplicationProvider
import app.state.ViewModelRegistry
import com.melnelia.popcolor.main.MainActivity
import home.HomeTestKit
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestWatcher
import org.junit.runner.Description
import storage.DataStore2
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.performTouchInput
import androidx.lifecycle.viewModelScope
import app.flow.SplashViewModel
import app.resources2.Res
import app.resources2.related_recommend_long_click_guide_tips
import app.ui.state.UiEvent
import app.ui.state2.ShowRelatedRecommendationDialog
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.getString
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The library page: the app starts into Home on the library, whose tabs are the server's categories. */
@RunWith(RobolectricTestRunner::class)
// The app's start (Application, MainActivity) in a sandbox apart from the tests that start its pieces one by one.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LibraryPageTest {
    private val compose = createAndroidComposeRule<MainActivity>()

    /** What Android does before the launcher activity: the manifest's content providers; the app talks to the stand-in server. */
    @get:Rule
    val chain: RuleChain = RuleChain.outerRule(object : TestWatcher() {
        override fun starting(description: Description) {
            HomeTestKit.startServer()
            // A returning start: the splash's one-time category offer to a new user was made (the library opens on its first tab).
            DeeplinkManager.pendingDeeplink = true
            // Only the guide's test is a user who has not seen the long-press guide yet.
            DataStore2("relate_recommend_long_click_guide_data")
                .putBoolean("home_list_long_click_guide_first_show", description.methodName.startsWith("aFirstTimeUser"))
            // The native graphics runtime starts on the test's thread, before the tiles' pictures
            // decode on loader threads (starting it there first aborts the JVM).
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

        override fun finished(description: Description) {
            DeeplinkManager.pendingDeeplink = false
            // the sandbox's pictures outlive a test: the opened ones start unopened again
            HomeTestKit.forgetPicture("p1002")
            HomeTestKit.forgetPicture("p1003")
        }
    }).around(compose)

    @Test
    fun theAppStartsOnTheLibrary_withACategoryTabPerServerCategory() {
        HomeTestKit.waitFor("the library's tabs") { compose.onAllNodesWithText("Shapes").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("New").assertExists()
        compose.onNodeWithText("Houses").assertExists()
    }

    @Test
    fun theHomeHeaderShowsTheLibrarysStarScore() {
        HomeTestKit.waitFor("the library's tabs") { compose.onAllNodesWithText("Shapes").fetchSemanticsNodes().isNotEmpty() }
        // the header's score (SceneView(Scene.LibScore)) is where awarded stars land: its star is placed on screen
        assertTrue(MellaTiaRegistry.getParam(Scene.LibScore).position.y > 0f)
        compose.onAllNodesWithText("0").assertCountEquals(2) // the score, beside the hint badge's 0
    }

    @Test
    fun tappingACategoryTab_turnsThePagerToIt() {
        HomeTestKit.waitFor("the library's tabs") { compose.onAllNodesWithText("Houses").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Houses").performClick()
        // the tab bar shows the pager's current page as the selected tab
        HomeTestKit.waitFor("the pager on Houses") { compose.waitForIdle(); runCatching { compose.onNodeWithText("Houses").assertIsSelected() }.isSuccess }
        compose.onNodeWithText("New").assertIsNotSelected()
    }

    @Test
    fun theFirstCategoryShowsItsPictures_andTappingOneOpensIt() {
        // "New" (category 11) holds p1003, p1002, p1001, newest first; an unstarted picture opens the coloring screen
        HomeTestKit.openLibraryPicture(compose, 1)
        val opened = MainNavigator.lastDetail!!
        assertEquals("p1002", opened.paintId)
        // the tile hands on where it was opened: the library, its category and its place in it
        assertEquals("Library:2:New", opened.source.key)
    }

    @Test
    fun aFirstTimeUserSeesTheLongPressGuide_andLongPressingItsPictureOffersRelatedOnes() {
        val tip = runBlocking { getString(Res.string.related_recommend_long_click_guide_tips) }
        // the first page's first tile is the guide's target: 2 s after it shows, the guide covers the page
        HomeTestKit.waitFor("the guide") { compose.waitForIdle(); compose.onAllNodesWithText(tip).fetchSemanticsNodes().isNotEmpty() }
        val home = ViewModelRegistry.viewModels[SplashViewModel::class] as SplashViewModel
        val events = ArrayList<UiEvent>()
        val watch = home.viewModelScope.launch { home.effects.collect { events += it } }
        // the guide's copy of the picture (drawn last, over the scrim) takes the long press
        compose.onAllNodesWithTag("library_color_item_picture_img", useUnmergedTree = true).onLast().performTouchInput { longClick() }
        HomeTestKit.waitFor("the related pictures' dialog") { compose.waitForIdle(); events.any { it is ShowRelatedRecommendationDialog } }
        watch.cancel()
        compose.onAllNodesWithText(tip).assertCountEquals(0)
        // seen once: the stored first-show flag is off
        assertEquals(false, DataStore2("relate_recommend_long_click_guide_data").getBoolean("home_list_long_click_guide_first_show", true))
    }

    @Test
    fun longPressingAPicture_showsItsRelatedPicturesInASheet_andTappingOneOpensIt() {
        val tiles = { compose.onAllNodesWithTag("library_color_item_picture_img", useUnmergedTree = true) }
        HomeTestKit.waitFor("the first category's tiles") { tiles().fetchSemanticsNodes().size == 3 }
        tiles()[1].performTouchInput { longClick() }
        // the stand-in server relates p1003 and p1001 to p1002
        val related = { compose.onAllNodesWithTag("related_color_item_picture_img", useUnmergedTree = true) }
        HomeTestKit.waitFor("the related pictures") { compose.waitForIdle(); related().fetchSemanticsNodes().size == 2 }
        ClickGuard.lastClickTime = 0L
        related()[0].performClick()
        HomeTestKit.waitFor("the coloring screen") { compose.waitForIdle(); compose.onAllNodesWithTag("color_strip").fetchSemanticsNodes().isNotEmpty() }
        assertEquals("p1003", MainNavigator.lastDetail!!.paintId)
        assertEquals("Similar:1:recommend_p1003_0", MainNavigator.lastDetail!!.source.key)
        // the sheet closes once a picture is opened
        HomeTestKit.waitFor("the sheet closed") { compose.waitForIdle(); related().fetchSemanticsNodes().isEmpty() }
    }
}
