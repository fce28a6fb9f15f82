/*
 * Draws outlines into a DrawScope with a stroke width given in dp and a color held as a Long. The
 * picture is fixed at construction by a private variant: the two-argument constructor selects a
 * line along the top edge, the four-argument one a framed box crossed by both diagonals.
 */
package app.draw

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/**
 * Only the public constructors reach this one, so variant is 0 or 1, and invoke treats anything
 * but 0 like 1. The Long color is passed to Color as its packed bit value.
 */
class OutlineDrawer private constructor(
    private val width: Float,
    private val color: Long,
    private val variant: Int
) : (DrawScope) -> Unit {

    constructor(
        width: Float,
        color: Long
    ) : this(width, color, 1)

    // The measurer and style are accepted but not used for drawing.
    constructor(
        width: Float,
        color: Long,
        measurer: TextMeasurer,
        style: TextStyle
    ) : this(width, color, 0)

    // Variant 0 outlines the bounds and crosses them diagonally; variant 1 draws a line along the top edge.
    override fun invoke(drawScope: DrawScope) {
        if (variant == 0) {
            // width is read as dp and converted with the scope's density; for example, 2 at
            // density 3 gives a 6 px stroke.
            val strokePx = with(drawScope) { Dp(width).toPx() }
            // A stroke is centered on its path, so the rect is inset by half a stroke and shrunk
            // by a full one. For a 100×60 area and a 6 px stroke, it starts at (3,3) with size
            // 94×54, so the outer edges land on 0 and 100.
            drawScope.drawRect(
                color = Color(color.toULong()),
                topLeft = Offset(strokePx / 2f, strokePx / 2f),
                size = Size(
                    width = drawScope.size.width - strokePx,
                    height = drawScope.size.height - strokePx
                ),
                style = Stroke(width = strokePx)
            )
            drawScope.drawLine(
                color = Color(color.toULong()),
                start = Offset(0f, 0f),
                end = Offset(drawScope.size.width, drawScope.size.height),
                strokeWidth = strokePx
            )
            drawScope.drawLine(
                color = Color(color.toULong()),
                start = Offset(drawScope.size.width, 0f),
                end = Offset(0f, drawScope.size.height),
                strokeWidth = strokePx
            )
        } else {
            val strokePx = with(drawScope) { Dp(width).toPx() }
            // The line is centered half a stroke below the top: a 6 px stroke sits at y = 3 and
            // covers 0 to 6.
            drawScope.drawLine(
                color = Color(color.toULong()),
                start = Offset(0f, strokePx / 2f),
                end = Offset(drawScope.size.width, strokePx / 2f),
                strokeWidth = strokePx
            )
        }
    }
}
