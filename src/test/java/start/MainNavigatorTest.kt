/*
 * Drives MainNavigator with no UI: the open calls send NavRequests into requestSink, and the test
 * drains that channel with tryReceive. ClickGuard.lastClickTime is global, so it is set to 0
 * before each open that must get through. The second test round-trips a DetailState through its
 * Saver.
 */
package start

import androidx.compose.runtime.saveable.SaverScope
import app.data.color.ColorSourceData
import app.data.color.SourceType
import app.flow.DetailState
import click.ClickGuard
import com.melnelia.shared.bean.ColorBean
import com.melnelia.shared.data.db.entity.ColorAttributeEntity
import com.melnelia.shared.data.model.LibraryData
import com.melnelia.shared.main.MainDest
import com.melnelia.shared.main.MainNavigator
import navigator.NavRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Opening a picture through MainNavigator, and the open picture kept across recreation. */
class MainNavigatorTest {

    /**
     * The attribute's finished flag decides whether the picture opens as Completed or Coloring.
     */
    private fun picture(id: String, finished: Boolean) = LibraryData(
        id, ColorBean(paintId = id), ColorAttributeEntity(paintId = id).apply { this.finished = finished },
        ColorSourceData(type = SourceType.Library, category = "c1"),
    )

    /**
     * Returns null at once when the channel is empty; the !! fails the test if requestSink was
     * never set.
     */
    private fun nextRequest(): NavRequest? = MainNavigator.requestSink!!.tryReceive().getOrNull()

    @Test
    fun aPictureOpensColoringOrCompletedAndADoubleTapOpensItOnce() {
        // Drains requests left over from earlier opens.
        while (nextRequest() != null) Unit
        // Set to 0 so the first open is not taken for the second tap of a double tap.
        ClickGuard.lastClickTime = 0L

        MainNavigator.openColorDetail(picture("p1", finished = true))
        assertEquals(MainDest.Completed, nextRequest()?.route)
        // A second tap right after is ignored.
        MainNavigator.openColorDetail(picture("p1", finished = true))
        assertNull(nextRequest())

        // Without this reset, p2's open would land inside the guard window and be dropped just
        // like p1's second tap.
        ClickGuard.lastClickTime = 0L
        MainNavigator.openColorDetail(picture("p2", finished = false))
        assertEquals(MainDest.Coloring, nextRequest()?.route)
        assertEquals("p2", MainNavigator.lastDetail?.paintId)

        // Finishing from the coloring screen replaces it with the completed screen.
        MainNavigator.openCompleted(picture("p2", finished = true), true, true, MainDest.Coloring)
        val request = nextRequest()!!
        assertEquals(MainDest.Completed, request.route)
        assertEquals(MainDest.Coloring, request.popUpTo)
        assertTrue(request.inclusive)
    }

    @Test
    fun theOpenPictureSurvivesRecreation() {
        val state = DetailState(picture("p3", finished = false), true, null, null)
        // This scope accepts every value as saveable.
        val scope = SaverScope { true }
        // save is an extension on SaverScope, declared inside Saver, so it is called within
        // with(Saver).
        val saved = with(DetailState.Saver) { scope.save(state) }!!
        val restored = DetailState.Saver.restore(saved)!!
        assertEquals("p3", restored.source?.paintId)
        assertEquals(true, restored.flag)
        assertNull(restored.fallback)
    }
}
