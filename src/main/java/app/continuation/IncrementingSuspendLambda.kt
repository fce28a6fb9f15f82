package app.continuation

import app.coroutines.ExecutionContext
import kotlin.jvm.internal.Ref

// Increments the shared counter and passes the new value on to [function]; [list] is not used.
suspend fun ExecutionContext.incrementingSuspend(
    list: List<Any?>,
    counter: Ref.IntRef,
    function: (suspend (ExecutionContext, Int) -> Any?)
): Any? {
    val idx = counter.element
    counter.element = idx + 1
    // The function gets the new count, so a counter at 0 passes 1.
    return function(this, idx + 1)
}
