/*
 * Provides one callable class for three draw callbacks. Each constructor stores a kind code and up
 * to four arguments in the generic fields, and invoke casts them back. Kind 0 is a cache-draw
 * factory that builds an outline and hands it to OutlineDrawLambda. Kind 1 draws the content and
 * then a bitmap over it. Kind 2 runs once per paragraph and writes text bounding boxes into a
 * shared array, carrying its write position and vertical offset between calls in the Ref holders.
 * The file-level suppression lets the code reach library-internal members such as
 * AndroidParagraph.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.draw

import app.support.util.DensityHelper
import app.theme.Dimens
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.AndroidParagraph
import androidx.compose.ui.text.ParagraphInfo
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import kotlin.jvm.internal.Ref

/**
 * Shared callback whose behaviour depends on [kind]:
 * 0 draws a shape outline with a shadow behind the content,
 * 1 draws a bitmap translated to the top-left of a rect over the content,
 * 2 fills the bounding boxes of one paragraph for a text range.
 */
class DrawLambda private constructor(
    val kind: Int,
    val packed: Any,
    val first: Any?,
    val second: Any?,
    val third: Any?
) : (Any?) -> Any? {
    /**
     * The shadow color goes into packed, and the shape, density and brush into first, second and
     * third; invoke reads them back from those same slots.
     */
    constructor(shape: Shape, density: Density, brush: Brush, shadowColor: Color)
            : this(0, shadowColor, shape, density, brush)

    /**
     * The bitmap is held through an ObjectRef, so invoke uses whatever element the ref holds at
     * the moment drawing happens.
     */
    constructor(rect: Rect, image: Ref.ObjectRef<*>, srcSize: IntSize, filter: BlendModeColorFilter)
            : this(1, srcSize, rect, image, filter)

    /**
     * Every invoke mutates the IntRef and FloatRef, so one instance carries the write position and
     * running height from one paragraph to the next.
     */
    constructor(range: TextRange, boxes: FloatArray, arrayStart: Ref.IntRef, currentHeight: Ref.FloatRef)
            : this(2, range, boxes, arrayStart, currentHeight)

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val shape = first as Shape
                val density = second as Density
                val brush = third as Brush
                val scope = p1 as CacheDrawScope
                // The outline is sized to the cached draw area. The shadow offset is the border
                // width converted to pixels with the stored density, and OutlineDrawLambda later
                // draws the shadow shifted down by that amount.
                val outline = shape.createOutline(scope.size, scope.layoutDirection, scope)
                val shadowOffset = DensityHelper.toPx(Dimens.borderWidth(), density)
                scope.onDrawBehind(
                    OutlineDrawLambda(shadowOffset, outline, brush, packed as Color) as (DrawScope.() -> Unit)
                )
            }

            1 -> {
                val rect = first as Rect
                val image = second as Ref.ObjectRef<*>
                val srcSize = packed as IntSize
                val filter = third as ColorFilter
                val scope = p1 as ContentDrawScope
                // Content is drawn first so the bitmap lands on top. The translate is undone in
                // finally so later drawing is not left shifted if drawImage throws.
                scope.drawContent()
                val left = rect.left
                val top = rect.top
                scope.drawContext.transform.translate(left, top)
                try {
                    scope.drawImage(
                        image = image.element as ImageBitmap,
                        srcSize = srcSize,
                        colorFilter = filter
                    )
                } finally {
                    scope.drawContext.transform.translate(-left, -top)
                }
                Unit
            }

            else -> {
                val boxes = first as FloatArray
                val arrayStart = second as Ref.IntRef
                val currentHeight = third as Ref.FloatRef
                val range = packed as TextRange
                val info = p1 as ParagraphInfo
                val startIndex = info.startIndex
                val paragraph: AndroidParagraph = info.paragraph
                val endIndex = info.endIndex
                // clamp the range to this paragraph
                val start = if (startIndex > range.min) info.startIndex else range.min
                val end = if (endIndex >= range.max) range.max else endIndex
                // Example: a range of 5..20 over a paragraph spanning 10..30 clamps to 10..20,
                // which toLocalIndex turns into 0..10 within the paragraph.
                val localRange = TextRange(info.toLocalIndex(start), info.toLocalIndex(end))
                paragraph.layout.fillBoundingBoxes(localRange.min, localRange.max, arrayStart.element, boxes)
                // Each character takes four floats (left, top, right, bottom), so 10 characters
                // written from arrayStart 0 end at 40; offsets +1 and +3 below are the top and
                // bottom.
                val arrayEnd = localRange.length * 4 + arrayStart.element
                // shift the top and bottom of every box by the height of the paragraphs above
                for (index in arrayStart.element until arrayEnd step 4) {
                    val height = currentHeight.element
                    boxes[index + 1] += height
                    boxes[index + 3] += height
                }
                arrayStart.element = arrayEnd
                // Advancing the shared position and running height makes the next paragraph's
                // boxes follow these in the array and sit below this paragraph.
                currentHeight.element = paragraph.height + currentHeight.element
                Unit
            }
        }
    }
}
