/*
 * Width and height pair with value equality: two Size2 are equal when both dimensions are equal,
 * and hashCode combines them as 31 × width hash + height hash to stay consistent with equals.
 */
package layout.dimension

import sizing.Dimension

class Size2(
    val width: Dimension,
    val height: Dimension
) {

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is Size2) {
            return false
        }
        if (width != other.width) {
            return false
        }
        if (height != other.height) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = width.hashCode()
        result = 31 * result + height.hashCode()
        return result
    }

    override fun toString(): String {
        return "Size(width=$width, height=$height)"
    }

    companion object {
        /**
         * [Size2] with undefined width and height.
         */
        val EMPTY = Size2(UndefinedDimension.INSTANCE, UndefinedDimension.INSTANCE)
    }
}
