/*
 * Draws a progress ring: a full 360-degree track in ThemeColors.trackColor, then a round-capped
 * arc in ThemeColors.progressColor that starts at the top and sweeps clockwise.
 */
package app.ui.progress

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.StrokeCap
import app.theme.ThemeColors

class ProgressRingDrawer(val strokeWidth: Float, val progress: Float) : Function1<DrawScope, Unit> {
    override fun invoke(p0: DrawScope) {
        val width = p0.size.width
        val sizeValue = strokeWidth
        // Both arcs are inset by half the stroke and sized from the width alone. Width 100 with
        // stroke 10 gives topLeft (5,5) and size 90 by 90.
        val sizeValue1 = width - sizeValue
        val sizeValue2 = sizeValue / 2.0f
        p0.drawArc(ThemeColors.trackColor, 0.0f, 360.0f, false,
            topLeft = Offset(sizeValue2, sizeValue2),
            size = Size(sizeValue1, sizeValue1),
            style = Stroke(width = sizeValue))
        // A progress of 0.25 sweeps 90 degrees, and 1.5 is clamped to a full circle.
        p0.drawArc(ThemeColors.progressColor, -90.0f,
            360 * progress.coerceIn(0.0f, 1.0f), false,
            topLeft = Offset(sizeValue2, sizeValue2),
            size = Size(sizeValue1, sizeValue1),
            style = Stroke(width = sizeValue, cap = StrokeCap.Round))
    }
}
