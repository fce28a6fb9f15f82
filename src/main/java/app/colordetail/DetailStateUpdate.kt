package app.colordetail

import app.model.ListItemModel
import app.ui.state.LoadState
import pelnoRia.ColorUiState
import pelnoRia.GuideType

/*
 * Written from their caller (ColorDetailViewModel): the editor state reducers it names by kind.
 */

/** 0: the picture has no zip to load (load error); 1: loading; 2: a region was filled (the zoom guide ends); 3: the zoom guide shows. */
class DetailStateUpdate(val kind: Int) : (ColorUiState) -> ColorUiState {
    override fun invoke(state: ColorUiState): ColorUiState = when (kind) {
        0 -> state.copy(state = LoadState.Failed)
        1 -> state.copy(state = LoadState.Loading)
        2 -> state.copy(zoomGuideEnable = false)
        else -> state.copy(zoomGuideEnable = true, showZoom = true)
    }
}

/** The selected colour group. */
class ColorStateUpdate(val color: ListItemModel?, val kind: Int) : (ColorUiState) -> ColorUiState {
    override fun invoke(state: ColorUiState) = state.copy(selectedGroupItem = color)
}

/** The guide the editor shows. */
class GuideStateUpdate(val guideType: GuideType) : (ColorUiState) -> ColorUiState {
    override fun invoke(state: ColorUiState) = state.copy(guideType = guideType)
}

/** How leaving the screen stands: nothing pending, leaving once the save ends, or finishing the picture. */
enum class ExitState { None, TryExit, FinishColor }

/** The user's picture counters under the name the view model uses. */
typealias PaintStats = ColorGameStats

fun ColorDetailViewModel.updateState(reducer: (ColorUiState) -> ColorUiState) = updateUiState(reducer)

fun ColorDetailViewModel.sendEffect(effect: app.ui.state.UiEvent) = sendUiEvent(effect)

/** The compiled-form reducers ([SwitchLambda]'s cases) on the editor state. */
@JvmName("updateStateCompiled")
fun ColorDetailViewModel.updateState(reducer: (Any?) -> Any?) = updateUiState { reducer(this) as ColorUiState }
