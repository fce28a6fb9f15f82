package animated.text

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle

/**
 * Draw callback of AnimatedImageDrawer.drawAnimatedColors: the track in [onTrackColor] or
 * [offTrackColor] with round ends, then the thumb, a circle of [thumbRadius] (dp) in [onThumbColor]
 * or [offThumbColor], its centre at the animated [thumbOffset] (px) and half the height.
 */
class ColorDrawLambda(
    val checked: Boolean,
    val onTrackColor: Long,
    val offTrackColor: Long,
    val height: Float,
    val onThumbColor: Long,
    val offThumbColor: Long,
    val thumbRadius: Float,
    val thumbOffset: State<Float>,
    val firstState: MutableState<*>,
    val secondState: MutableState<*>,
    val padding: Float,
    val textMeasurer: TextMeasurer?,
    val textStyle: TextStyle?,
) : Function1<DrawScope, Unit> {
    override fun invoke(scope: DrawScope) = with(scope) {
        val track = Color((if (checked) onTrackColor else offTrackColor).toULong())
        val thumb = Color((if (checked) onThumbColor else offThumbColor).toULong())
        val corner = size.height / 2
        drawRoundRect(track, cornerRadius = CornerRadius(corner, corner))
        drawCircle(thumb, radius = thumbRadius * density, center = Offset(thumbOffset.value, size.height / 2))
    }
}
