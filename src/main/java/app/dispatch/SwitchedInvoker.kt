package app.dispatch

import app.bidmachine.coroutines.PaintViewModel
import share.save.CancelSaving
import share.save.ResetSaving
import androidx.compose.runtime.MutableState

/** Runs one of several small actions, chosen by [kind], on the two captured values. */
class SwitchedInvoker(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : Function0<Any?> {

    /**
     * The values in first and second must have the types the chosen kind casts them to, or invoke
     * throws ClassCastException. The kinds that nothing in the app constructs stand in
     * SwitchedInvokerUnbuiltCases, out of the build.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (kind) {
            11 -> {
                val viewModel = first as PaintViewModel
                val state = second as MutableState<Boolean>
                // The save is cancelled before the state is cleared, and the model reset after it.
                viewModel.handleIntent(CancelSaving)
                state.value = false
                viewModel.handleIntent(ResetSaving)
                Unit
            }
            else -> throw IllegalArgumentException("SwitchedInvoker case $kind is not built")
        }
    }
}
