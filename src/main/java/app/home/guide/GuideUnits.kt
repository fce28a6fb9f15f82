package app.home.guide

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.Density

/**
 * [dp] in pixels at [density], as the guide overlay places its tip and ring. The same helper as
 * `DensityHelper.dpToPx`, whose merged class stays out of the build.
 */
internal fun dpToPx(dp: Dp, density: Density): Float = with(density) { dp.toPx() }
