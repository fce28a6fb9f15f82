package app.ripple

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.node.DrawModifierNode
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ColorIndicationNode(val interactionSource: InteractionSource, val color: Color) : Modifier.Node(), DrawModifierNode {

    var pressState: Job? = null
    var hoverState: Job? = null

    /** Initial alpha is 0, and animates to different values based on the current [Interaction]. */
    val alphaAnimatable = Animatable(0.0f)

    override fun ContentDrawScope.draw() {
        // Drawn before the overlay, so the overlay sits on top of the content.
        drawContent()
        // With no arguments the clip is the full size, keeping the overlay inside the bounds.
        clipRect {
            // Scales the color's own alpha: color alpha 0.5 at animation 1 draws at 0.5.
            drawRect(color = color.copy(alpha = alphaAnimatable.value * color.alpha))
        }
    }

    override fun onAttach() {
        coroutineScope.launch {
            collectFadeInteractions(this@ColorIndicationNode)
        }
    }
}
