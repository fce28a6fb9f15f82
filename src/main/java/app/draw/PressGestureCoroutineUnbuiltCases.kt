package app.draw

// Left out of the build: app.scope.PayloadScope and ComposeStateHolder.HomeGuideController
// (onPressStart/onPressEnd) are missing, and SdkUtils.awaitPointersUp is not written; nothing calls these two.
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

import app.events.types.SdkUtils
import app.home.guide.ComposeStateHolder
import app.scope.PayloadScope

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
