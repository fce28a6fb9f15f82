/*
 * Hosts zoomable content in a Box whose pointer input runs transformGestures with the platform
 * touch slop and long-press timeout. It then chooses the capture or item composable from the
 * runtime type of mode.
 */
package app.gesture.zoom

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import kotlinx.coroutines.CoroutineScope

@Composable
fun ZoomableBoxContent(
    zoomState: DelegatingGestureListener,
    coroutineScope: CoroutineScope,
    mode: ItemListState,
    pointerId: Long,
    spec: ItemStyle,
    enabled: Boolean,
    style: ZoomStyle,
    contentOptions: ContentOptions,
    modifier: Modifier
) {
    val enableGestureState = zoomState.enableGestureState
    // Keyed on the enabled flag, so the gesture loop restarts when it changes. The loop returns
    // when the flag is false, so re-enabling is what restarts it.
    val autoCropModifier = Modifier.pointerInput(enableGestureState.value) {
        awaitPointerEventScope {
            transformGestures(
                zoomState,
                coroutineScope,
                viewConfiguration.touchSlop,
                viewConfiguration.longPressTimeoutMillis
            )
        }
    }

    Box(
        autoCropModifier,
        Alignment.TopStart,
        false
    ) {
        // If mode is neither type, the Box stays empty, but gestures are still handled.
        if (mode is CaptureTarget) {
            ZoomableCaptureContent(zoomState, mode, pointerId, spec, enabled, style, contentOptions, modifier)
        } else if (mode is ZoomItemTarget) {
            ZoomableItemContent(zoomState, mode, pointerId, spec, enabled, style, contentOptions, modifier)
        }
    }
}
