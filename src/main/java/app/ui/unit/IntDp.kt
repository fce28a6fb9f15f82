package app.ui.unit

import androidx.compose.ui.unit.Dp

/** Written from its callers: a design size in dp scaled to this screen, as [UnitConverter.toPixels]. */
fun Int.di(): Dp = UnitConverter.toPixels(this)
