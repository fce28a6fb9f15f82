package app.action

import app.ui.state.UiState
import app.items.ItemListState

/**
 * Data class representing the state of the complete view.
 */
data class CompleteUiState  (
    val state: LoadStatus,
    val colorData:  ItemListState?,
    val waterMark: Boolean,
    val piecesNum: Int,
    val completedNum: Int,
    val buttonState : AnimationCommand,
    val likeState: Boolean
) : UiState {
    /** The loaded paint when it is [detail]'s (SheetScreen's current item), else null. */
    fun itemFor(detail: app.data.color.ColorDetail): ItemListState? = colorData?.takeIf { it.item.uid == detail.paintId }

    /** The paint is rendered and the replay can run. */
    val isReady: Boolean get() = state == LoadStatus.RenderSuccess

    /** What the replay does next (the play button's command). */
    val animState: AnimationCommand get() = buttonState
}
