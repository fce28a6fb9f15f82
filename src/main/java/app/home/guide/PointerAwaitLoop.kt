/*
 * Awaits pointer events in the Main pass forever, ignoring each one; only cancelling the enclosing
 * coroutine stops it.
 */
package app.home.guide

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

class PointerAwaitLoop() {
    suspend fun AwaitPointerEventScope.run() {
        while (true) {
            awaitPointerEvent(pass = PointerEventPass.Main)
        }
    }
}
