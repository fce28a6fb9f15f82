/*
 * Wraps a BatchOwner as an Evaluator that reports strict mode, and forwards every other Evaluator
 * member to the parent by class delegation. Assignments are checked against the parent before they
 * are forwarded. Unqualified deletes throw. Nested scopes open on the parent with strict forced
 * on.
 */
package app.coroutines

import app.continuation.FlowValue
import app.continuation.ReferenceErrorException
import app.continuation.RuntimeFunction
import app.continuation.SyntaxErrorException
import app.scope.CoroutineContextOwner
import kotlin.coroutines.CoroutineContext

/** Strict-mode view of [parent]: everything is forwarded except the strict-mode rules below. */
class ForwardingRuntime(override val parent: BatchOwner) : Evaluator by parent, CoroutineContextOwner {

    override val target get() = parent.target
    override val coroutineContext: CoroutineContext get() = parent.coroutineContext

    override val isStrict: Boolean get() = true

    /**
     * The block receives this wrapper, not parent, so the strict rules below keep applying inside
     * it.
     */
    override suspend fun runBlock(block: RuntimeFunction): Any? = block.invoke(this)

    override suspend fun set(property: FlowValue, value: FlowValue, type: VariableType?) {
        // Assigning to an undeclared variable is an error in strict mode
        if (type == null && !parent.contains(property)) {
            // For example, assigning x with a null type throws here when parent does not already
            // contain x.
            throw ReferenceErrorException("Unresolved reference $property")
        }
        parent.set(property, value, type)
    }

    override suspend fun delete(property: FlowValue, isExplicit: Boolean): Boolean =
        throw SyntaxErrorException("Delete of an unqualified identifier in strict mode.", null)

    /**
     * The strict argument is ignored and true is passed instead, so nested scopes cannot leave
     * strict mode.
     */
    override suspend fun withScope(
        thisRef: FlowValue,
        variables: Map<FlowValue, FlowValue>,
        isolated: Boolean,
        isFunction: Boolean,
        strict: Boolean,
        block: suspend Evaluator.() -> Any?
    ): Any? = parent.withScope(thisRef, variables, isolated, isFunction, true, block)

}
