/*
 * Keeps one MellaTiaParam per Scene in a mutable map created on first access. setPosition replaces
 * a scene's entry with a new param built from the given position and size. getParam returns the
 * stored entry, or first inserts one at the origin with zero size.
 */
package app.mellatia

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize

object MellaTiaRegistry {

    val params = lazy {
        mutableMapOf<Scene, MellaTiaParam>()
    }

    fun setPosition(scene: Scene, position: Offset, size: IntSize) {
        val existing = params.value[scene]
        // Stored entries always carry their key as scene, so both branches build the same param,
        // and the flip flag is reset to false on every update.
        val param = existing?.let {
            MellaTiaParam(
                scene = it.scene,
                position = position,
                size = size,
                flipHorizontal = false
            )
        } ?: MellaTiaParam(
            scene = scene,
            position = position,
            size = size,
            flipHorizontal = false
        )
        params.value[scene] = param
    }

    fun getParam(scene: Scene): MellaTiaParam {
        return params.value.getOrPut(scene) {
            MellaTiaParam(
                scene = scene,
                position = Offset(0f, 0f),
                size = IntSize(0, 0),
                flipHorizontal = false
            )
        }
    }

}
