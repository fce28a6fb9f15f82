package app.actions

import androidx.compose.runtime.MutableState

/** Reads a state (case 11: the star score AnchorScreen shows); the same job as UiStateAction's case 11. */
class StateAction(private val state: MutableState<*>, val id: Int) : () -> Any? {
    override fun invoke() = state.value
}
