package app.flow3

import app.continuation.EmptyResult
import app.coroutines.AbstractInvoker
import app.coroutines.ExecutionContext
import app.coroutines.Reference2

/**
 * A statement that evaluates an expression and then destructures the resulting object into a pattern.
 */
class DestructuringAssignmentStatement(
    private val destruction: BatchOwner,
    private val reference: Reference2?,
    private val value: AbstractInvoker
) : AbstractInvoker() {
    override suspend fun evaluateCore(execution: ExecutionContext): Any {
        // The value is evaluated fully before any part of the pattern is bound.
        val result = value.evaluate(execution)
        destruction.destructure(result, reference, execution, null)
        // As a statement it yields EmptyResult rather than the destructured value.
        return EmptyResult
    }
}
