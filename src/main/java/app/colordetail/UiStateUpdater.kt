/*
 * A state-update function that copies the given ColorUiState, replacing only colorData.
 */
package app.colordetail

import pelnoRia.ColorUiState
import app.model.ListItemModel

internal class UiStateUpdater(
    private val colorData: app.model.ItemListState
) : (ColorUiState) -> ColorUiState {
    override fun invoke(currentState: ColorUiState): ColorUiState {
        return currentState.copy(colorData = colorData)
    }
}
