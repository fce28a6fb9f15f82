package app.bidmachine.coroutines

import androidx.compose.runtime.State
import app.hints.HintsUiState

/**
 * A merged Function0 over one state, chosen by [kind]. Built: 6, the hint count that the gain-tips
 * overlay's badge shows (ScreenComposables.ObserveScreen). Cases 0 and 1 (ShareDialogKt, left out
 * with its share dialog) are in no file yet.
 */
class DerivedStateLambda(val state: State<*>, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        6 -> (state.value as HintsUiState).count
        else -> throw IllegalArgumentException("DerivedStateLambda case $kind is not built")
    }
}
