package app.colordetail

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import pelnoRia.ColorUiState
import app.gesture.zoom.DelegatingGestureListener
import app.model.ListItemModel
import app.source.ColorSource

class ColorSyncSuspendLambda(
    private val viewModel: ColorDetailViewModel,
    private val items: SnapshotStateList<ListItemModel>,
    private val repository: DelegatingGestureListener,
    private val stateHolder: MutableState<ColorUiState>,
    private val selectedIndex: MutableIntState,
    private val colorSource: ColorSource,
    private val uiState: MutableState<ListItemModel?>,
    private val listState: LazyListState,
    private val scrollState: MutableState<Int>,
    private val errorState: MutableState<Boolean>,
    private val videoState: MutableState<Int>,
    private val offsetPx: Float,
    private val detailState: MutableState<ContentState>,
) {
    /**
     * Suspends for as long as editorEvents keeps emitting. Each event goes to a single
     * EditorEventSink built once per call, so every event writes into the same list, selection,
     * scroll and error state passed in here.
     */
    suspend operator fun invoke() {
        viewModel.editorEvents.collect(
            EditorEventSink(
                items,
                repository,
                stateHolder,
                selectedIndex,
                colorSource,
                uiState,
                listState,
                scrollState,
                errorState,
                videoState,
                offsetPx,
                detailState,
            )
        )
    }
}
