// Stand-in for the paint engine's render data (drawing.ImageItemState, drawing.BlurredData), which
// no file holds: the fields CanvasLayerRenderer reads. Nothing in the build makes them, so the
// renderer skips a paint that is not an ImageItemState.
package drawing

import androidx.compose.ui.graphics.ImageBitmap
import app.items.ItemListState
import app.items.PaintItem
import model.BlendMode

/** A paint with its picture bitmap, blend mode and the colouring steps (items) to replay. */
open class ImageItemState(
    item: PaintItem,
    val image: ImageBitmap,
    val blendMode: BlendMode,
    val items: List<Any?>,
) : ItemListState(item)

/** Where and how a frame is drawn on the surface. */
class BlurredData(
    val translateX: Float, val translateY: Float, val scaleX: Float, val scaleY: Float,
    val blurRadius: Float, val width: Float, val height: Float,
)
