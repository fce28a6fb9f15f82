package progress

import pelnoRia.ColorUiState

/** Written from its caller (ColorDetailViewModel.onProgressChanged): the editor state with the picture's new progress. */
class ProgressStateUpdate(val progress: Int, val kind: Int) : (ColorUiState) -> ColorUiState {
    override fun invoke(state: ColorUiState) = state.copy(progress = progress)
}
