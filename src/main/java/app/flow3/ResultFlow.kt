/*
 * An invoker that ignores its context and evaluates to the wrapped JsFunction, and also serves as
 * a ResultSource.
 */
package app.flow3

import app.continuation.JsFunction
import app.coroutines.AbstractInvoker
import app.coroutines.ExecutionContext

internal class ResultFlow(
    val value: JsFunction
) : AbstractInvoker(), ResultSource {
    override suspend fun evaluateCore(context: ExecutionContext): Any? {
        return value
    }
}
