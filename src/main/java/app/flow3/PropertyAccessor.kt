/*
 * A singleton step for property lookups. invoke calls a FlowValue argument with stateInvoker, or
 * first resolves a deferred source and retries once on it. callSuspending handles optional access:
 * it returns EmptyResult for a missing receiver when resultStatus is set, and otherwise invokes
 * the receiver or throws.
 */
package app.flow3

import app.continuation.DispatcherHolder
import app.continuation.EmptyResult
import app.continuation.ErrorWrapper
import app.continuation.FlowValue
import app.coroutines.ExecutionContext
import app.coroutines.SuspendFunctionWrapper
import app.runtime.LayoutFlags

internal object PropertyAccessor : Step {

    override suspend fun invoke(
        stateInvoker: FlowValue?,
        args: Any?,
        context: ExecutionContext,
        resultSource: SuspendFunctionWrapper?
    ): Any? {
        // Direct case: args is invoked with stateInvoker, so both must be present.
        if (args is FlowValue && stateInvoker != null) {
            return args.invoke(stateInvoker, context)
        }

        // With nothing to invoke and no source to resolve one from, a runtime error naming args is
        // thrown.
        if (resultSource == null) {
            val throwExpr = LayoutFlags.environment(context).errorConstructor()
            val error = LayoutFlags.stringValue("can't get properties of $args")
            val dispatcher = DispatcherHolder.instance
            val queue = ErrorWrapper(error)
            throw throwExpr.construct(queue, context) as Throwable
        }

        // Resolve the source first, then look the property up on the resolved value
        val source = resultSource.runLocked(context)
        // The retry passes null as resultSource, so recursion stops after one level; a resolved
        // value that still cannot be used throws.
        return PropertyAccessor.invoke(stateInvoker, source, context, null)
    }

    suspend fun callSuspending(
        stateInvoker: FlowValue?,
        resultStatus: Boolean,
        args: FlowValue?,
        context: ExecutionContext
    ): Any? {
        // When resultStatus is true, a null or EmptyResult receiver short-circuits to EmptyResult
        // instead of throwing.
        if (resultStatus) {
            if (stateInvoker == null || stateInvoker == EmptyResult) {
                return EmptyResult
            }
        }

        if (stateInvoker != null) {
            return stateInvoker.invoke(args, context)
        }

        // This point is reached only when stateInvoker is null and resultStatus is false, so the
        // message always shows null.
        val throwExpr = LayoutFlags.environment(context).errorConstructor()
        val error = LayoutFlags.stringValue("Cannot get properties of $stateInvoker")
        val dispatcher = DispatcherHolder.instance
        val queue = ErrorWrapper(error)
        throw throwExpr.construct(queue, context) as Throwable
    }
}
