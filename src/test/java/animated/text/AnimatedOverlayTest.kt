/*
 * Drives the root message overlay under Robolectric with the Compose clock paused, so each check
 * lands at a chosen moment after a message is posted. The rule at order 0 registers
 * ComponentActivity with the shadow package manager before the compose rule starts its host
 * activity. setUp starts the resource provider, clears the shared view-model registry, freezes the
 * clock and composes the overlay. One test posts text through MessagePoster and steps past the
 * display time; the other posts a MessageEvent to the DestinationScreen directly.
 */
package animated.text

import android.content.pm.ActivityInfo
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import app.message.MessageEvent
import app.resources2.Res
import app.resources2.question_dialog_later
import app.screen.DestinationScreen
import app.share.MessagePoster
import app.state.ViewModelRegistry
import org.jetbrains.compose.resources.AndroidContextProvider
import org.junit.After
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

/** The root's message overlay: a posted message shows in its card for two seconds, then goes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AnimatedOverlayTest {
    /**
     * Order 0 runs this before the compose rule at order 1, whose activity must already be known
     * to the package manager.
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

    @Before
    fun setUp() {
        Robolectric.setupContentProvider(AndroidContextProvider::class.java, "com.melnelia.popcolor.resources.AndroidContextProvider")
        // the overlay and the posters share the app-wide DestinationScreen: each test starts with a new one
        ViewModelRegistry.viewModels.clear()
        // With auto-advance off, time moves only through advanceTimeBy, so the show and hide
        // animations stop exactly where the test puts them.
        compose.mainClock.autoAdvance = false
        compose.setContent { AnimatedOverlay.observeState(currentComposer, 0) }
        // Lets the first frames compose before any message is posted.
        compose.mainClock.advanceTimeBy(100)
    }

    @After
    fun tearDown() {
        ViewModelRegistry.viewModels.clear()
        // Runs whatever is still queued on the main looper so it cannot spill into the next test.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun postedMessageShowsForTwoSecondsThenGoes() {
        MessagePoster.showTextMessage("Picture saved")
        compose.mainClock.advanceTimeBy(600)
        compose.onNodeWithText("Picture saved").assertExists()
        // The clock now stands 1600 ms after the post, inside the two-second display.
        compose.mainClock.advanceTimeBy(1000)
        compose.onNodeWithText("Picture saved").assertExists()
        // two seconds after it came, the overlay is idle again and the card fades out
        compose.mainClock.advanceTimeBy(1500)
        // Now at 3100 ms after the post, past the two seconds and the fade.
        compose.onNodeWithText("Picture saved").assertDoesNotExist()
    }

    @Test
    fun aMessageResourceWinsOverItsText() {
        // getOrCreate hands back the registry's DestinationScreen, the one the overlay observes,
        // and builds it only if the registry has none.
        val screen = ViewModelRegistry.getOrCreate(DestinationScreen::class) { DestinationScreen() }
        screen.showMessage(MessageEvent(messageResource = Res.string.question_dialog_later, messageString = "fallback"))
        compose.mainClock.advanceTimeBy(600)
        // Lets pending composition work finish before the text lookups.
        compose.waitForIdle()
        compose.onNodeWithText("Later").assertExists()
        compose.onNodeWithText("fallback").assertDoesNotExist()
    }
}
