package app.ui.progress

// Left out of the build: mode 2 of AnimatedGraphicsLayerLambda. app.render.ColorListHolder (LayerScale) is
// missing; FadeModifier, the one caller in the build, uses mode 3.
import androidx.compose.animation.core.Animatable
import androidx.compose.ui.graphics.GraphicsLayerScope
import app.render.ColorListHolder

class AnimatedGraphicsLayerLambdaUnbuiltCases(val animatable: Animatable<*, *>, val mode: Int) {
    fun invoke(obj: Any) {
        when (mode) {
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

        }
    }
}
