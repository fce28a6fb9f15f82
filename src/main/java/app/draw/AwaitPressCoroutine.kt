package app.draw

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.changedToDown
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType

import kotlinx.coroutines.isActive

import kotlin.coroutines.CoroutineContext
import kotlin.math.abs

/**
 * Waits for a press followed by a release that moved less than the touch slop,
 * then consumes the release and calls [onClick]. Runs while [coroutineContext] is active.
 */
suspend fun AwaitPointerEventScope.awaitPress(
    coroutineContext: CoroutineContext,
    onClick: () -> Unit,
) {
    while (coroutineContext.isActive) {
        val downEvent = awaitPointerEvent(PointerEventPass.Initial)
        if (downEvent.type != PointerEventType.Press) continue
        // The press is read in the Initial pass and is not consumed, so inner handlers still
        // receive it.
        if (downEvent.changes.any { !it.changedToDown() }) continue
        val start = downEvent.changes[0].position
        while (true) {
            val evt = awaitPointerEvent(PointerEventPass.Main)
            if (evt.type != PointerEventType.Release) continue
            if (!evt.changes.all { it.changedToUp() }) continue
            // Only the first change's position is compared, both at press and at release.
            val delta = evt.changes[0].position - start
            val slop = viewConfiguration.touchSlop
            if (abs(delta.x) < slop && abs(delta.y) < slop) {
                evt.changes[0].consume()
                onClick()
            }
            // Any release that passes the checks ends this gesture, whether or not it counted as a
            // click, and the outer loop then waits for a fresh press.
            break
        }
    }
}
