/*
 * Checks, each time it is called with layout coordinates, whether an element sits fully inside a
 * fixed rectangle. It records the answer in a shared boolean state and starts a
 * BounceEffectContinuation only when that answer changes. Because the class is a function type, it
 * can be passed anywhere a plain function of LayoutCoordinates is expected.
 */
package animated.text

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.round
import app.data.color.ColorDetail
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ui.animation.bounce.BounceEffectContinuation

/**
 * Tracks whether a laid-out element lies fully inside [bounds] and launches
 * an animation whenever that state changes.
 */
class VisibilityTracker(
    private val checkEnabled: Boolean,
    private val bounds: Rect,
    private val visibleState: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val alphaState: MutableState<*>,
    private val callback: ColorDetail,
    private val resultState: MutableState<*>
) : (LayoutCoordinates) -> Unit {
    override fun invoke(layoutCoords: LayoutCoordinates) {
        // When checks are off, the shared state is never updated and nothing is launched.
        if (!checkEnabled) {
            return
        }

        // The result is rounded to whole pixels before the element rectangle is built.
        val position = layoutCoords.iILlIl1IilI1i(Offset.Zero).round()
        val size = layoutCoords.size

        // A zero-sized element is never counted as in view
        val inView = if (size.width <= 0 || size.height <= 0) {
            false
        } else {
            val elementRect = androidx.compose.ui.geometry.Rect(
                position.x.toFloat(),
                position.y.toFloat(),
                (position.x + size.width).toFloat(),
                (position.y + size.height).toFloat()
            )

            // Strict full visibility check
            with(bounds) {
                // Edges are inclusive. The bounds must have positive width and height, or nothing
                // is ever in view. Example: bounds (0,0,100,100) and a 20×20 element at (10,90)
                // give a bottom of 110, so the element is not in view.
                left < right &&
                        top < bottom &&
                        elementRect.left >= left &&
                        elementRect.top >= top &&
                        elementRect.right <= right &&
                        elementRect.bottom <= bottom
            }
        }

        // Only a change in the result launches work, so repeated calls with the same result do
        // nothing.
        if (inView != visibleState.value) {
            visibleState.value = inView
            // The new visibility is passed in directly, together with the shared states and the
            // callback.
            scope.launch(block = BounceEffectContinuation(inView, alphaState, callback, resultState))
        }
    }
}
