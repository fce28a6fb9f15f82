package app.flow3

import app.compose.ComposeFunctions
import app.coroutines.AbstractInvoker
import app.coroutines.ExecutionContext

/**
 * An [AbstractInvoker] that evaluates the value expression and hands the receiver,
 * the index and the evaluated value to the shared [AssignmentSupport].
 */
class MemberAssignmentExpression(
    private val receiver: AbstractInvoker,
    private val index: AbstractInvoker,
    private val assignableValue: AbstractInvoker,
    private val partReferences: ComposeFunctions.AnimatedItemScope?,
) : AbstractInvoker() {
    override suspend fun evaluateCore(execution: ExecutionContext): Any {
        // Only the value is evaluated here. Receiver and index are passed on unevaluated for
        // assign to handle.
        val value = assignableValue.evaluate(execution)
        return assignmentSupport.assign(receiver, index, value, partReferences, execution)
    }

    /**
     * A single AssignmentSupport instance is shared by every member assignment.
     */
    companion object {
        @JvmField
        val assignmentSupport = AssignmentSupport()
    }
}
