/*
 * Tracks one tap: it waits for the first press and then for release or cancellation. It records
 * the outcome in the shared TapGestureState, unlocks that state's continuation, and reports
 * positions only on release.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.touch

import gestures.waitForUpOrCancellation
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange

class TapGestureHandler(
    private val state: TapGestureState,
    private val onGesture: (down: Offset, up: Offset) -> Unit,
) {

    suspend operator fun invoke(scope: AwaitPointerEventScope) {
        // Passing requireUnconsumed = false lets a press that another handler already consumed
        // still start the tap.
        val down: PointerInputChange = scope.awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Main)
        // The press is consumed only in the event where its pressed state changed.
        if (down.pressed != down.previousPressed) {
            down.consume()
        }
        val up = scope.waitForUpOrCancellation()
        // A null result is recorded as a cancelled tap, with no positions reported.
        if (up == null) {
            state.upCancelled = true
            state.continuation.unlock(null)
        } else {
            state.upReceived = true
            state.continuation.unlock(null)
            // This runs only after the continuation is unlocked.
            onGesture(down.position, up.position)
        }
    }
}
