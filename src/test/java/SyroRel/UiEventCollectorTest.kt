/*
 * Checks that UiEventCollector sends EnterPaint on to the replay listener's prepare only after the
 * paint state holds an item and the banner is released. A proxy delegate records the name of each
 * GestureCallback method it receives. Events sent earlier are dropped, not saved for later. After
 * that, ExitPaint and ResetPaint reach the listener as onRelease and onReset, in the order they
 * were sent.
 */
package SyroRel

import action.EnterPaint
import action.ExitPaint
import action.ResetPaint
import android.app.Application
import androidx.compose.runtime.mutableStateOf
import app.banner.BannerState
import app.gesture.GestureCallback
import app.gesture.zoom.DelegatingGestureListener
import app.items.ItemListState
import app.items.PaintItem
import com.melnelia.shared.bean.ColorBean
import com.melnelia.shared.data.db.entity.ColorAttributeEntity
import com.melnelia.shared.data.model.MyGalleryData
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The completed page's event handler on a replay view that records its calls. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UiEventCollectorTest {
    @Test
    fun enterPaintPreparesTheReplayOnlyOnceThePaintIsLoadedAndTheBannerIsNotPressed(): Unit = runBlocking {
        val calls = mutableListOf<String>()
        val replay = DelegatingGestureListener()
        // The dynamic proxy implements GestureCallback by adding each called method's name to
        // calls and returning null, so calls shows which methods the listener passed on, in order.
        replay.delegate = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(GestureCallback::class.java)) { _, m, _ -> calls += m.name; null } as GestureCallback
        val paint = mutableStateOf<ItemListState?>(null)
        val banner = BannerState(0.5f, false)
        val collector = UiEventCollector(banner, replay, MyGalleryData("p1", ColorBean(paintId = "p1"), ColorAttributeEntity(paintId = "p1")), paint)
        // The paint state is still null, so this event must cause no call.
        collector.emit(EnterPaint)
        paint.value = ItemListState(PaintItem("p1", "p1.svg", listOf("<path/>")))
        banner.isPressed.value = true
        // The paint is loaded but the banner is pressed, so this event is also dropped, as the
        // check below shows.
        collector.emit(EnterPaint)
        assertEquals(emptyList<String>(), calls)
        banner.isPressed.value = false
        collector.emit(EnterPaint)
        collector.emit(ExitPaint)
        collector.emit(ResetPaint)
        // Only one prepare appears, so the two earlier EnterPaint events were not stored and
        // replayed once the conditions were met.
        assertEquals(listOf("prepare", "onRelease", "onReset"), calls)
    }
}
