package app.continuation

import kotlin.math.atanh

/** [atanh] as a one-argument function value. */
val MathAtanhFunction: (Double) -> Double = ::atanh
