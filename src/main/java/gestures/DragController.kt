package gestures

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember

/**
 * Written from its callers (SheetScreen, DetailContent, DetailSheetController): the vertical drag
 * of the finished picture, in pixels, and whether a finger is on it.
 */
class DragController {
    val offset = mutableFloatStateOf(0f)
    var dragging = false

    fun dragBy(delta: Float) { offset.floatValue += delta }

    fun reset() { offset.floatValue = 0f; dragging = false }
}

@Composable
fun rememberDragController(): DragController = remember { DragController() }
