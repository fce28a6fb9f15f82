/*
 * Produces a square Size2 whose sides equal the longer of the screen's pixel width and height, so
 * 1080×2340 gives 2340×2340; keys compare and hash by their Context.
 */
package layout.dimension

import android.content.Context
import android.util.DisplayMetrics

class ContextSizeKey(private val context: Context): ValueProducer {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is ContextSizeKey) {
            return this.context == other.context
        }
        return false
    }

    override fun hashCode(): Int {
        return context.hashCode()
    }

    override suspend fun produce(): Size2 {
        val metrics: DisplayMetrics = context.resources.displayMetrics
        val max: Int = Math.max(metrics.widthPixels, metrics.heightPixels)
        val dimension = PixelDimension(max)
        return Size2(dimension, dimension)
    }

}
