package app.draw

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

import app.events.types.SdkUtils
import app.home.guide.ComposeStateHolder
import app.scope.PayloadScope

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

/** Hands [payload] to [scope]. */
suspend fun runScopePayload(scope: PayloadScope, payload: Any?) {
    scope.deliver(payload)
}

/** Notifies [controller] when a press starts and again once the pointers are released. */
suspend fun AwaitPointerEventScope.homeGuidePress(controller: ComposeStateHolder.HomeGuideController?) {
    // Listens in the Initial pass so the controller hears the press before inner handlers do.
    awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
    controller?.onPressStart()
    SdkUtils.awaitPointersUp(this)
    controller?.onPressEnd()
}
