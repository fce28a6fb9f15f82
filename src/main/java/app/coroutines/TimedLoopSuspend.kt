package app.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.coroutines.coroutineContext

/**
 * Kind 0 calls the function once after the interval;
 * any other kind calls it after every interval while the coroutine is active.
 */
class TimedLoopSuspend(
    private val executionContext: ExecutionContext,
    private val kind: Int
) : suspend (CoroutineScope, ScriptFunction, Number) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, function: ScriptFunction, interval: Number) {
        // The interval is truncated by toLong, so 16.9 becomes 16.
        val delayMs = interval.toLong()
        when (kind) {
            0 -> {
                delay(delayMs)
                function.call(emptyList(), executionContext)
            }
            else -> {
                // Activity is checked before each wait, so the first call comes one full interval
                // after start. A cancelled delay ends the loop.
                while (coroutineContext.isActive) {
                    delay(delayMs)
                    function.call(emptyList(), executionContext)
                }
            }
        }
    }
}
