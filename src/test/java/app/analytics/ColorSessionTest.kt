/*
 * Tests the coloring session kept in ColorSessionTracker, which holds app-wide state: the enters
 * flag, the current detail, the start time, the accumulated time and the used-tip count. A
 * ColorDetailLifecycleObserver on a hand-driven lifecycle opens and resumes the session;
 * endColorSession adds the elapsed time to the picture's totalDuration, resets the counters and
 * saves the attribute. setUp clears enters and currentDetail so each test starts with no session,
 * and the teardown idles the main looper.
 */
package app.analytics

import android.app.Application
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.test.core.app.ApplicationProvider
import app.colordetail.ColorDetailLifecycleObserver
import app.db.ColorDatabase
import app.db.instance
import com.melnelia.shared.bean.ColorBean
import com.melnelia.shared.data.db.entity.ColorAttributeEntity
import com.melnelia.shared.data.model.MyGalleryData
import io.bidmachine.AppContextHolder
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The coloring session: the screen's lifecycle observer opens it, endColorSession closes and saves it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ColorSessionTest {

    @Before
    fun setUp() {
        AppContextHolder.appContext = ApplicationProvider.getApplicationContext()
        // The tracker is global, so a session left open by an earlier test would otherwise carry
        // over.
        ColorSessionTracker.enters = false
        ColorSessionTracker.currentDetail = null
    }

    /** The observer writes Compose state outside composition: let its snapshot work run before later tests compose. */
    @After
    fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun screenOwner() = object : LifecycleOwner {
        // createUnsafe skips the registry's main-thread check, letting the test send lifecycle
        // events straight from runBlocking.
        val registry = LifecycleRegistry.createUnsafe(this)
        override val lifecycle: Lifecycle get() = registry
    }

    @Test
    fun aSessionAddsItsTimeToThePictureAndIsSavedOnce() = runBlocking {
        // Starts at 1000 ms of colouring time and 40 percent progress, so the additions below can
        // be measured.
        val detail = MyGalleryData("s1", ColorBean(paintId = "s1"), ColorAttributeEntity(paintId = "s1", totalDuration = 1000L, progress = 40))
        val owner = screenOwner()
        owner.registry.addObserver(ColorDetailLifecycleObserver(detail, mutableStateOf(false)))
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        ColorSessionTracker.usedTipCount = 2
        // Waits at least 60 ms, so the total must reach at least 1000 + 60 = 1060.
        delay(60)

        ColorSessionTracker.endColorSession()
        val total = detail.colorAttribute.totalDuration
        assertTrue("session time added: $total", total >= 1060L)
        assertFalse(ColorSessionTracker.enters)
        // Ending the session also resets the used-tip count set above.
        assertEquals(0, ColorSessionTracker.usedTipCount)
        // The attribute reaches the database on the repository's thread.
        val dao = ColorDatabase.instance!!.colorAttributeDao()
        // Polls every 20 ms for up to 5 s; if no matching row appears, withTimeout throws and the
        // test fails.
        val saved = withTimeout(5000) {
            var row: ColorAttributeEntity? = null
            while (row == null) {
                // Matching on the new total as well as the id shows the saved row carries this
                // session's time.
                row = dao.getPage(100, 0).firstOrNull { it.paintId == "s1" && it.totalDuration == total }
                if (row == null) delay(20)
            }
            row
        }
        // Progress is saved unchanged at 40.
        assertEquals(40, saved.progress)

        // The session is closed: a second end call adds nothing.
        ColorSessionTracker.endColorSession()
        assertEquals(total, detail.colorAttribute.totalDuration)
    }

    @Test
    fun pausedTimeDoesNotCount() = runBlocking {
        val detail = MyGalleryData("s2", ColorBean(paintId = "s2"), ColorAttributeEntity(paintId = "s2"))
        val owner = screenOwner()
        owner.registry.addObserver(ColorDetailLifecycleObserver(detail, mutableStateOf(false)))
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        // The start time recorded by this resume, before the pause.
        val start = ColorSessionTracker.startTime

        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        // An 80 ms pause, which must be left out of the session time.
        delay(80)
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        // The start moved forward by the pause, so the pause is left out of color_duration.
        assertTrue(ColorSessionTracker.startTime - start >= 80L)
        // Nothing was added to the accumulated time by the pause and resume.
        assertEquals(0L, ColorSessionTracker.accumulated)
    }
}
