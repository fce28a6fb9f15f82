package app.ui.progress

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import app.math.MathUtils
import app.theme.ThemeColors

/**
 * Draws a full track circle, then a progress arc starting at the top (-90°) and sweeping
 * clockwise.
 */
class ProgressRingDrawer(val strokeWidth: Float, val progress: Float) : Function1<DrawScope, Unit> {
    override fun invoke(p0: DrawScope) {
        val width = Float.fromBits((p0.i1lLLiILI() shr 32).toInt())
        val sizeValue = strokeWidth
        // Insetting by the stroke keeps it inside the bounds. For example, width 100 and stroke 10
        // give an offset of 5 and a size of 90. Width is used for both axes.
        val sizeValue1 = width - sizeValue
        val sizeValue2 = sizeValue / 2.0f
        // Offsets and sizes are packed as two float bit patterns in one long
        DrawScope.ILlILILLi1III(p0, ThemeColors.trackColor, 0.0f, 360.0f,
            (sizeValue2.toRawBits().toLong() shl 32) or (sizeValue2.toRawBits().toLong() and 0xffffffffL),
            (sizeValue1.toRawBits().toLong() shl 32) or (sizeValue1.toRawBits().toLong() and 0xffffffffL), 0.0f,
            Stroke(0, 0, sizeValue, 0.0f, 30), 832)
        // Progress is clamped to 0..1. For example, 0.25 sweeps 90°.
        DrawScope.ILlILILLi1III(p0, ThemeColors.progressColor, -90.0f,
            360 * MathUtils.clamp(progress, 0.0f, 1.0f),
            (sizeValue2.toRawBits().toLong() shl 32) or (sizeValue2.toRawBits().toLong() and 0xffffffffL),
            (sizeValue1.toRawBits().toLong() shl 32) or (sizeValue1.toRawBits().toLong() and 0xffffffffL), 0.0f,
            Stroke(1, 0, sizeValue, 0.0f, 26), 832)
    }
}
