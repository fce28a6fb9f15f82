/*
 * Wraps an AnimatedContentFunction as a CallableValue whose type reports "object". invokeBody
 * passes the argument list straight to body, while runCallable sends the same body and list
 * through SettingChange.animateContent inside an AnimationSuspendLambda. Scope and lock calls go
 * to AdHelper, and createCallable goes to DetailEncoder. Equality and hashing depend only on body.
 */
package app.coroutines

import app.billing2.DetailEncoder
import app.continuation.EmptyResult
import app.continuation.FlowValue
import app.functions.AnimatedContentFunction
import app.animation.scroll.AnimationSuspendLambda
import app.scoping.SettingChange
import app.util.AdHelper

class BillingClient2(val body: AnimatedContentFunction) : CallableValue {

    override suspend fun invokeGlobal(target: FlowValue, args: Evaluator): Any {
        return true
    }

    override fun createCallable(target: Evaluator): Any? = DetailEncoder.createCallable(this, target)

    override suspend fun runCallable(target: FlowValue, list: List<Any?>, args: Evaluator): Any? =
        SettingChange.animateContent(args, target, false, false, false, AnimationSuspendLambda(body, list, null), 30)

    override suspend fun invokeBody(list: List<Any?>, target: Evaluator): Any? =
        body.invoke(target, list)

    override fun equals(other: Any?): Boolean = other is BillingClient2 && body == other.body

    override fun getType(): String = "object"

    override fun hashCode(): Int = body.hashCode()

    override suspend fun wrapValue(value: Evaluator, resultValue: Boolean): List<Any?> =
        emptyList()

    override suspend fun callWithScope(target: FlowValue, sourceValue: Evaluator): Any? =
        AdHelper.callWithScope(this, target, sourceValue)

    override suspend fun callWithLocks(target: FlowValue, sourceValue: Evaluator): Any? =
        AdHelper.callWithLocks(this, target, sourceValue)

    /**
     * This binds target and results to body in a BoundCallable without invoking anything.
     */
    override fun createCallableList(target: FlowValue, results: List<Any?>): Any? =
        BoundCallable(target, results, body)

    /**
     * Resolving yields EmptyResult rather than body, whatever the caller.
     */
    override suspend fun resolveCallable(caller: Evaluator): Any? =
        EmptyResult


    override fun toString(): String {
        return "CallableImpl(body=$body)"
    }
}
