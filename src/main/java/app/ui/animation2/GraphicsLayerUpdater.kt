/*
 * Acts as a graphics-layer block that, on each call, reads two interaction states and passes one
 * animated float to a layer helper; variant 0 and other variants call the two helpers with their
 * roles swapped. The primary state is checked before the secondary one, and when neither holds
 * Pressed or Dragged nothing is set on the scope.
 */
package app.ui.animation2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import share.save.Dragged
import share.save.Pressed

// 统一的 GraphicsLayerScope 更新器
class GraphicsLayerUpdater(
    val interactionState: State<*>,
    val alphaAnimatable: Animatable<Float, AnimationVector1D>,
    val secondaryState: State<*>,
    val secondaryAnimatable: Animatable<Float, AnimationVector1D>,
    val variant: Int,
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        when (variant) {
            0 -> scope.updateTranslation()
            else -> scope.updateAlpha()
        }
    }

    private fun GraphicsLayerScope.updateTranslation() {
        when {
            // Pressed and Dragged on the primary state both use the primary animatable, so an
            // active secondary state is ignored here.
            interactionState.value == Pressed -> IiIIL11IIlL1l(alphaAnimatable.value)
            interactionState.value == Dragged -> IiIIL11IIlL1l(alphaAnimatable.value)
            secondaryState.value == Pressed || secondaryState.value == Dragged ->
                IIILLlIi1IilI(secondaryAnimatable.value)
        }
    }

    private fun GraphicsLayerScope.updateAlpha() {
        when {
            interactionState.value == Pressed -> IIILLlIi1IilI(alphaAnimatable.value)
            interactionState.value == Dragged -> IIILLlIi1IilI(alphaAnimatable.value)
            secondaryState.value == Pressed || secondaryState.value == Dragged ->
                IiIIL11IIlL1l(secondaryAnimatable.value)
        }
    }
}
