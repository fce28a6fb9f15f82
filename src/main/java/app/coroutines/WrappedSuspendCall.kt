/*
 * Adapts either a suspend block or another AbstractInvoker to the AbstractInvoker contract; the
 * constructor used fixes kind, which decides how evaluateCore treats the stored value.
 */
package app.coroutines

import app.continuation.FlowValue
import app.flow3.WrappedException

class WrappedSuspendCall: AbstractInvoker {
    private enum class Kind {
        SUSPEND,
        INVOKER,
    }

    private val kind: Kind
    private val value: Any

    constructor(suspendBlock: suspend (ExecutionContext) -> Any?) {
        kind = Kind.SUSPEND
        value = suspendBlock
    }

    constructor(value: AbstractInvoker) {
        kind = Kind.INVOKER
        this.value = value
    }

    /**
     * SUSPEND returns the block's result directly. The INVOKER branch never returns, so callers
     * must catch WrappedException, and its cast requires the evaluated value to be a FlowValue.
     */
    override suspend fun evaluateCore(context: ExecutionContext): Any? {
        return when (kind) {
            Kind.SUSPEND -> {
                @Suppress("UNCHECKED_CAST") val block = value as suspend (ExecutionContext) -> Any
                block(context)
            }
            Kind.INVOKER -> {
                val invoker = value as AbstractInvoker
                // The evaluated value is handed back by throwing it.
                throw WrappedException(invoker.evaluate(context) as FlowValue)
            }
        }
    }
}
