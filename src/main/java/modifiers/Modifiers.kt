package modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import app.draw.clickableDefaults

/** How long a clickable ignores repeated taps. */
enum class ClickSpeed(val intervalMillis: Long) {
    Fast(300L),
}

/** A throttled click (see [clickableDefaults]) with the interval of [speed]. */
fun Modifier.clickableWithSpeed(speed: ClickSpeed, onClick: () -> Unit): Modifier =
    clickableDefaults(intervalMillis = speed.intervalMillis, onClick = onClick)

/** Draws [shape] in [color] behind the content, moved by [offset] and blurred by [blurRadius]. */
fun Modifier.dropShadow(blurRadius: Dp, offset: DpOffset, color: Color, shape: Shape): Modifier =
    drawBehind {
        val outline = shape.createOutline(size, layoutDirection, this)
        translate(offset.x.toPx(), offset.y.toPx()) {
            drawIntoCanvas { canvas ->
                val paint = Paint().also { it.color = color }
                if (blurRadius.value > 0f) {
                    paint.asFrameworkPaint().maskFilter =
                        android.graphics.BlurMaskFilter(blurRadius.toPx(), android.graphics.BlurMaskFilter.Blur.NORMAL)
                }
                canvas.drawOutline(outline, paint)
            }
        }
    }
