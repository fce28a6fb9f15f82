/*
 * Single shared indication factory whose nodes shrink content on press and scale it back after
 * release.
 */
package app.ripple

import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.ui.node.DelegatableNode

object DefaultIndicationFactory : IndicationNodeFactory {
    /**
     * Equal only to itself, since it holds no state to compare.
     */
    override fun equals(other: Any?): Boolean = other === this

    override fun hashCode(): Int = 200

    override fun create(interactionSource: InteractionSource): DelegatableNode = PressIndicationNode(interactionSource)
}
