package app.draw

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

/** Consumes the first down and the following up (if any), then calls [onClick]. */
suspend fun AwaitPointerEventScope.pressGestureCallback(onClick: () -> Unit) {
    // requireUnconsumed is false, so a down that another handler already consumed still starts
    // this gesture.
    val down = awaitFirstDown(requireUnconsumed = false)
    down.consume()
    val up = waitForUpOrCancellation(PointerEventPass.Main)
    up?.consume()
    // Runs even when the gesture was cancelled and up is null.
    onClick()
}
