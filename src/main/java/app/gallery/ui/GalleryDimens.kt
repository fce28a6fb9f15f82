package app.gallery.ui

import androidx.compose.ui.unit.Dp
import app.theme.Dimens
import app.ui.unit.UnitConverter

/** The gallery grid's sizes, read in the Java getter form its files use. */
fun Dimens.getGridPadding(): Dp = spacingSmall

fun Dimens.getSpacingSmall(): Dp = spacingSmall

fun Dimens.getRadiusMedium(): Dp = UnitConverter.toPixels(12)
