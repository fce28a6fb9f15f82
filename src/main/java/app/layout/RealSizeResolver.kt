/*
 * Returns its stored size directly; the continuation argument is never used.
 */
package app.layout

import coroutines.ContinuationHolder

data class RealSizeResolver(
    val size: Size2
) : PressState {
    override fun getSize(continuation: ContinuationHolder<Size2>): Any {
        return size
    }
}
