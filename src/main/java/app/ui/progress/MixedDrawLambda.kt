/*
 * Shared lambda whose mode picks one of four unrelated jobs on an untyped argument. Mode 0 turns
 * an Int into a negated offset, mode 1 ignores its Float and returns 56 dp in pixels, and mode 2
 * formats a font variation setting. Any other mode draws the content and then a rounded border.
 * Each mode casts its argument, so a receiver of the wrong type throws ClassCastException.
 */
package app.ui.progress

import app.ui.unit.UnitConverter
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt
import app.theme.ThemeColors
import app.theme.Dimens

class MixedDrawLambda(
    val density: Density,
    val mode: Int,
) : Function1<Any, Any> {
    override fun invoke(obj: Any): Any {
        when (mode) {
            0 -> {
                val y = obj as Int
                return -y - with(density) { UnitConverter.toPixels(20).toPx() }.roundToInt()
            }

            1 -> {
                obj as Float
                return with(density) { 56.dp.toPx() }
            }

            2 -> {
                val s = obj as FontVariation.Setting
                // Quotes the axis name and appends, after a space, the value resolved with the
                // density.
                return "'" + s.axisName + "' " + s.toVariationValue(density)
            }

            else -> {
                val scope = obj as ContentDrawScope
                scope.drawContent()
                val strokeWidth = with(density) { UnitConverter.toPixels(1).toPx() }
                val y = with(density) { Dimens.dividerHeight.toPx() }
                val half = strokeWidth / 2.0f
                // The corner radius is the divider height less half the stroke, so the arc follows
                // the inset outline.
                val lineY = y - half
                // Rounded border drawn over the content, inset by half the stroke width.
                scope.drawRoundRect(
                    Color(0xFFD6D6D6),
                    Offset(half, half),
                    Size(scope.size.width - strokeWidth, scope.size.height - strokeWidth),
                    CornerRadius(lineY, lineY),
                    Stroke(width = strokeWidth),
                )
                return Unit
            }
        }
    }
}
