/*
 * Supplies Compose indication nodes that tint pressed content with one color, each node built from
 * the factory's color.
 */
package app.ripple

import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.DelegatableNode

class ColorIndicationFactory(val color: Color) : IndicationNodeFactory {
    override fun equals(other: Any?): Boolean {
        // Factories are equal only when their colors match; any other type returns false.
        val otherColor = (other as? ColorIndicationFactory)?.color ?: return false
        return otherColor == color
    }

    override fun hashCode(): Int = 300

    override fun create(interactionSource: InteractionSource): DelegatableNode = ColorIndicationNode(interactionSource, color)
}
