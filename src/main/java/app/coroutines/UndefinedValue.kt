/*
 * Singleton FlowValue whose type is "undefined". invokeGlobal answers true, createCallable and
 * resolveCallable yield EmptyResult, and wrapValue contributes no values. Scope calls are handed
 * to EmptyResult's own callWithScope, and lock calls go to AdHelper.callWithLocks with EmptyResult
 * as the receiver.
 */
package app.coroutines

import app.continuation.EmptyResult
import app.continuation.FlowValue
import app.util.AdHelper

object UndefinedValue : FlowValue {

    override suspend fun invokeGlobal(
        args: FlowValue,
        target: Evaluator
    ): Any {
        return true
    }

    override fun createCallable(runtime: Evaluator): Any? = EmptyResult

    override suspend fun resolveCallable(caller: Evaluator): Any? = EmptyResult

    override fun getType(): String = "undefined"

    override suspend fun wrapValue(value: Evaluator, resultValue: Boolean): List<Any> =
        emptyList()

    override suspend fun callWithScope(target: FlowValue, sourceValue: Evaluator): Any? =
        EmptyResult.callWithScope(target, sourceValue)

    override suspend fun callWithLocks(target: FlowValue, sourceValue: Evaluator): Any? =
        AdHelper.callWithLocks(EmptyResult, target, sourceValue)
}
