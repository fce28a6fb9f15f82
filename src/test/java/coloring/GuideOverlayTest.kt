/*
 * Hosts GuideOverlay through the compose test rule on a paused clock and counts its dismiss
 * callbacks. The order 0 rule registers ComponentActivity with the shadow package manager before
 * the compose rule launches it. The test switches guide types through a state object and advances
 * the clock to see which hint text shows and when each dismissal lands.
 */
package coloring

import android.content.pm.ActivityInfo
import androidx.activity.ComponentActivity
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import app.resources2.Res
import app.resources2.tip_banner_text
import app.resources2.warning_banner_text
import app.ui.progress.GuideOverlay
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.AndroidContextProvider
import org.jetbrains.compose.resources.getString
import org.junit.Assert.assertEquals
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
import pelnoRia.GuideType

/** The coloring guides: each guide shows its hint for about four seconds, then is dismissed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GuideOverlayTest {
    /** The screen is hosted in a bare ComponentActivity, which the app's manifest does not list. */
    @get:Rule(order = 0)
    val host = object : ExternalResource() {
        // Order 0 makes this run before the compose rule, which needs the activity to be
        // resolvable in order to launch it.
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
    fun startResourceProvider() {
        // Registers the resources library's context provider, so the overlay's strings can be
        // loaded.
        Robolectric.setupContentProvider(AndroidContextProvider::class.java, "com.melnelia.popcolor.resources.AndroidContextProvider")
    }

    @Test
    fun guideShowsItsHintThenDismissesOnce() {
        val warning = runBlocking { getString(Res.string.warning_banner_text) }
        val tip = runBlocking { getString(Res.string.tip_banner_text) }
        val guide = mutableStateOf(GuideType.NotSelectColor)
        var dismissed = 0
        // Writes the guide from outside composition and flushes the snapshot, so the next clock
        // advance recomposes with it.
        fun show(type: GuideType) {
            guide.value = type
            Snapshot.sendApplyNotifications()
        }
        // Time moves only through advanceTimeBy, so the 4 s timers land at known points.
        compose.mainClock.autoAdvance = false
        compose.setContent {
            GuideOverlay(guide.value, { Rect(0f, 300f, 100f, 400f) }, { Rect(50f, 50f, 90f, 90f) }, { Rect.Zero }, {}) { dismissed++ }
        }
        compose.mainClock.advanceTimeBy(1000)
        compose.onNodeWithText(warning).assertExists()
        // 1000 + 3500 = 4500 ms, which is past the 4 s timer: one dismissal.
        compose.mainClock.advanceTimeBy(3500)
        assertEquals(1, dismissed)

        // switching guides restarts the timer: the old guide is not dismissed again, the new one after its own 4 s
        show(GuideType.HintArea)
        compose.mainClock.advanceTimeBy(1000)
        compose.onNodeWithText(tip).assertExists()
        compose.onAllNodesWithText(warning).assertCountEquals(0)
        show(GuideType.NotSelectColor)
        // Switching back restarts the timer. 3000 ms later there is still one dismissal, and 1500
        // ms more (4500 total) gives the second; HintArea lasted only 1000 ms and never fired.
        compose.mainClock.advanceTimeBy(3000)
        assertEquals(1, dismissed)
        compose.mainClock.advanceTimeBy(1500)
        assertEquals(2, dismissed)

        // None shows nothing and never dismisses
        show(GuideType.None)
        // 5000 ms is past any 4 s timer, yet the count stays at 2.
        compose.mainClock.advanceTimeBy(5000)
        compose.onAllNodesWithText(warning).assertCountEquals(0)
        assertEquals(2, dismissed)
    }
}
