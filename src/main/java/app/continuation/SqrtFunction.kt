/*
 * Exposes kotlin.math.sqrt as a function value; negative arguments yield NaN.
 */
package app.continuation

import kotlin.math.sqrt

val SqrtFunction: (Double) -> Double = ::sqrt
