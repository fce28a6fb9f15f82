/*
 * Applies an Animatable's current value to the receiver it is invoked with, and the mode picks the
 * effect. Modes 0 and 1 set the layer alpha, modes 3 to 5 set scale, and any other mode fills a
 * DrawScope with the value as a colour.
 */
package app.ui.progress

import androidx.compose.animation.core.Animatable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope

class AnimatedGraphicsLayerLambda(
    val animatable: Animatable<*, *>,
    val mode: Int,
) : Function1<Any, Unit> {
    override fun invoke(obj: Any) {
        when (mode) {
            0, 1 -> {
                (obj as GraphicsLayerScope).alpha = (animatable.value as Number).toFloat()
            }

            // mode 2 (a vertical grow through ColorListHolder.LayerScale) is left out: AnimatedGraphicsLayerLambdaUnbuiltCases
            3, 4, 5 -> {
                val scope = obj as GraphicsLayerScope
                // Both axes read the same value, so the scaling stays uniform.
                scope.scaleX = (animatable.value as Number).toFloat()
                scope.scaleY = (animatable.value as Number).toFloat()
            }

            else -> {
                (obj as DrawScope).drawRect(animatable.value as Color)
            }
        }
    }
}
