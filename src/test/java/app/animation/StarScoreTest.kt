package app.animation

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import app.mellatia.MellaTiaRegistry
import app.mellatia.MellaTiaState
import app.mellatia.Scene
import org.jetbrains.compose.resources.AndroidContextProvider
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The star-score celebration (AnimatedEffects): the pulsing logo, then the stars' flight to the library score. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StarScoreTest {
    @Before
    fun setUp() {
        Robolectric.setupContentProvider(AndroidContextProvider::class.java, "com.melnelia.popcolor.resources.AndroidContextProvider")
        MellaTiaRegistry.params.value.clear()
    }

    private fun show(content: @Composable () -> Unit) {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent(content = content)
    }

    // Animations run on the main looper's clock. The stars' delays run on kotlinx's default delay
    // (wall-clock time) and resume on the looper, so their test lets wall-clock time pass too.
    private fun run(millis: Long, wallClock: Boolean = false) = repeat((millis / 100).toInt()) {
        if (wallClock) Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /** The stars' start (the screen's centre) and their target (the library's score) as laid out. */
    private fun registerStartAndScore() {
        MellaTiaRegistry.setPosition(Scene.ScreenCenter, Offset(100f, 300f), IntSize(40, 40))
        MellaTiaRegistry.setPosition(Scene.LibScore, Offset(20f, 40f), IntSize(30, 30))
    }

    @Test
    fun logoCallsBackOnceWhenItsFadeInEnds() {
        var taps = 0
        val shown = mutableStateOf(true)
        show { if (shown.value) showPulsingLogo(Modifier) { taps++ } }
        run(3000)
        assertEquals(1, taps)
        // leaving composition afterwards does not call back again
        shown.value = false
        run(200)
        assertEquals(1, taps)
    }

    @Test
    fun starsFlyToTheScoreAndReportOnceTheLastLands() {
        registerStartAndScore()
        val state = MellaTiaState(Scene.ScreenCenter, Scene.LibScore, 3)
        val reported = mutableListOf<MellaTiaState>()
        var clicks = 0
        show { showStarScore(true, { state }, { clicks++ }, { reported += it }) }
        // the logo's fade-in (1 s), then three stars 100 ms apart, each 500 ms of flight and 300 ms of fade
        run(4000, wallClock = true)
        assertEquals(listOf(state), reported)
        assertEquals(1, clicks)
    }

    @Test
    fun withoutARegisteredScoreTheCelebrationEndsAfterTheLogo() {
        val state = MellaTiaState(Scene.ScreenCenter, Scene.LibScore, 5)
        val reported = mutableListOf<MellaTiaState>()
        var clicks = 0
        show { showStarScore(true, { state }, { clicks++ }, { reported += it }) }
        run(3000)
        assertEquals(listOf(state), reported)
        assertEquals(0, clicks)
    }

    @Test
    fun withNoStarsTheCelebrationStillEndsAfterTheLogo() {
        registerStartAndScore()
        val state = MellaTiaState(Scene.ScreenCenter, Scene.LibScore, 0)
        val reported = mutableListOf<MellaTiaState>()
        var clicks = 0
        show { showStarScore(true, { state }, { clicks++ }, { reported += it }) }
        run(3000)
        assertEquals(listOf(state), reported)
        assertEquals(1, clicks)
    }
}
