package app.ui.scale

import androidx.compose.ui.unit.Dp
import app.ui.unit.UnitConverter

/** Written from its caller (PaintDetailScreen): a design size scaled to the screen (UnitConverter.toPixels). */
object ScreenScale {
    fun dp(value: Float): Dp = UnitConverter.toPixels(value)
}
