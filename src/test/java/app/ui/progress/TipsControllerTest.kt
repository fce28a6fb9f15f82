/*
 * Checks TipsController's two delayed tips on the main looper's paused clock. Each show call
 * starts a timer, pass advances the clock, and the callbacks log each show into shown. reset
 * restores the app-wide subscription and first-hint flags after each test.
 */
package app.ui.progress

import android.os.Looper
import app.billing.model.BillingStore
import app.colordetail.ColorGameStats
import org.junit.After
import org.junit.Before
import io.bidmachine.AppContextHolder
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The coloring screen's tips: which starts and when each shows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TipsControllerTest {
    private val shown = ArrayList<String>()
    private val tips = TipsController({ shown.add("double $it") }, { shown.add("guide $it") })

    private fun pass(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Before
    fun context() {
        AppContextHolder.appContext = ApplicationProvider.getApplicationContext()
    }

    @After
    fun reset() {
        BillingStore.updateSubscribed(false)
        ColorGameStats.firstShowUseHintTips = true
    }

    @Test
    fun aRestartedTimerShowsItsTipOnce_atItsOwnTime_andTheDoubleTipOnlyTheFirstTime() {
        tips.showDoubleTipIfNeeded()
        // The second call, 1000 ms before the first timer ends, restarts it. After two durations
        // minus 2000 ms nothing has shown, and 1000 ms more brings the single tip.
        pass(tips.doubleTipDurationMs - 1000)
        tips.showDoubleTipIfNeeded()
        pass(tips.doubleTipDurationMs - 1000)
        assertEquals(emptyList<String>(), shown)
        pass(1000)
        assertEquals(listOf("double true"), shown)
        tips.showDoubleTipIfNeeded()
        // Once the tip has shown, a further call leaves no active job.
        assertNull(tips.doubleTipJob?.takeIf { it.isActive })
    }

    @Test
    fun subscribersAndACoveredScreenGetNoGuideTip() {
        BillingStore.updateSubscribed(true)
        tips.showGuideTipIfNeeded()
        BillingStore.updateSubscribed(false)
        // With dismissed set, the guide tip must not start, even for a non-subscriber.
        tips.dismissed = true
        tips.showGuideTipIfNeeded()
        tips.showDoubleTipIfNeeded()
        // This is long enough for both timers, had either started.
        pass(tips.guideTipDurationMs + tips.doubleTipDurationMs)
        assertEquals(emptyList<String>(), shown)
        tips.dismissed = false
        tips.showGuideTipIfNeeded()
        pass(tips.guideTipDurationMs)
        assertEquals(listOf("guide true"), shown)
    }
}
