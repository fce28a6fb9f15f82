/*
 * Exposes Double.pow as a two-argument function value, taking base then exponent.
 */
package app.continuation

import kotlin.math.pow

val PowFunction: (Double, Double) -> Double = Double::pow
