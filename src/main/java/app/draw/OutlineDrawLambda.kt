/*
 * Provides one callable class for three draw callbacks, chosen by a kind code that each
 * constructor sets, with a float kept in dimension and the other arguments in the generic fields.
 * Kind 0 is a cache-draw factory that registers a TextDrawLambda to draw behind the content. Kind
 * 1 draws an outline's shadow and then the outline itself. Kind 2 draws a ring whose alpha and
 * radius come from two animations read at draw time.
 */
package app.draw

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle

/**
 * Shared draw callback whose behaviour depends on [kind]:
 * 0 draws measured text behind the content,
 * 1 draws an outline with a shadow shifted down by [dimension],
 * 2 draws an animated ring with stroke width [dimension].
 */
class OutlineDrawLambda private constructor(
    val kind: Int,
    val dimension: Float,
    val packed: Any,
    val first: Any?,
    val second: Any?
) : (Any?) -> Any? {
    constructor(dimension: Float, packedValue: Long, textMeasurer: TextMeasurer, textStyle: TextStyle)
            : this(0, dimension, packedValue, textMeasurer, textStyle)

    /**
     * DrawLambda kind 0 builds this variant and passes the border width in pixels as shadowOffset.
     */
    constructor(shadowOffset: Float, outline: Outline, brush: Brush, shadowColor: Color)
            : this(1, shadowOffset, shadowColor, outline, brush)

    constructor(
        alphaAnim: Animatable<Float, AnimationVector1D>,
        strokeWidth: Float,
        radiusAnim: Animatable<Float, AnimationVector1D>,
        center: Offset
    ) : this(2, strokeWidth, center, alphaAnim, radiusAnim)

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val textMeasurer = first as TextMeasurer
                val textStyle = second as TextStyle
                val scope = p1 as CacheDrawScope
                scope.onDrawBehind(
                    TextDrawLambda(dimension, packed as Long, textMeasurer, textStyle) as (DrawScope.() -> Unit)
                )
            }

            1 -> {
                val outline = first as Outline
                val brush = second as Brush
                val shadowColor = packed as Color
                val scope = p1 as DrawScope
                val transform = scope.drawContext.transform
                val shadowOffset = dimension
                // The shadow is drawn at the outline position pushed down by shadowOffset. The
                // finally block undoes the shift even if drawing throws, so the brush-filled
                // outline drawn next sits unshifted on top of the shadow.
                transform.translate(0f, shadowOffset)
                try {
                    scope.drawOutline(outline, shadowColor)
                } finally {
                    scope.drawContext.transform.translate(-0f, -shadowOffset)
                }
                scope.drawOutline(outline, brush)
                Unit
            }

            else -> {
                val alphaAnim = first as Animatable<*, *>
                val radiusAnim = second as Animatable<*, *>
                val scope = p1 as DrawScope
                val baseColor = Color(0xFF46D58A)
                // Both animations are read on each invocation, so every draw uses their current
                // values; the alpha value replaces the base color's alpha.
                val ringColor = baseColor.copy(alpha = (alphaAnim.value as Number).toFloat())
                val radiusFactor = (radiusAnim.value as Number).toFloat()
                val strokeWidth = dimension
                val stroke = Stroke(width = strokeWidth)
                // The radius is the animated factor times the stroke width: a factor of 3 with a 4
                // px stroke gives a 12 px ring around the stored center offset.
                scope.drawCircle(ringColor, radiusFactor * strokeWidth, packed as Offset, style = stroke)
                Unit
            }
        }
    }
}
