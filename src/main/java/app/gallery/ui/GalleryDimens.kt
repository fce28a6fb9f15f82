package app.gallery.ui

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import app.device.LayoutFlags
import app.theme.Dimens
import app.ui.unit.UnitConverter

/** The gallery grid's sizes, read in the Java getter form its files use. */
fun Dimens.getGridPadding(): Dp = spacingSmall

fun Dimens.getSpacingSmall(): Dp = spacingSmall

fun Dimens.getRadiusMedium(): Dp = UnitConverter.toPixels(12)

/** The empty page's message size. */
fun Dimens.getTitleSize(): TextUnit = UnitConverter.dpToTextUnit(if (LayoutFlags.isLargeScreen) 20 else 16)
