package SyroRel

import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.color.data.TestPictureServer
import app.db.coroutine.ColorGalleryRepository
import app.resources2.Res
import app.resources2.complete_share
import app.resources2.confirm
import app.resources2.menu_delete
import app.resources2.dialog_remove_watermark_title
import app.resources2.related_recommend_sheet_title
import app.resources2.related_recommend_swipe_guide_tips
import storage.DataStore2
import org.junit.Assert.assertFalse
import app.resources2.StringResources
import app.gesture.zoom.CacheStore
import org.jetbrains.compose.resources.StringResource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNull
import android.media.MediaFormat
import media.recorder.VideoRecorder
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaCodecList
import org.robolectric.Shadows.shadowOf
import java.io.File
import app.state.ViewModelRegistry
import click.ClickGuard
import com.melnelia.popcolor.main.MainActivity
import com.melnelia.shared.bean.ColorBean
import com.melnelia.shared.data.db.entity.ColorProgressEntity
import com.melnelia.shared.data.model.MyGalleryData
import home.HomeTestKit
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.getString
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The completed screen (SheetScreen), opened as a user opens it: My Art's Finished tab, then the finished picture's tile. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CompletedScreenTest {
    private val compose = createAndroidComposeRule<MainActivity>()

    /** Android's start (the manifest's content providers), the stand-in server and a finished picture p1001 in the database. */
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
            runBlocking {
                val base = TestPictureServer.baseUrl.trimEnd('/')
                val bean = ColorBean(id = 1001, paintId = "p1001", zipUrl = "$base/zip/p1001.zip", thumbUrl = "$base/thumb/p1001.png")
                val detail = MyGalleryData("p1001", bean, ColorGalleryRepository.getOrCreateAttribute("p1001"))
                ColorGalleryRepository.updateColorProgress(100, detail)
                ColorGalleryRepository.getActiveSession()!!.upsert(
                    ColorProgressEntity("p1001", lastModified = 1, finished = true).apply { colorBeanToJson(bean) })
            }
        }
    }).around(compose)

    @After
    fun tearDown(): Unit = runBlocking {
        HomeTestKit.settle()
        ColorGalleryRepository.getActiveSession()!!.delete("p1001")
        // the repository's attribute cache outlives a test: p1001 is unstarted again for the other tests
        ColorGalleryRepository.syncAttribute(ColorGalleryRepository.getOrCreateAttribute("p1001").apply { clearProgress() })
        File(CacheStore.resolvePath("p1001")).deleteRecursively()
    }

    private fun waitFor(what: String, done: () -> Boolean) = HomeTestKit.waitFor(what) { compose.waitForIdle(); done() }

    /** My Art, its Finished tab, the finished picture's tile: the completed screen opens. */
    private fun openTheFinishedPicture() {
        waitFor("home") { compose.onAllNodesWithText("My Art").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("My Art").performClick()
        val tile = "my_gallery_color_item_picture_img"
        waitFor("the finished tile") { compose.onAllNodesWithContentDescription(tile, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }
        ClickGuard.lastClickTime = 0L
        compose.onAllNodesWithContentDescription(tile, useUnmergedTree = true)[0].performClick()
    }

    private fun text(resource: StringResource) = runBlocking { getString(resource) }

    @Test
    fun aFinishedPictureOpensOnTheCompletedScreen_itsLikeIsSaved_itsReplayLoadsThePaint() {
        openTheFinishedPicture()
        // the completed screen: the picture with its watermark tag and the action row
        waitFor("the completed screen") { compose.onAllNodesWithText(text(Res.string.dialog_remove_watermark_title)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription("Me gusta").performClick()
        waitFor("the saved like") { runBlocking { ColorGalleryRepository.getOrCreateAttribute("p1001").likeState == 1 } }
        // the replay button (labelled share) loads the paint from the server; then the related sheet shows
        compose.onNodeWithContentDescription("Play").performClick()
        waitFor("the related sheet") { compose.onAllNodesWithText(text(Res.string.related_recommend_sheet_title)).fetchSemanticsNodes().isNotEmpty() }
        assertTrue(CacheStore.hasResource("p1001"))
    }

    /** First open: once the paint is loaded the swipe guide shows its tip, then opens the related sheet and is stored as seen. */
    @Test
    fun theSwipeGuideShowsOnTheFirstOpenThenOpensTheRelatedSheet() {
        openTheFinishedPicture()
        waitFor("the completed screen") { compose.onAllNodesWithContentDescription("Play").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription("Play").performClick()
        val tip = text(Res.string.related_recommend_swipe_guide_tips)
        waitFor("the swipe guide") { compose.onAllNodesWithText(tip).fetchSemanticsNodes().isNotEmpty() }
        // the tip stays 2 s (the test clock moves only for frames: the guide's timer is moved on)
        compose.mainClock.advanceTimeBy(2_000)
        waitFor("the guide's end") { compose.onAllNodesWithText(tip).fetchSemanticsNodes().isEmpty() }
        assertFalse(DataStore2("relate_recommend_swipe_guide_data").getBoolean("related_recommend_first_swipe_guide", true))
    }

    @Test
    fun theShareDialogSharesThePictureAsAnImage() {
        openTheFinishedPicture()
        waitFor("the completed screen") { compose.onAllNodesWithContentDescription("Guardar").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription("Guardar").performClick()
        val shareImage = "${text(Res.string.complete_share)}: ${text(StringResources.imageLabel)}"
        waitFor("the share dialog") { compose.onAllNodesWithText(shareImage).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(shareImage).performClick()
        // the picture (its thumbnail, watermarked) goes to Android's share chooser as a PNG
        var started: Intent? = null
        waitFor("the share chooser") { started = shadowOf(compose.activity).nextStartedActivity; started != null }
        assertEquals(Intent.ACTION_CHOOSER, started!!.action)
        assertEquals("image/png", started!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.type)
    }

    /** Robolectric's codec gives no input surface: the video export ends at the codec's configure, with no video shared. */
    @Test
    fun aVideoShareEndsWhenTheEncoderGivesNoInputSurface() {
        val caps = MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setIsEncoder(true)
            .setMediaFormat(MediaFormat.createVideoFormat("video/avc", 512, 512)).setColorFormats(intArrayOf(0x7F000789)).build()
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("avc.encoder").setIsEncoder(true).setCapabilities(caps).build())
        ShadowMediaCodec.addEncoder("video/avc", ShadowMediaCodec.CodecConfig(1000, 1000) { i, o -> o.put(i) })
        openTheFinishedPicture()
        waitFor("the completed screen") { compose.onAllNodesWithContentDescription("Guardar").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription("Guardar").performClick()
        val shareVideo = "${text(Res.string.complete_share)}: ${text(StringResources.videoLabel)}"
        waitFor("the share dialog") { compose.onAllNodesWithText(shareVideo).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(shareVideo).performClick()
        waitFor("the recording's end") { VideoRecorder.encoder?.stopped == true && !VideoRecorder.running }
        assertNull(shadowOf(compose.activity).nextStartedActivity)
    }

    /** The overflow menu's delete: the view model's QuitPaint reaches the page's UiEventCollector, quit_paint runs, the page leaves for Home. */
    @Test
    fun aDeletedPictureLeavesTheCompletedScreenForHome() {
        openTheFinishedPicture()
        val watermark = text(Res.string.dialog_remove_watermark_title)
        waitFor("the completed screen") { compose.onAllNodesWithText(watermark).fetchSemanticsNodes().isNotEmpty() }
        // the top bar's more icon: the rightmost clickable icon (no text) at the top, tapped (the gain-tips
        // overlay's hidden hint badge lies over it and leaves the tap to it)
        val more = compose.onAllNodes(hasClickAction()).fetchSemanticsNodes()
            .filter { it.boundsInRoot.top < 100f && SemanticsProperties.Text !in it.config }.maxBy { it.boundsInRoot.right }
        compose.onNode(SemanticsMatcher("the more icon") { it.id == more.id }).performClick()
        waitFor("the menu") { compose.onAllNodesWithText(text(Res.string.menu_delete), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(text(Res.string.menu_delete), useUnmergedTree = true).performClick()
        waitFor("the delete dialog") { compose.onAllNodesWithText(text(Res.string.confirm)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(text(Res.string.confirm)).performClick()
        waitFor("home") { compose.onAllNodesWithText(watermark).fetchSemanticsNodes().isEmpty() && compose.onAllNodesWithText("My Art").fetchSemanticsNodes().isNotEmpty() }
    }
}
