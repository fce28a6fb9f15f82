/*
 * Holds a scene's placement (position, size and a horizontal flip flag) with a center point
 * derived once at construction. For example, position (10, 20) with size 5×7 gives center (12,
 * 23). Equality and hashing use the four constructor values.
 */
package app.mellatia

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize

class MellaTiaParam(
    val scene: Scene,
    val position: Offset,
    val size: IntSize,
    val flipHorizontal: Boolean,
) {
    // Centre of the area; the size halves use integer division
    val center: Offset = Offset(
        position.x + size.width / 2,
        position.y + size.height / 2,
    )

    /**
     * center is left out of the comparison because it follows from position and size.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MellaTiaParam) return false

        if (scene != other.scene) return false
        if (position != other.position) return false
        if (size != other.size) return false

        return flipHorizontal == other.flipHorizontal
    }

    override fun hashCode(): Int {
        var result = scene.hashCode()
        result = 31 * result + position.hashCode()
        result = 31 * result + size.hashCode()
        result = 31 * result + flipHorizontal.hashCode()
        return result
    }

    override fun toString(): String {
        return "MellaTiaParam(scene=$scene, position=$position, size=$size, flipHorizontal=$flipHorizontal)"
    }
}
