package reducers

import app.ui.state.LoadState
import pelnoRia.ColorUiState

/**
 * Written from its caller (ColorDetailViewModel): the editor state after a failed load. The codes name
 * the step that failed (26 download, 27 load, 28 unpack, 29 no picture id); each shows the load error.
 */
class LoadStateUpdate(val code: Int) : (ColorUiState) -> ColorUiState {
    override fun invoke(state: ColorUiState) = state.copy(state = LoadState.Failed)
}
