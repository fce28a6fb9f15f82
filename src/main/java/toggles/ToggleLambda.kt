package toggles

import androidx.compose.runtime.MutableState

/** Written from its caller (ScreenContentLambda kind 10): the debug section's switch sets its shown state. */
class ToggleLambda(val state: MutableState<Boolean>, val kind: Int) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        when (kind) {
            15 -> state.value = checked
            else -> throw IllegalArgumentException("No toggle $kind")
        }
    }
}
