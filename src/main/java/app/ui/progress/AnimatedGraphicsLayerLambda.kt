package app.ui.progress

import androidx.compose.animation.core.Animatable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.render.ColorListHolder

class AnimatedGraphicsLayerLambda(
    val animatable: Animatable<*, *>,
    val mode: Int,
) : Function1<Any, Unit> {
    /**
     * obj must be a GraphicsLayerScope for modes 0 to 5 and a DrawScope otherwise. A mismatched
     * mode and object throws ClassCastException.
     */
    override fun invoke(obj: Any) {
        when (mode) {
            0, 1 -> {
                (obj as GraphicsLayerScope).IIILLlIi1IilI((animatable.value as Number).toFloat())
            }

            2 -> {
                val scope = obj as GraphicsLayerScope
                // The animated value must be a Number in modes 0 to 5 and a Color in the fallback
                // branch.
                val raw = (animatable.value as Number).toFloat()
                val numerator = ColorListHolder.LayerScale.numerator(scope, raw)
                val denom = ColorListHolder.LayerScale.denominator(scope, raw)
                // Ratio of the two extents; falls back to 1 when the denominator is zero.
                scope.scaleY = if (denom == 0.0f) 1.0f else numerator / denom
                scope.iLiLlLLIl1(ColorListHolder.LayerScale.origin)
            }

            3, 4, 5 -> {
                val scope = obj as GraphicsLayerScope
                scope.scaleX = (animatable.value as Number).toFloat()
                // Both calls receive the same current animated value.
                scope.scaleY = (animatable.value as Number).toFloat()
            }

            else -> {
                (obj as DrawScope).I1ilLlllLLLL(animatable.value as Color)
            }
        }
    }
}
