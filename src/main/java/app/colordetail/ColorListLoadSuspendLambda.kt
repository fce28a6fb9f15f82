/*
 * Seeds the shared Compose group list and selection from the current ColorUiState once group data
 * exists.
 */
package app.colordetail

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import pelnoRia.ColorUiState
import app.gesture.zoom.DelegatingGestureListener
import app.model.ListItemModel

class ColorListLoadSuspendLambda(
    private val items: SnapshotStateList<ListItemModel>,
    private val uiState: MutableState<ListItemModel?>,
    private val selectedIndex: MutableIntState,
    private val repository: DelegatingGestureListener,
    private val stateHolder: MutableState<ColorUiState>,
) {
    operator fun invoke() {
        // Any item already in the list makes the call a no-op. An empty groupList leaves the list
        // empty, so a later call retries.
        if (items.isEmpty()) {
            if (!stateHolder.value.groupList.isEmpty()) {
                items.addAll(stateHolder.value.groupList)
                // Keeps an existing selection. Otherwise it copies the state's selected group into
                // the selection, the index and selectGroup.
                if (uiState.value == null && stateHolder.value.selectedGroupItem != null) {
                    uiState.value = stateHolder.value.selectedGroupItem
                    selectedIndex.intValue = stateHolder.value.selectedGroupItem?.index ?: 0
                    repository.selectGroup(stateHolder.value.selectedGroupItem!!.id)
                }
            }
        }
    }
}
