/*
 * Builds two lambdas bound to a ColorDetailViewModel: a group-selection callback that dispatches
 * GroupSelectedIntent, and a ColorUiState transform that refreshes only isCache from HintsPrefs.
 */
package app.colordetail

import pelnoRia.ColorUiState
import app.colorstate.GroupSelectedIntent
import app.compose.HintsPrefs
import app.model.ListItemModel

internal fun onGroupSelected(viewModel: ColorDetailViewModel): (ListItemModel) -> Unit = {
    viewModel.dispatch(GroupSelectedIntent(it))
}

internal fun ColorUiStateMapper(viewModel: ColorDetailViewModel): ColorUiState.() -> ColorUiState = {
    copy(
        isCache = HintsPrefs.isCached(viewModel.colorDetail, viewModel.paletteController)
    )
}
