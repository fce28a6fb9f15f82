package app.bidmachine.coroutines

import androidx.compose.runtime.State
import app.hints.HintsUiState
import share.save.ShareOrSaveUiState
import share.save.ShareState

/**
 * A merged Function0 over one state, chosen by [kind]. Built: 6, the hint count that the gain-tips
 * overlay's badge shows (ScreenComposables.ObserveScreen), and 0 and 1 (ShareDialogKt).
 */
class DerivedStateLambda(val state: State<*>, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        // The share dialog (ShareDialogKt): 0, its paint could not be loaded; 1, it is loading.
        0 -> (state.value as ShareOrSaveUiState).state == ShareState.Error
        1 -> (state.value as ShareOrSaveUiState).state == ShareState.Loading
        6 -> (state.value as HintsUiState).count
        else -> throw IllegalArgumentException("DerivedStateLambda case $kind is not built")
    }
}
