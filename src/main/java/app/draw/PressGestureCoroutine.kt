package app.draw

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

/** Consumes the first down and the following up (if any), then calls [onClick] when an up arrived. */
suspend fun AwaitPointerEventScope.pressGestureCallback(onClick: () -> Unit) {
    // requireUnconsumed is false, so a down that another handler already consumed still starts
    // this gesture.
    val down = awaitFirstDown(requireUnconsumed = false)
    down.consume()
    val up = waitForUpOrCancellation(PointerEventPass.Main)
    up?.consume()
    // Runs only when the gesture ended with an up, not when it was cancelled and up is null.
    if (up != null) onClick()
}
