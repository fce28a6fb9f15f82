/*
 * Waits the given delay, then, if the scope is still active, marks the referenced entry executed
 * and runs the block, swallowing any failure except cancellation.
 */
package app.share

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlin.jvm.internal.Ref

class TimeoutRunner(
    private val timeoutMillis: Long,
    private val resultRef: Ref.ObjectRef<TaskEntry?>,
    private val block: suspend () -> Unit
) {
    suspend fun run(scope: CoroutineScope) {
        delay(timeoutMillis)
        scope.ensureActive()
        // The entry is marked before the block runs.
        resultRef.element?.executed = true
        try {
            block()
        } catch (timeoutError: Throwable) {
            // Cancellation is rethrown so the coroutine still stops.
            if (timeoutError is CancellationException) throw timeoutError
        }
    }
}
