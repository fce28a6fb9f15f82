package paintstate

import app.colordetail.ColorDetailViewModel
import app.model.ItemListState
import app.model.ListItemModel
import app.ui.state.LoadState
import pelnoRia.ColorUiState

/**
 * Written from its callers (ColorDetailViewModel.onPaintLoaded, kind 9, and refreshPalettes, kind 6): the
 * editor state with the loaded picture's palette (its unfinished groups) and the selected group. Kind 9
 * also ends the load (the view model's load state and the editor's both become Success).
 */
class PaintStateUpdate(
    val kind: Int,
    val viewModel: ColorDetailViewModel,
    val controller: ItemListState,
    val selected: ListItemModel?,
    val groups: List<ListItemModel>,
) : (ColorUiState) -> ColorUiState {
    override fun invoke(state: ColorUiState): ColorUiState {
        if (kind != 9) return state.copy(selectedGroupItem = selected ?: state.selectedGroupItem, groupList = groups)
        viewModel.loadState = LoadState.Success
        return state.copy(
            state = LoadState.Success,
            colorData = controller,
            selectedGroupItem = selected,
            groupList = groups,
            progress = controller.progress(),
        )
    }
}
