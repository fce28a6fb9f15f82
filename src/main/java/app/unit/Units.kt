package app.unit

import androidx.compose.ui.unit.Dp
import app.ui.unit.UnitConverter

/** A size in the app's screen-scaled dp (see [UnitConverter.toPixels]). */
fun Int.toDp(): Dp = UnitConverter.toPixels(this)

fun Float.toDp(): Dp = UnitConverter.toPixels(this)
