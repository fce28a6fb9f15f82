/*
 * Turns each gesture reported by forEachGesture into a click: it runs the callback, then passes
 * the gesture's down and up positions to the linear renderer.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose

import gestures.forEachGesture
import androidx.compose.ui.input.pointer.PointerInputScope
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.LinearRenderer

class PointerInputHandler(
    private val callback: () -> Unit,
    private val renderer: LinearRenderer,
) {
    suspend operator fun invoke(scope: PointerInputScope) {
        scope.forEachGesture { down, up ->
            callback()
            renderer.onClick(down, up)
        }
    }
}
