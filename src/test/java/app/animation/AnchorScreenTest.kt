/*
 * Drives the star overlay under Robolectric with the Compose clock paused, and checks how stars
 * earned by a finished picture move from the view model into the score on screen. The registry,
 * the view model, ScreenDefaults and SceneAds are shared singletons, so setUp resets each of them
 * before every test. The run helper steps the main looper and the Compose clock together in 100 ms
 * slices, so view-model coroutines and composition animations advance side by side. Each test
 * starts the celebration its own way and treats the count of clickable nodes as the number of open
 * overlays.
 */
package app.animation

import android.content.pm.ActivityInfo
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import app.scene.SceneView
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.unit.IntSize
import app.ads.InterstitialController
import app.ads.SceneAds
import app.banner.BannerState
import app.mellatia.MellaTiaRegistry
import app.mellatia.MellaTiaState
import app.mellatia.Scene
import app.state.ViewModelRegistry
import app.star.state.MellaTiaStateProvider
import org.jetbrains.compose.resources.AndroidContextProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The star-score overlay's anchor (AnchorScreen): stars a finished picture earned fly to the library score. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AnchorScreenTest {
    /**
     * Ordered before the compose rule, this registers ComponentActivity with the shadow package
     * manager so that the compose rule can start that activity under the bare Application config.
     */
    @get:Rule(order = 0)
    val host = object : ExternalResource() {
        override fun before() {
            val app = RuntimeEnvironment.getApplication()
            shadowOf(app.packageManager).addOrUpdateActivity(
                ActivityInfo().apply { name = ComponentActivity::class.java.name; packageName = app.packageName }
            )
        }
    }

    @get:Rule(order = 1)
    val compose = createComposeRule()

    private val viewModel get() = ScreenDefaults.screenItem

    @Before
    fun setUp() {
        Robolectric.setupContentProvider(AndroidContextProvider::class.java, "com.melnelia.popcolor.resources.AndroidContextProvider")
        MellaTiaRegistry.params.value.clear()
        // other tests clear the registry; the app keeps ScreenDefaults' view model there for the whole process
        ViewModelRegistry.viewModels[ColorDetailViewModel::class] = viewModel
        viewModel.pendingStars = 0
        viewModel.updateUiState { viewModel.createInitialState() }
        ScreenDefaults.version = 0
        SceneAds.interstitialController = null
        // With auto-advance off, only run() moves the Compose clock, and waitForIdle settles
        // composition without playing animations forward.
        compose.mainClock.autoAdvance = false
    }

    // The composition's effects and animations run on the test clock, the view model's scope on the main looper.
    private fun run(millis: Long) = repeat((millis / 100).toInt()) {
        // Each slice idles the looper first and then moves the clock. For example, run(500) makes
        // five slices, and any remainder below 100 ms is dropped, so run(250) covers only 200 ms.
        shadowOf(Looper.getMainLooper()).idle()
        compose.mainClock.advanceTimeBy(100)
    }

    /**
     * Only the overlay is expected to be clickable, so the score scene and an empty screen both
     * count zero.
     */
    private fun overlays() = compose.onAllNodes(hasClickAction())

    @Test
    fun aFinishedPicturesStarsFlyToTheLibraryScore() {
        // the completed picture's banner, its timed sequence over; the colouring earned 3 stars
        val banner = BannerState(0.5f, false).apply { isCompleted.value = true }
        // This is the earned count the entrance hands over. Once the entrance takes it, it is set
        // back to 0, which the test checks.
        ScreenDefaults.version = 3
        val entered = mutableStateOf(false)
        compose.setContent {
            SceneView(Scene.LibScore, Modifier.padding(top = 40.dp))
            AnchorScreen.Content(currentComposer, 0)
            // The entrance starts only after the first checks, so the score can first be seen at 0
            // with no overlay open.
            if (entered.value) LaunchedEffect(Unit) { banner.runEntrance(this) }
        }
        compose.waitForIdle()
        // the anchor registered the screen centre the stars start from, the score where they land
        assertTrue(MellaTiaRegistry.getParam(Scene.ScreenCenter).size.width > 0)
        assertTrue(MellaTiaRegistry.getParam(Scene.LibScore).position.y > 0f)
        compose.onNodeWithText("0").assertExists()
        overlays().assertCountEquals(0)

        entered.value = true
        run(500)
        overlays().assertCountEquals(1)
        assertEquals(0, ScreenDefaults.version)
        // the logo (1 s), then three stars 100 ms apart, 800 ms each
        run(3000)
        overlays().assertCountEquals(0)
        // The last star lands 1000 + 2 × 100 + 800 = 2000 ms after the entrance, so 3000 ms leaves
        // slack. The landed stars then show both in the ui state and as the text 3.
        assertEquals(3, viewModel.uiState.value.starNumber)
        compose.onNodeWithText("3").assertExists()
    }

    @Test
    fun whileAnInterstitialShowsTheStarsWaitForItsDismissal() {
        // No SceneView is composed here, so the score's place is registered by hand.
        MellaTiaRegistry.setPosition(Scene.LibScore, Offset(20f, 40f), IntSize(30, 30))
        val controller = InterstitialController().apply { adShown = true }
        SceneAds.interstitialController = controller
        compose.setContent { AnchorScreen.Content(currentComposer, 0) }
        compose.waitForIdle()
        // Two stars are queued while the ad is up, and 500 ms later still no overlay has opened.
        viewModel.register(MellaTiaStateProvider(MellaTiaState(Scene.ScreenCenter, Scene.LibScore, 2)))
        run(500)
        overlays().assertCountEquals(0)

        controller.adShown = false
        // The loop notifies a copy of the listener list, so it is unaffected if a listener removes
        // itself when the ad is dismissed.
        controller.listeners.toList().forEach { it.onAdDismissed() }
        run(300)
        overlays().assertCountEquals(1)
        run(3000)
        overlays().assertCountEquals(0)
        assertEquals(2, viewModel.uiState.value.starNumber)
    }

    @Test
    fun withoutAScoreOnScreenTheOverlayClosesAfterTheLogoAndTheStarsWait() {
        // setUp cleared the registry and nothing here registers LibScore, so the stars have no
        // target.
        compose.setContent { AnchorScreen.Content(currentComposer, 0) }
        compose.waitForIdle()
        viewModel.register(MellaTiaStateProvider(MellaTiaState(Scene.ScreenCenter, Scene.LibScore, 4)))
        run(500)
        overlays().assertCountEquals(1)
        run(1500)
        overlays().assertCountEquals(0)
        // no star reached a score, so none counts yet: they land with the next celebration
        assertEquals(0, viewModel.uiState.value.starNumber)
        assertEquals(4, viewModel.pendingStars)
    }

    @Test
    fun aBannerWithoutEarnedStarsSendsNone() {
        // The banner is completed, but ScreenDefaults.version is still 0 from setUp, so there are
        // no earned stars to send.
        val banner = BannerState(0.5f, false).apply { isCompleted.value = true }
        compose.setContent {
            AnchorScreen.Content(currentComposer, 0)
            LaunchedEffect(Unit) { banner.runEntrance(this) }
        }
        run(500)
        overlays().assertCountEquals(0)
        assertEquals(0, viewModel.pendingStars)
    }
}
