/*
 * Draws one of two image pairs into a DrawScope, chosen by isPrimary. The pair is either the
 * active or the inactive background and overlay. The background is stretched from the origin to
 * backgroundWidth by backgroundHeight. The overlay is a square of overlaySize. Its x offset comes
 * from overlayProgressState and its y offset from overlayPaddingDp. Because the state value is
 * read inside invoke, each redraw uses the current progress.
 */
package animated.text

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

/**
 * An instance works as a plain (DrawScope) -> Unit. It can be passed wherever a draw lambda is
 * expected.
 */
class CanvasBitmapOverlay(
    val isPrimary: Boolean,
    val activeBackground: ImageBitmap?,
    val activeOverlay: ImageBitmap?,
    val inactiveBackground: ImageBitmap?,
    val inactiveOverlay: ImageBitmap?,
    val paddingPx: MutableState<*>,
    val size: MutableState<*>,
    spacing: Float,
    val overlayPaddingDp: Float,
    textMeasurer: TextMeasurer?,
    textStyle: TextStyle?,
    val backgroundWidth: Int,
    val backgroundHeight: Int,
    val overlayProgressState: State<Float>,
    val overlaySize: Int
) : Function1<DrawScope, Unit> {
    /**
     * Each image is null-checked on its own. A missing background still lets the overlay draw, and
     * the reverse also holds.
     */
    override fun invoke(it: DrawScope) {
        if (this.isPrimary) {
            if (this.activeBackground != null) {
                it.drawImage(
                    this.activeBackground,
                    dstOffset = IntOffset.Zero,
                    dstSize = IntSize(this.backgroundWidth, this.backgroundHeight)
                )
            }
            if (this.activeOverlay != null) {
                // The progress value is truncated by toInt, not rounded. For example, a progress
                // of 42.7 puts the overlay at x 42, and 8 dp of padding at density 2 gives y 16.
                it.drawImage(
                    this.activeOverlay,
                    dstOffset = IntOffset(
                        this.overlayProgressState.value.toInt(),
                        with(it) { overlayPaddingDp.dp.roundToPx() }
                    ),
                    dstSize = IntSize(this.overlaySize, this.overlaySize)
                )
            }
        } else {
            // The non-primary branch uses the same geometry as the primary one. Only the bitmaps
            // differ.
            if (this.inactiveBackground != null) {
                it.drawImage(
                    this.inactiveBackground,
                    dstOffset = IntOffset.Zero,
                    dstSize = IntSize(this.backgroundWidth, this.backgroundHeight)
                )
            }
            if (this.inactiveOverlay != null) {
                it.drawImage(
                    this.inactiveOverlay,
                    dstOffset = IntOffset(
                        this.overlayProgressState.value.toInt(),
                        with(it) { overlayPaddingDp.dp.roundToPx() }
                    ),
                    dstSize = IntSize(this.overlaySize, this.overlaySize)
                )
            }
        }
    }
}
