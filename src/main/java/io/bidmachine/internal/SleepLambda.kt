/*
 * Blocks the calling thread for a Number of milliseconds, truncated to Long.
 */
package io.bidmachine.internal

object SleepLambda : (Any) -> Unit {

    override fun invoke(time: Any) = Thread.sleep((time as Number).toLong())
}
