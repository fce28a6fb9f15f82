/*
 * An invoker node that evaluates to EmptyResult for any context; its companion builds one shared
 * default flow when the class loads.
 */
package app.flow3

import app.continuation.EmptyResult
import app.coroutines.AbstractInvoker
import app.coroutines.ExecutionContext
import app.coroutines.WrappedSuspendCall
import app.ui.progress.EventCoroutine
import io.bidmachine.media3.common.audio.i1iL1ILlll1lL_2

class ConstantFlow(
    val value: AbstractInvoker
) : AbstractInvoker() {

    companion object {
        val DEFAULT_FLOW: WrappedSuspendCall =
            i1iL1ILlll1lL_2.i1lLLiILI(EventCoroutine(2, null, 16))
    }

    /**
     * Returns the shared EmptyResult marker without reading the context, so callers see no value.
     */
    override suspend fun evaluateCore(context: ExecutionContext): Any {
        return EmptyResult
    }
}
