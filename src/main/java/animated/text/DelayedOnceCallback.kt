/*
 * Waits 750 milliseconds, then runs the block only if the shared flag is still unset, setting it
 * first.
 */
package animated.text

import kotlin.jvm.internal.Ref

class DelayedOnceCallback(
    private val triggered: Ref.BooleanRef,
    private val block: () -> Unit
) {
    suspend fun run() {
        kotlinx.coroutines.delay(750)
        if (!triggered.element) {
            triggered.element = true
            block()
        }
    }
}
