package immutable

import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf

/** Written from its caller (CanvasLayerRenderer): the empty persistent list the frame list starts as. */
object PressState {
    @JvmField
    val EMPTY: PersistentList<Nothing> = persistentListOf()
}
