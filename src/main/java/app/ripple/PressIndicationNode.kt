/*
 * Draws its content scaled about its center by an animated factor, full size at rest. Attaching
 * starts an interaction collector that shrinks the scale on press and restores it after release.
 */
package app.ripple

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.node.DrawModifierNode
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PressIndicationNode(val interactionSource: InteractionSource) : Modifier.Node(), DrawModifierNode {
    /**
     * Release handling joins this job, so the scale-back waits until the shrink to 0.9 has
     * finished.
     */
    var pressState: Job? = null
    var hoverState: Job? = null
    val scaleAnimatable = Animatable(1.0f)

    override fun ContentDrawScope.draw() {
        val pulseScale = scaleAnimatable.value
        scale(scaleX = pulseScale, scaleY = pulseScale) {
            this@draw.drawContent()
        }
    }

    override fun onAttach() {
        coroutineScope.launch {
            collectPressInteractions(this@PressIndicationNode)
        }
    }
}
