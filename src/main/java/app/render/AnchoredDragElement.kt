/*
 * Modifier element that gives an AnchoredDragNode a menu-items state and an anchors function, and
 * sets its orientation to vertical in both create and update. Compose builds the node with create,
 * and calls update when a new element does not equal the old one, so equals and hashCode decide
 * when the node is refreshed.
 */
package app.render

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement
import kotlin.jvm.functions.Function2

internal class AnchoredDragElement<T>(
    val state: ComposeMenuItems,
    val anchors: Function2<*, *, *>,
) : ModifierNodeElement<AnchoredDragNode>() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AnchoredDragElement<*>) return false

        // anchors is compared by identity, so a new function instance makes the elements unequal
        // even if it behaves the same.
        return state == other.state &&
            anchors === other.anchors &&
            Orientation.Vertical == Orientation.Vertical
    }

    override fun hashCode(): Int {
        var result = state.hashCode()
        result = 31 * result + anchors.hashCode()
        result = 31 * result + Orientation.Vertical.hashCode()
        return result
    }

    override fun create(): AnchoredDragNode {
        val node = AnchoredDragNode()
        node.state = state
        node.anchors = anchors
        node.orientation = Orientation.Vertical
        return node
    }

    override fun update(node: AnchoredDragNode) {
        node.state = state
        node.anchors = anchors
        node.orientation = Orientation.Vertical
    }
}
