package app.dispatch

import app.bidmachine.coroutines.PaintViewModel
import app.paint.event.HideFinished
import app.paint.event.HideStarted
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
                // HideStarted is sent before the state is cleared, and HideFinished after it.
                viewModel.onEvent(HideStarted)
                state.value = false
                viewModel.onEvent(HideFinished)
                Unit
            }
            else -> throw IllegalArgumentException("SwitchedInvoker case $kind is not built")
        }
    }
}
