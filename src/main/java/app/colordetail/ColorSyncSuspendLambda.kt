package app.colordetail

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.geometry.Rect
import pelnoRia.ColorUiState
import app.gesture.zoom.DelegatingGestureListener
import app.model.ListItemModel
import app.ui.progress.TipsController

class ColorSyncSuspendLambda(
    private val viewModel: ColorDetailViewModel,
    private val items: SnapshotStateList<ListItemModel>,
    private val repository: DelegatingGestureListener,
    private val selectedState: MutableState<ListItemModel?>,
    private val selectedIndex: MutableIntState,
    private val tipsController: TipsController,
    private val showHintState: MutableState<Boolean>,
    private val listState: LazyListState,
    private val pendingItemState: MutableState<ListItemModel?>,
    private val viewportRectState: MutableState<Rect>,
    private val finishedState: MutableState<Boolean>,
    private val offsetPx: Float,
    private val dataState: MutableState<ColorUiState>,
) {
    /**
     * Suspends for as long as editorEvents keeps emitting. Each event goes to a single
     * EditorEventSink built once per call, so every event writes into the same list, selection,
     * tips and screen states passed in here.
     */
    suspend operator fun invoke() {
        viewModel.editorEvents.collect(
            EditorEventSink(
                items,
                repository,
                selectedState,
                selectedIndex,
                tipsController,
                showHintState,
                listState,
                pendingItemState,
                viewportRectState,
                finishedState,
                offsetPx,
                dataState,
            )
        )
    }
}
