/*
 * Turns a class definition into a ClassConstructor at evaluation time. The parent expression is
 * resolved first. Instance and static members are evaluated next, and prototype links are set only
 * after the constructor exists. Matching always succeeds, and key listing always returns an empty
 * list.
 */
package app.continuation

import app.coroutines.AbstractInvoker
import app.coroutines.ExecutionContext
import app.coroutines.SuspendLoaderApi
import app.runtime.runtimeOf
import app.runtime.stringValue

/**
 * Class definition. Evaluating it builds a [ClassConstructor]. When a parent is given, the new
 * class and its prototype are linked to the parent and the parent's prototype.
 */
class ObjectValue(
    val name: String,
    val properties: LinkedHashMap<Any?, AbstractInvoker>,
    val static: LinkedHashMap<Any?, CoroutineMarker>,
    val interpreter: AlphaLambda?,
    val parent: AbstractInvoker?
) : AbstractInvoker(), FlowValue {

    override suspend fun matches(value: FlowValue, context: ExecutionContext): Any? {
        return true
    }

    override fun unwrap(runtime: ExecutionContext): Any? {
        return this
    }

    override val type: String
        get() = "object"

    override suspend fun keys(run: ExecutionContext, includeInherited: Boolean): Any? {
        return emptyList<Any?>()
    }

    override suspend fun evaluateCore(context: ExecutionContext): Any? {
        // The parent runs before any member, so a failing or invalid parent stops evaluation
        // before member side effects happen.
        val resolvedParent = parent?.invoke(context) as FlowValue?

        if (resolvedParent != null && resolvedParent !is SuspendLoaderApi) {
            // The runtime's type error is constructed with a message and then thrown. The cast to
            // Throwable assumes construct returns a throwable value.
            throw runtimeOf(context).typeError()
                .construct(Arguments(stringValue("$resolvedParent is not a constructor")), context) as Throwable
        }

        // Members run one at a time in LinkedHashMap insertion order, and each result is cast to
        // FlowValue.
        val localVars = properties.mapValues { (_, v) -> v(context) as FlowValue }

        // A StaticValue is used as stored and a StaticInitializer runs now. Any other marker
        // throws IllegalStateException.
        val classVars = static.mapValues { (_, v) ->
            when (v) {
                is StaticValue -> v.value
                is StaticInitializer -> v.method(context) as FlowValue
                else -> throw IllegalStateException("Unsupported static member: $v")
            }
        }

        val result = ClassConstructor(
            className = name,
            classVars = classVars,
            interpreter = interpreter,
            parent = resolvedParent as SuspendLoaderApi?,
            localVars = localVars
        )

        if (resolvedParent == null) return result

        setPrototype(result, context, resolvedParent)

        // The new class's prototype inherits from the parent's prototype.
        val childCtor = result.getMember(prototypeKey, context)
        // The child prototype is relinked only when it is a RequestBridge; otherwise it keeps its
        // existing link.
        if (childCtor is RequestBridge) {
            val childProto = (resolvedParent as SuspendLoaderApi).getMember(prototypeKey, context)
            setPrototype(childCtor, context, childProto as FlowValue)
        }

        return result
    }

    override suspend fun defaultResult(run: ExecutionContext): Any? {
        return EmptyResult
    }
}
