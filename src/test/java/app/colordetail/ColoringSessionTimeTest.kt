package app.colordetail

import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.Snapshot
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.analytics.ColorSessionTracker
import app.data.color.ColorSourceData
import app.data.color.SourceType
import com.melnelia.shared.bean.ColorBean
import com.melnelia.shared.data.db.entity.ColorAttributeEntity
import com.melnelia.shared.data.model.LibraryData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The colouring session's clock follows the screen's lifecycle: time spent in the background does not count. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ColoringSessionTimeTest {
    private val picture = LibraryData(
        "p7", ColorBean(paintId = "p7"), ColorAttributeEntity(paintId = "p7").apply { progress = 40 },
        ColorSourceData(type = SourceType.Library, category = "c1"),
    )

    private class Screen : LifecycleOwner {
        val registry = LifecycleRegistry.createUnsafe(this)
        override val lifecycle: Lifecycle get() = registry
    }

    /**
     * The visible flag is Compose state: idle so the write's apply notification (Compose's
     * global, JVM-wide observer) is handled before the next test.
     */
    @After
    fun applyStateWrites() {
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun openingStartsASessionAndAPauseMovesItsStartByTheTimeAway() {
        ColorSessionTracker.usedTipCount = 3
        ColorSessionTracker.accumulated = 99L
        val visible = mutableStateOf(false)
        val screen = Screen()
        screen.registry.addObserver(ColorDetailLifecycleObserver(picture, visible))

        screen.registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        assertTrue(ColorSessionTracker.enters)
        assertSame(picture, ColorSessionTracker.currentDetail)
        assertEquals(40, ColorSessionTracker.previousProgress)
        assertEquals(0, ColorSessionTracker.usedTipCount)
        assertEquals(0L, ColorSessionTracker.accumulated)
        assertTrue(visible.value)
        val start = ColorSessionTracker.startTime

        screen.registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        assertFalse(visible.value)
        Thread.sleep(300)
        screen.registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        val moved = ColorSessionTracker.startTime - start
        assertTrue("start moved by $moved ms", moved in 300L..2000L)
        assertEquals(0L, ColorSessionTracker.accumulated)
        assertTrue(visible.value)
    }
}
