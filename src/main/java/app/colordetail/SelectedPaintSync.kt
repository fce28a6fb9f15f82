@file:JvmName("PaintDetailScreenKt")
@file:JvmMultifileClass

package app.colordetail

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.gesture.zoom.DelegatingGestureListener
import app.model.ListItemModel

/**
 * Makes [group] the selected colour group of the screen: the selection state, the palette page
 * (0 without a group) and the editor view's selected group.
 */
fun syncSelectedPaint(
    editorView: DelegatingGestureListener,
    selectedState: MutableState<ListItemModel?>,
    group: ListItemModel?,
    pageIndexState: MutableIntState,
) {
    selectedState.value = group
    pageIndexState.intValue = group?.index ?: 0
    if (group != null) editorView.selectGroup(group.id)
}
