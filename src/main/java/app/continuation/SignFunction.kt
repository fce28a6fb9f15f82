/*
 * Exposes kotlin.math.sign as a function value returning the argument's sign as Double.
 */
package app.continuation

import kotlin.math.sign

val SignFunction: (Double) -> Double = ::sign
