package uistate

import androidx.compose.runtime.MutableState

/** A click that opens what [state] shows (a dialog): it sets the state to true. */
class StateClickAction(private val state: MutableState<Boolean>, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        state.value = true
    }
}
