package app.util

import kotlin.math.roundToInt

/** A pixel position as a whole pixel, rounded to the nearest. */
fun Float.toPixelInt(): Int = roundToInt()
