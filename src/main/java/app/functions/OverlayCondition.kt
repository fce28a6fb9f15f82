package app.functions

import androidx.compose.runtime.State
import app.ui.state.LoadState
import pelnoRia.ColorUiState

/**
 * Written from its caller (PaintDetailScreen): whether something covers the coloring screen (menu, reward
 * dialog, an ad, hidden UI, a pending reward) or the picture is not loaded; the hint overlay waits then.
 */
class OverlayCondition(
    val menuOpen: State<Boolean>,
    val rewardDialog: State<Boolean>,
    val adShowing: State<Boolean>,
    val uiHidden: State<Boolean>,
    val rewardPending: State<Boolean>,
    val uiState: State<ColorUiState>,
    val kind: Int,
) : () -> Boolean {
    override fun invoke(): Boolean = menuOpen.value || rewardDialog.value || adShowing.value || uiHidden.value ||
        rewardPending.value || uiState.value.state != LoadState.Success
}
