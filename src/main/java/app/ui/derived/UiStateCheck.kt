package app.ui.derived

import androidx.compose.runtime.State
import app.ui.state.LoadState
import pelnoRia.ColorUiState

/** Written from its caller (PaintDetailScreen, case 12): true while the picture is not loaded (loading or failed). */
class UiStateCheck(val uiState: State<ColorUiState>, val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean = uiState.value.state != LoadState.Success
}
