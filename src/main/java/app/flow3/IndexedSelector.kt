/*
 * A step that reads one element by position. It indexes a list context directly, throws a runtime
 * error for a null context, and falls back to a list from the fallback wrapper when nothing was
 * found.
 */
package app.flow3

import app.continuation.DispatcherHolder
import app.continuation.EmptyResult
import app.continuation.ErrorWrapper
import app.continuation.FlowValue
import app.coroutines.ExecutionContext
import app.coroutines.SuspendFunctionWrapper
import app.runtime.LayoutFlags

class IndexedSelector(
    val index: Int
) : Step {

    override suspend fun invoke(
        stateInvoker: FlowValue?,
        context: Any?,
        callable: ExecutionContext,
        fallback: SuspendFunctionWrapper?
    ): Any? {
        // EmptyResult means nothing found yet; it stays when the index is out of range or the
        // context is neither a list nor null.
        var result: Any? = EmptyResult

        when (context) {
            is List<*> -> {
                // An out-of-range index, such as 5 on a three-item list, leaves EmptyResult
                // instead of throwing.
                if (index in context.indices) {
                    result = context[index] as FlowValue?
                }
            }

            null -> {
                val throwExpr = LayoutFlags.environment(callable).errorConstructor()
                val error = LayoutFlags.stringValue("null is not iterable")
                val dispatcher = DispatcherHolder.instance
                val queue = ErrorWrapper(error)
                // A null context throws before the fallback is tried.
                throw throwExpr.construct(queue, callable) as Throwable
            }
        }

        // The fallback runs only after the direct lookup missed, and its result must also be a
        // list that holds the index.
        if (result == EmptyResult && fallback != null) {
            val source = fallback.runLocked(callable)
            if (source is List<*> && index in source.indices) {
                result = source[index]
            }
        }

        return result
    }
}
