package SyroRel

import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeUp
import androidx.test.core.app.ApplicationProvider
import app.db.coroutine.ColorGalleryRepository
import app.resources2.Res
import app.resources2.complete_share
import app.resources2.confirm
import app.resources2.menu_delete
import app.resources2.menu_restart
import app.resources2.related_recommend_swipe_guide_tips
import app.resources2.related_recommend_sheet_title
import app.resources2.share
import app.resources2.dialog_remove_watermark_title
import app.resources2.StringResources
import org.jetbrains.compose.resources.StringResource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import android.media.MediaFormat
import media.recorder.VideoRecorder
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaCodecList
import org.robolectric.Shadows.shadowOf
import app.state.ViewModelRegistry
import click.ClickGuard
import com.melnelia.popcolor.main.MainActivity
import com.melnelia.shared.main.MainNavigator
import home.HomeTestKit
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.getString
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The completed screen (SheetScreen), opened as a user opens it: a picture coloured to the end from MainActivity (HomeTestKit.finishPicture), then My Art's tile. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CompletedScreenTest {
    private val compose = createAndroidComposeRule<MainActivity>()

    /** Android's start (the manifest's content providers), the stand-in server, a returning user (the library opens on its first category, its long-press guide and the completed screen's swipe guide seen). */
    @get:Rule
    val chain: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            HomeTestKit.startServer()
            app.deeplink.DeeplinkManager.pendingDeeplink = true
            storage.DataStore2("relate_recommend_long_click_guide_data").putBoolean("home_list_long_click_guide_first_show", false)
            storage.DataStore2("relate_recommend_swipe_guide_data").putBoolean("related_recommend_first_swipe_guide", false)
            android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888)
                .copyPixelsToBuffer(java.nio.ByteBuffer.allocate(4))
            ViewModelRegistry.viewModels.clear()
            HomeTestKit.forgetPicture("p1001")
            val context = ApplicationProvider.getApplicationContext<android.app.Application>()
            context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
                .filter { !it.name.endsWith("FileProvider") }.forEach {
                    @Suppress("UNCHECKED_CAST")
                    Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority)
                }
        }

        override fun after() {
            HomeTestKit.settle()
            app.deeplink.DeeplinkManager.pendingDeeplink = false
            // the sandbox's pictures outlive a test: p1001 is unstarted again for the other tests
            HomeTestKit.forgetPicture("p1001")
        }
    }).around(compose)

    private fun waitFor(what: String, done: () -> Boolean) = HomeTestKit.waitFor(what) { compose.waitForIdle(); done() }

    /** Back on Home, My Art's Finished tab shows the finished picture; its tile opens the completed screen. */
    private fun openTheFinishedPictureFromMyArt() {
        waitFor("home") { compose.onAllNodesWithText("My Art").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("My Art").performClick()
        val tile = "my_gallery_color_item_picture_img"
        waitFor("the finished tile") { compose.onAllNodesWithContentDescription(tile, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }
        ClickGuard.lastClickTime = 0L
        compose.onAllNodesWithContentDescription(tile, useUnmergedTree = true)[0].performClick()
    }

    private fun text(resource: StringResource) = runBlocking { getString(resource) }

    private fun back() = compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }

    private fun finishPicture() = HomeTestKit.finishPicture(compose)

    /** Finishes a picture and opens its share dialog; gives the text of the dialog's [kind] of share. */
    private fun openShareDialog(kind: StringResource): String {
        finishPicture()
        compose.onNodeWithContentDescription("Guardar").performClick()
        return waitForShareDialog(kind)
    }

    private fun waitForShareDialog(kind: StringResource): String {
        val share = "${text(Res.string.complete_share)}: ${text(kind)}"
        waitFor("the share dialog") { compose.onAllNodesWithText(share).fetchSemanticsNodes().isNotEmpty() }
        return share
    }

    /** The install's first completed screen shows the swipe guide's tip; 2 s later it opens the related sheet, and the picture's next open shows no guide. */
    @Test
    fun theFirstCompletedScreenShowsTheSwipeGuide_whichOpensTheRelatedSheetAndIsNotShownAgain() {
        storage.DataStore2("relate_recommend_swipe_guide_data").remove("related_recommend_first_swipe_guide")
        val guide = text(Res.string.related_recommend_swipe_guide_tips)
        HomeTestKit.openLibraryPicture(compose, 2)
        HomeTestKit.tapPicture(compose, 0.05f, 0.95f)
        HomeTestKit.tapPicture(compose, 0.5f, 0.3f)
        waitFor("66%") { compose.onAllNodesWithText("66%").fetchSemanticsNodes().isNotEmpty() }
        // the last region finishes the picture; the test clock then moves a frame at a time, so the guide's 2 s are seen
        compose.mainClock.autoAdvance = false
        HomeTestKit.tapPicture(compose, 0.5f, 0.5f)
        waitFor("the swipe guide") { compose.mainClock.advanceTimeByFrame(); compose.onAllNodesWithText(guide).fetchSemanticsNodes().isNotEmpty() }
        val shown = compose.mainClock.currentTime
        waitFor("the guide's end") { compose.mainClock.advanceTimeByFrame(); compose.onAllNodesWithText(guide).fetchSemanticsNodes().isEmpty() }
        // it showed for its 2 s (counted from a frame before its text is first seen)
        assertTrue(compose.mainClock.currentTime - shown in 1_900..2_200)
        compose.mainClock.autoAdvance = true
        back()
        openTheFinishedPictureFromMyArt()
        waitFor("the completed screen again") { compose.onAllNodesWithText(text(Res.string.related_recommend_sheet_title)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(guide).assertDoesNotExist()
    }

    /** The app's own host opens the completed screen when the last region fills; Back leaves it for Home, where My Art keeps the picture. */
    @Test
    fun aPictureColouredToTheEnd_opensTheCompletedScreen_andMyArtsFinishedTabOpensItAgain() {
        finishPicture()
        // the completed screen: the picture with its watermark tag and the action row
        compose.onNodeWithText(text(Res.string.dialog_remove_watermark_title)).assertExists()
        back()
        openTheFinishedPictureFromMyArt()
        waitFor("the completed screen again") { compose.onAllNodesWithContentDescription("Guardar").fetchSemanticsNodes().isNotEmpty() }
    }

    /** The sheet under the page lists the finished picture's related pictures (the result scene); a swipe up opens it, and a tap on a tile opens that picture on the coloring screen. */
    @Test
    fun theRelatedSheetListsThePicturesRelatedPictures_andATileOpensOne() {
        finishPicture()
        // a swipe up from the sheet's top edge, above its title, expands it (lower down, the grid scrolls)
        compose.onNodeWithText(text(Res.string.related_recommend_sheet_title)).performTouchInput { swipeUp(startY = top - 12f, endY = top - 200f) }
        // the stand-in server relates p1003 and p1002 to p1001
        val related = { compose.onAllNodesWithTag("related_color_item_picture_img", useUnmergedTree = true) }
        waitFor("the related pictures") { related().fetchSemanticsNodes().let { it.size == 2 && it.all { tile -> tile.boundsInRoot.bottom < compose.activity.window.decorView.height } } }
        ClickGuard.lastClickTime = 0L
        related()[0].performClick()
        waitFor("the coloring screen") { compose.onAllNodesWithTag("color_strip").fetchSemanticsNodes().isNotEmpty() }
        assertEquals("Result:1:recommend_p1003_0", MainNavigator.lastDetail!!.source.key)
    }

    /** The top bar's more icon: the rightmost clickable icon (no text) at the top, tapped (the gain-tips overlay's hidden hint badge lies over it and leaves the tap to it); then [entry] of its menu. */
    private fun menu(entry: StringResource) {
        val more = compose.onAllNodes(hasClickAction()).fetchSemanticsNodes()
            .filter { it.boundsInRoot.top < 100f && SemanticsProperties.Text !in it.config }.maxBy { it.boundsInRoot.right }
        compose.onNode(SemanticsMatcher("the more icon") { it.id == more.id }).performClick()
        waitFor("the menu") { compose.onAllNodesWithText(text(entry), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(text(entry), useUnmergedTree = true).performClick()
        waitFor("the confirm dialog") { compose.onAllNodesWithText(text(Res.string.confirm)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(text(Res.string.confirm)).performClick()
    }

    /** Like saves the picture's like; the menu's replay (restart) clears the picture and opens it on the coloring screen from its start. */
    @Test
    fun aFinishedPicturesLikeIsSaved_andItsReplayColoursItAgain() {
        finishPicture()
        compose.onNodeWithContentDescription("Me gusta").performClick()
        waitFor("the saved like") { runBlocking { ColorGalleryRepository.getOrCreateAttribute("p1001").likeState == 1 } }
        menu(Res.string.menu_restart)
        waitFor("the coloring screen from the start") { compose.onAllNodesWithText("0%").fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun theShareDialogSharesThePictureAsAnImage() {
        val shareImage = openShareDialog(StringResources.imageLabel)
        compose.onNodeWithText(shareImage).performClick()
        // the picture (its thumbnail, watermarked) goes to Android's share chooser as a PNG
        var started: Intent? = null
        waitFor("the share chooser") { started = shadowOf(compose.activity).nextStartedActivity; started != null }
        assertEquals(Intent.ACTION_CHOOSER, started!!.action)
        assertEquals("image/png", started!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.type)
    }

    /** The action row's Share opens the share dialog, as its Save does. */
    @Test
    fun theActionRowsShareOpensTheShareDialog() {
        finishPicture()
        compose.onNodeWithText(text(Res.string.share)).performClick()
        waitForShareDialog(StringResources.imageLabel)
    }

    /** The share dialog's scrim dims the page above it to 30 % (black at the dialog's 0.7 alpha), so the picture still shows through. */
    @Test
    fun theShareDialogsScrimDimsThePageBehindIt() {
        val screen = {
            val root = compose.activity.window.decorView
            android.graphics.Bitmap.createBitmap(root.width, root.height, android.graphics.Bitmap.Config.ARGB_8888)
                .also { compose.runOnUiThread { root.draw(android.graphics.Canvas(it)) } }
        }
        finishPicture()
        // a point of the picture, above the dialog, which rises from the bottom
        val before = screen().getPixel(160, 100)
        compose.onNodeWithContentDescription("Guardar").performClick()
        waitForShareDialog(StringResources.imageLabel)
        compose.waitForIdle()
        val after = screen().getPixel(160, 100)
        for (channel in listOf(16, 8, 0)) {
            assertEquals((before shr channel and 0xFF) * 0.3, (after shr channel and 0xFF).toDouble(), 3.0)
        }
    }

    /** Robolectric's codec gives no input surface: the video export ends at the codec's configure, with no video shared. */
    @Test
    fun aVideoShareEndsWhenTheEncoderGivesNoInputSurface() {
        val caps = MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setIsEncoder(true)
            .setMediaFormat(MediaFormat.createVideoFormat("video/avc", 512, 512)).setColorFormats(intArrayOf(0x7F000789)).build()
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("avc.encoder").setIsEncoder(true).setCapabilities(caps).build())
        ShadowMediaCodec.addEncoder("video/avc", ShadowMediaCodec.CodecConfig(1000, 1000) { i, o -> o.put(i) })
        val shareVideo = openShareDialog(StringResources.videoLabel)
        compose.onNodeWithText(shareVideo).performClick()
        waitFor("the recording's end") { VideoRecorder.encoder?.stopped == true && !VideoRecorder.running }
        assertNull(shadowOf(compose.activity).nextStartedActivity)
    }

    /** A device with no video encoder (Robolectric's codec list is empty): the video export ends at once, with no video shared. */
    @Test
    fun aVideoShareEndsWhenTheDeviceHasNoVideoEncoder() {
        val shareVideo = openShareDialog(StringResources.videoLabel)
        val before = VideoRecorder.encoder
        compose.onNodeWithText(shareVideo).performClick()
        waitFor("the recording's end") { VideoRecorder.encoder !== before && !VideoRecorder.running }
        assertNull(shadowOf(compose.activity).nextStartedActivity)
    }

    /** The overflow menu's delete: the view model's QuitPaint reaches the page's UiEventCollector, quit_paint runs, the page leaves for Home. */
    @Test
    fun aDeletedPictureLeavesTheCompletedScreenForHome() {
        finishPicture()
        val watermark = text(Res.string.dialog_remove_watermark_title)
        menu(Res.string.menu_delete)
        waitFor("home") { compose.onAllNodesWithText(watermark).fetchSemanticsNodes().isEmpty() && compose.onAllNodesWithText("My Art").fetchSemanticsNodes().isNotEmpty() }
    }
}
