/*
 * Drives ListSyncFunction and ColorAnimationAdapter with no UI. The palette, selection and page
 * are plain Compose state, and the editor is a DelegatingGestureListener forwarding to EditorView.
 * EditorView records only selectGroup calls and the listener it is given; its other callbacks do
 * nothing. state fixes every ColorUiState field except the group list and the selection.
 */
package coloring

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Rect
import app.colordetail.ColorAnimationAdapter
import app.functions.ListSyncFunction
import app.gesture.ColorAnimListener
import app.gesture.GestureCallback
import app.gesture.zoom.DelegatingGestureListener
import app.model.ListItemModel
import app.style.ItemStyle
import app.ui.state.LoadState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import pelnoRia.ColorUiState
import pelnoRia.GroupFinished
import pelnoRia.GuideType

/** Picking a colour group: the palette, the selection and the editor view stay in step. */
class PaletteSelectionTest {
    private val red = ListItemModel(id = 11, index = 0, number = 1, color = 0xFFE2533A.toInt())
    private val blue = ListItemModel(id = 12, index = 1, number = 2, color = 0xFF3A7BE2.toInt())

    /** The editor view as the screen drives it; only what these cases reach is recorded. */
    private class EditorView : GestureCallback {
        // Group ids in call order, showing whether and how often the editor was told.
        val selectedGroups = mutableListOf<Int>()
        // The last listener set, null included, so a listener removing itself shows here.
        var animListener: ColorAnimListener? = null
        override fun selectGroup(groupId: Int) { selectedGroups += groupId }
        override fun setColorAnimListener(listener: ColorAnimListener?) { animListener = listener }
        override fun onGestureBegin() {}
        override fun onScaleEnabled(enabled: Boolean) {}
        override fun onGestureEnd() {}
        override fun onDoubleTap(timestamp: Long) {}
        override fun onScaleChanged(newScale: Int) {}
        override fun onViewportChanged(x: Int, y: Int, width: Int, height: Int, resetPending: Boolean) {}
        override fun isZoomActive() = false
        override fun onPathsUpdated(list: ArrayList<*>, static: Boolean) {}
        override fun onLongPress(startTime: Long) {}
        override fun onBoundsChanged(centerX: Boolean, sqrtSigmaTimesBandHalf: Boolean) {}
        override fun onRelease() {}
        override fun setDefaultScale(scale: Int) {}
        override fun canScroll() = false
        override fun onPanScale(newScale: Long, rawTranslation: Long, maxOffset: Float) {}
        override fun setEnableGuide(enabled: Boolean) {}
        override fun setShadowType(type: ItemStyle) {}
        override fun setEnableGesture(callback: Boolean) {}
        override fun onFling(startTime: Long) {}
        override fun prepare() {}
        override fun onTargetRect(targetRect: Rect) {}
        override fun onReset() {}
    }

    /**
     * Positional arguments; only the selection and the group list vary between calls.
     */
    private fun state(groups: List<ListItemModel>, selected: ListItemModel?) = ColorUiState(
        LoadState.Success, null, false, selected, groups, 0, false, false, false, false, GuideType.None, false,
    )

    @Test
    fun loadedGroupsReplaceThePaletteAndTheirSelectionReachesTheEditor() {
        val view = EditorView()
        // The delegate is set before any call, so calls through editor reach view.
        val editor = DelegatingGestureListener().apply { delegate = view }
        // A placeholder group, so replacing the palette can be told apart from appending to it.
        val palette = mutableStateListOf(ListItemModel(99, 0, 9, 0))
        val selected = mutableStateOf<ListItemModel?>(null)
        val page = mutableIntStateOf(0)

        // One invoke copies the groups into the palette and the selection into selected, sets page
        // to 1 (blue's position), and sends blue's id 12 to the editor.
        ListSyncFunction(palette, editor, selected, page, mutableStateOf(state(listOf(red, blue), blue))).invoke()

        assertEquals(listOf(red, blue), palette.toList())
        assertEquals(blue, selected.value)
        assertEquals(1, page.intValue)
        assertEquals(listOf(12), view.selectedGroups)

        // a state without a selection clears it and goes back to the first page; the editor is not told
        ListSyncFunction(palette, editor, selected, page, mutableStateOf(state(listOf(red), null))).invoke()
        assertNull(selected.value)
        assertEquals(0, page.intValue)
        // Still only 12: clearing the selection sends nothing to the editor.
        assertEquals(listOf(12), view.selectedGroups)
    }

    @Test
    fun finishingAGroupMovesToTheNextOneOnce() {
        val view = EditorView()
        val editor = DelegatingGestureListener().apply { delegate = view }
        val selected = mutableStateOf<ListItemModel?>(red)
        val page = mutableIntStateOf(0)
        // red is the finished group and blue the next; registering through editor hands the
        // adapter to view.animListener.
        val listener = ColorAnimationAdapter(editor, selected, GroupFinished(red, blue), page)
        editor.setColorAnimListener(listener)

        // Ends the finishing animation as the view would.
        view.animListener!!.onFinished()

        assertEquals(blue, selected.value)
        assertEquals(1, page.intValue)
        // blue is selected, the page is 1, and the editor selected group 12 exactly once.
        assertEquals(listOf(12), view.selectedGroups)
        // the listener took itself off, so a later animation end no longer moves the selection
        assertNull(view.animListener)
    }
}
