/*
 * Draws a shadow of a shape behind the content. A paint in the shadow color, blurred when the
 * radius allows, fills the shape's outline on the canvas. The outline is enlarged by spread on
 * every side and moved by offset. The content is then drawn over the shadow. Dp values are turned
 * into pixels with the content scope's density, while the outline takes its density from the
 * stored cache scope.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.draw

import android.graphics.BlurMaskFilter

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import kotlin.math.abs

class ShadowDrawer(
    val blurRadius: Dp,
    val spread: Dp,
    val shape: Shape,
    val drawScope: CacheDrawScope,
    val color: Color,
    val offset: DpOffset
) : (ContentDrawScope) -> Unit {
    override fun invoke(p1: ContentDrawScope) {
        with(p1) {
            val canvas = drawContext.canvas
            val blur = blurRadius.value
            // blur only for a finite, non-zero radius
            val hasBlurEffect = abs(blur) <= Float.MAX_VALUE && blur != 0f
            val paint = Paint()
            paint.color = this@ShadowDrawer.color
            if (hasBlurEffect) {
                // A radius that is negative in pixels gets no mask filter, since BlurMaskFilter
                // needs a radius above zero.
                val blurPx = blurRadius.toPx()
                if (blurPx > 0f) {
                    paint.asFrameworkPaint().maskFilter = BlurMaskFilter(blurPx, BlurMaskFilter.Blur.NORMAL)
                }
            }
            val spreadPx = this@ShadowDrawer.spread.toPx()
            var shadowSize = size
            if (spreadPx != 0f) {
                // Example: a 100 by 50 area with a 4 px spread gives a 108 by 58 shadow; the
                // translation below subtracts the spread so the shadow overhangs by 4 px on each
                // side.
                shadowSize = Size(shadowSize.width + 2 * spreadPx, shadowSize.height + 2 * spreadPx)
            }
            val outline = shape.createOutline(shadowSize, layoutDirection, this@ShadowDrawer.drawScope)
            // Save and restore bound the translation so the content drawn afterwards is not
            // shifted.
            canvas.save()
            canvas.translate(
                this@ShadowDrawer.offset.x.toPx() - spreadPx,
                this@ShadowDrawer.offset.y.toPx() - spreadPx
            )
            when (outline) {
                is Outline.Rectangle -> canvas.drawRect(outline.rect, paint)
                is Outline.Rounded -> {
                    val roundRect = outline.roundRect
                    val path = outline.roundRectPath
                    // When there is no path, the round rect is drawn using the top-left corner
                    // radius for all four corners.
                    if (path != null) {
                        canvas.drawPath(path, paint)
                    } else {
                        val radius = roundRect.topLeftCornerRadius
                        canvas.drawRoundRect(
                            roundRect.left,
                            roundRect.top,
                            roundRect.right,
                            roundRect.bottom,
                            radius.x,
                            radius.y,
                            paint
                        )
                    }
                }

                is Outline.Generic -> canvas.drawPath(outline.path, paint)
            }
            canvas.restore()
            // Content is drawn last so it covers the shadow.
            drawContent()
        }
    }
}
