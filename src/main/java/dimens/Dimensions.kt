package dimens

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import app.ui.unit.UnitConverter

/** Screen-scaled sizes (the same scale as [UnitConverter]). */
object Dimensions {
    fun scaledDp(value: Float): Dp = UnitConverter.toPixels(value)

    fun scaledSp(value: Number): TextUnit = UnitConverter.doubleToTextUnit(value.toDouble())
}
