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

}
