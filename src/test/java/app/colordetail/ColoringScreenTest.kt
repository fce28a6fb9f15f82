package app.colordetail

import android.content.ContentProvider
import android.content.pm.PackageManager
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.db.ColorDatabase
import app.db.instance
import app.state.ViewModelRegistry
import click.ClickGuard
import com.melnelia.popcolor.main.MainActivity
import home.HomeTestKit
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNull
import adcore.AdManagerHolder
import app.ads.SceneAds
import app.resources2.AppResources
import app.resources2.menu_restart
import app.resources2.tabs_title_secondary
import com.melnelia.ads.overseas.applovin.BannerContainer
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.getString
import app.compose.HintsPrefs
import app.gesture.zoom.CacheStore
import app.gesture.zoom.loadProgress
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The coloring screen as a user reaches it: a library tile opens the picture from the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ColoringScreenTest {
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val chain: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            HomeTestKit.startServer()
            // a returning start: the splash's one-time category offer to a new user was made (the library opens on its first tab)
            app.deeplink.DeeplinkManager.pendingDeeplink = true
            android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888)
                .copyPixelsToBuffer(java.nio.ByteBuffer.allocate(4))
            ViewModelRegistry.viewModels.clear()
            ClickGuard.lastClickTime = 0L
            // the sandbox's pictures outlive a test: p1002 starts unopened
            HomeTestKit.forgetPicture("p1002")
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
            HomeTestKit.forgetPicture("p1002")
        }
    }).around(compose)

    /** Taps the picture's point ([fx], [fy] of its side; clear of the top bar and the tools: the top right square is tapped at 0.6, 0.1). */
    private fun tapPicture(fx: Float, fy: Float) = HomeTestKit.tapPicture(compose, fx, fy)

    private fun waitForText(text: String) =
        HomeTestKit.waitFor(text) { compose.waitForIdle(); compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun aLibraryTileOpensThePicture_andTappingItsRegionsWithAColourFillsThem() {
        val tiles = { compose.onAllNodesWithTag("library_color_item_picture_img", useUnmergedTree = true) }
        HomeTestKit.waitFor("the first category's tiles") { tiles().fetchSemanticsNodes().size == 3 }
        // p1002: four squares in two colours (green top-left and bottom-right, yellow the others)
        tiles()[1].performClick()
        HomeTestKit.waitFor("the picture's palette") {
            compose.waitForIdle(); compose.onAllNodesWithTag("color_strip").fetchSemanticsNodes().isNotEmpty()
        }
        waitForText("0%")
        compose.onNodeWithText("1").assertExists()
        compose.onNodeWithText("2").assertExists()
        // picking colour 2 (yellow): a green region stays empty, a yellow one fills
        compose.onNodeWithText("2").performClick()
        tapPicture(0.25f, 0.25f)
        compose.waitForIdle()
        compose.onNodeWithText("0%").assertExists()
        tapPicture(0.25f, 0.75f)
        waitForText("25%")
        // colour 1 (green): its two regions finish it, and it leaves the strip
        compose.onNodeWithText("1").performClick()
        tapPicture(0.25f, 0.25f)
        waitForText("50%")
        tapPicture(0.75f, 0.75f)
        waitForText("75%")
        HomeTestKit.waitFor("colour 1 leaves the strip") { compose.waitForIdle(); compose.onAllNodesWithText("1").fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun halfThePictureFilled_playsTheEncourageAnimationOnce_andItLeavesWhenItEnds() {
        openP1002()
        val encourage = { compose.onAllNodesWithTag("files/lottie/encourage.lottie").fetchSemanticsNodes() }
        // colour 1 (green) is picked for a new picture: its two regions make 50%
        tapPicture(0.25f, 0.25f)
        waitForText("25%")
        compose.mainClock.autoAdvance = false
        tapPicture(0.75f, 0.75f)
        HomeTestKit.waitFor("the encourage animation") { compose.mainClock.advanceTimeByFrame(); compose.waitForIdle(); encourage().isNotEmpty() }
        // the file's animation runs 60 frames at 30 fps: it still plays after 1.8 s, and its end takes it off
        compose.mainClock.advanceTimeBy(1800)
        assertTrue(encourage().isNotEmpty())
        compose.mainClock.autoAdvance = true
        HomeTestKit.waitFor("the animation's end") { compose.waitForIdle(); encourage().isEmpty() }
    }

    @Test
    fun withSoundOn_aFillThatFinishesAColour_playsTheRegionSound() {
        openP1002()
        // colour 1 (green) is picked for a new picture: its two regions finish it
        tapPicture(0.25f, 0.25f)
        tapPicture(0.75f, 0.75f)
        waitForText("50%")
        val player = media.SoundEffects.player!!
        val sound = java.io.File(player.context.cacheDir, "sounds/region.wav")
        assertTrue(sound.length() > 0)
        assertTrue(org.robolectric.Shadows.shadowOf(player.soundPool).wasPathPlayed(sound.path))
    }

    @Test
    fun openingAPicture_recordsTodaysOpenSource() {
        openP1002()
        val dao = ColorDatabase.instance!!.colorAttributeDao()
        HomeTestKit.waitFor("the open source saved") {
            runBlocking { dao.getPage(100, 0) }.any { it.paintId == "p1002" && it.openPicSource == 1 && it.isTodayOpened() }
        }
    }

    @Test
    fun aCachedPictureThatCannotBeRead_offersRetry() {
        openP1002()
        compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
        val tiles = { compose.onAllNodesWithTag("library_color_item_picture_img", useUnmergedTree = true) }
        HomeTestKit.waitFor("Home again") {
            compose.waitForIdle(); compose.onAllNodesWithTag("coloring_canvas").fetchSemanticsNodes().isEmpty() && tiles().fetchSemanticsNodes().size == 3
        }
        // the unpacked picture is damaged: it is not downloaded again, the load fails
        java.io.File(CacheStore.resolvePath("p1002"), "p1002.svg").writeText("broken")
        ClickGuard.lastClickTime = 0L
        tiles()[1].performClick()
        waitForText(runBlocking { getString(AppResources.retry) })
        assertTrue(compose.onAllNodesWithTag("color_strip").fetchSemanticsNodes().isEmpty())
    }

    /** Opens p1002, the first category's second tile. */
    private fun openP1002() = HomeTestKit.openLibraryPicture(compose, 1)

    /** My Art's Progress tab: the picture's tile offers the continue dialog, whose [choice] is tapped. */
    private fun continueFromMyArt(percent: String, choice: String) {
        ClickGuard.lastClickTime = 0L
        compose.onNodeWithText("My Art").performClick()
        compose.onNodeWithText(runBlocking { getString(AppResources.string.tabs_title_secondary) }).performClick()
        waitForText(percent)
        compose.onNodeWithText(percent).performClick()
        waitForText(choice)
        compose.onNodeWithText(choice).performClick()
    }

    private fun back() {
        compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
        HomeTestKit.waitFor("Home again") { compose.waitForIdle(); compose.onAllNodesWithTag("coloring_canvas").fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun leavingWithBack_savesThePicture_myArtsProgressTabContinuesItWithItsFills_orRestartsIt() {
        openP1002()
        // colour 1 is picked for a new picture (the auto-select setting)
        tapPicture(0.25f, 0.25f)
        waitForText("25%")
        back()
        assertEquals(listOf(0), CacheStore.loadProgress("p1002"))
        continueFromMyArt("25%", runBlocking { getString(AppResources.string.detail_button_label) })
        waitForText("25%")
        HomeTestKit.waitFor("its fills") { compose.waitForIdle(); compose.onAllNodesWithTag("color_strip").fetchSemanticsNodes().isNotEmpty() }
        back()
        // Restart clears the picture's progress first, then opens it
        continueFromMyArt("25%", runBlocking { getString(app.resources2.Res.string.menu_restart) })
        waitForText("0%")
    }

    @Test
    fun aHintSpendsOneHint_andWithNoneLeftTheDialogOpensTheStore() {
        HintsPrefs.payedTips = 0
        HintsPrefs.setFreeHintsCount(1)
        // the count is reported as the app reports each change of it
        HintsPrefs.reportPayedTips()
        openP1002()
        waitForText("Hint 1")
        compose.onNodeWithTag("tool_hint").performClick()
        waitForText("Hint 0")
        // a second hint for the same colour is free; for another colour none is left
        compose.onNodeWithText("2").performClick()
        compose.onNodeWithTag("tool_hint").performClick()
        waitForText("No hints left")
        ClickGuard.lastClickTime = 0L
        compose.onNodeWithText("Get hints").performClick()
        waitForText("$4.99")
    }

    @Test
    fun aFillStartsTheUseHintTip_andItShowsOnceThePictureHasRestedItsTime() {
        HintsPrefs.setFreeHintsCount(3)
        openP1002()
        tapPicture(0.25f, 0.25f)
        waitForText("25%")
        try {
            // the tips' timers run on the main thread: the double tip's time (the remote config's seconds) passes
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper())
                .idleFor(java.time.Duration.ofSeconds(app.animation.scroll.RemoteConfig.defaultLevel.toLong()))
            waitForText("Stuck? Use a hint")
            assertTrue(!ColorGameStats.firstShowUseHintTips)
        } finally {
            ColorGameStats.firstShowUseHintTips = true
        }
    }

    @Test
    fun aRewardedHintOnTheScreen_popsIn_andTheHintButtonCountsIt() {
        HintsPrefs.payedTips = 0
        HintsPrefs.setFreeHintsCount(1)
        // the count is reported as the app reports each change of it
        HintsPrefs.reportPayedTips()
        openP1002()
        waitForText("Hint 1")
        // the rewarded relay reports the hint popup's scene event on the scene's ad slot
        compose.mainClock.autoAdvance = false
        compose.runOnUiThread { SceneAds.sceneController!!.listeners.toList().forEach { it.onAdError("hint_popped") } }
        HomeTestKit.waitFor("+1") { compose.mainClock.advanceTimeByFrame(); compose.onAllNodesWithText("+1").fetchSemanticsNodes().isNotEmpty() }
        compose.mainClock.autoAdvance = true
        waitForText("Hint 2")
        compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
        HomeTestKit.waitFor("the screen's listener is off") { compose.waitForIdle(); SceneAds.sceneController!!.listeners.isEmpty() }
    }

    @Test
    fun aPictureThatCannotDownload_showsNoPalette_andBackReturnsHome() {
        val tiles = { compose.onAllNodesWithTag("library_color_item_picture_img", useUnmergedTree = true) }
        HomeTestKit.waitFor("the first category's tiles") { compose.waitForIdle(); tiles().fetchSemanticsNodes().size == 3 }
        HomeTestKit.stopServer()
        try {
            tiles()[1].performClick()
            HomeTestKit.waitFor("the load failed") { compose.waitForIdle(); compose.onAllNodesWithTag("paint_top_bar").fetchSemanticsNodes().isNotEmpty() }
            HomeTestKit.settle()
            assertTrue(compose.onAllNodesWithTag("color_strip").fetchSemanticsNodes().isEmpty())
            assertTrue(compose.onAllNodesWithText("0%").fetchSemanticsNodes().isEmpty())
            compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
            HomeTestKit.waitFor("Home again") { compose.waitForIdle(); compose.onAllNodesWithTag("coloring_canvas").fetchSemanticsNodes().isEmpty() }
        } finally {
            HomeTestKit.startServer()
        }
    }

    @Test
    fun theLoadingDialog_placesTheBanner_retriesAFailedLoad_andLeavingTakesTheBannerOff() {
        val tiles = { compose.onAllNodesWithTag("library_color_item_picture_img", useUnmergedTree = true) }
        HomeTestKit.waitFor("the first category's tiles") { compose.waitForIdle(); tiles().fetchSemanticsNodes().size == 3 }
        val retry = runBlocking { getString(AppResources.retry) }
        // the sandbox's ad manager outlives a test: a banner an earlier test placed comes off first
        AdManagerHolder.manager?.bannerAd?.adView?.let { (it.parent as? android.view.ViewGroup)?.removeView(it) }
        HomeTestKit.stopServer()
        try {
            tiles()[1].performClick()
            waitForText(retry)
        } finally {
            HomeTestKit.startServer()
        }
        // the loading tips put the banner over the activity's content (no fill: placed hidden)
        val adView = AdManagerHolder.manager!!.bannerAd!!.adView!!
        assertTrue(adView.parent is BannerContainer.RealAdsContainer)
        compose.onNodeWithText(retry).performClick()
        waitForText("0%")
        HomeTestKit.waitFor("the dialog closes") { compose.waitForIdle(); compose.onAllNodesWithText(retry).fetchSemanticsNodes().isEmpty() }
        compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
        HomeTestKit.waitFor("Home again") { compose.waitForIdle(); compose.onAllNodesWithTag("coloring_canvas").fetchSemanticsNodes().isEmpty() }
        assertNull(adView.parent)
    }
}
