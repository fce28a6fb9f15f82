/*
 * One callback class does four jobs, chosen by kind: drawing a colour with clamped progress,
 * removing an entry from a FlowHost's active operations, moving a lazy item animation, and
 * painting a moving gradient band over content. The Long and the untyped state are read
 * differently in each branch, so constructor arguments must match the branch that kind selects.
 */
package app.render

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimation
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.IntOffset
import anim.state.FlowHost
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.sin

// Shared callback for several draw and animation blocks; [kind] picks the branch.
class AnimatedDrawBlock : Function1<Any?, Any?> {
    val kind: Int
    /**
     * A colour for kind 0 and the last branch, a key for kind 1, and an operand combined with an
     * offset for kind 2.
     */
    val color: Long
    val state: Any?

    constructor(color: Long, state: State<*>) {
        kind = 0
        this.color = color
        this.state = state
    }

    constructor(state: Any?, color: Long, kind: Int) {
        this.kind = kind
        this.state = state
        this.color = color
    }

    override fun invoke(scope: Any?): Any? {
        when (kind) {
            0 -> {
                val progress = state as State<*>
                val drawScope = scope as DrawScope
                // Values out of range are clamped, so 1.3 becomes 1.0 and -0.2 becomes 0.0.
                val alpha = (progress.value as Number).toFloat().coerceIn(0.0f, 1.0f)
                DrawScope.I1ilLlllLLLL(drawScope, color, 0L, 0L, alpha, null, null, 118)
                return Unit
            }
            1 -> {
                val host = state as FlowHost
                host.activeOperations.remove(color)
                return Unit
            }
            2 -> {
                val animation = state as LazyLayoutItemAnimation
                // The Long field is combined with the animatable's current offset before the item
                // animation receives it and its callback runs.
                val delta = IntOffset.IIILLlIi1IilI(
                    ((scope as Animatable<*, *>).iilLiILi() as IntOffset).i1lLLiILI,
                    color,
                )
                animation.iLlll1lIIL(delta)
                animation.IIILLlIi1IilI.invoke()
                return Unit
            }
            else -> {
                val animatable = state as Animatable<*, *>
                val drawScope = scope as ContentDrawScope
                // Content is drawn first so the band painted afterwards lies over it.
                drawScope.drawContent()
                // The packed size holds two floats in its upper and lower 32 bits, so 300 by 400
                // gives a diagonal of 500.
                val diagonal = hypot(
                    Float.fromBits((drawScope.i1lLLiILI() shr 32).toInt()),
                    Float.fromBits((drawScope.i1lLLiILI() and 0xffffffffL).toInt()),
                )
                val cosine = cos(0.7853981633974483).toFloat()
                val sine = sin(0.7853981633974483).toFloat()
                // Progress scales the diagonal: at 0.5 with diagonal 500 the band centre lies 250
                // along the fixed angle's direction, and halfBand is 50, so the colour fades out
                // 50 to each side.
                val travel = (animatable.value as Number).toFloat() * diagonal
                val centerX = travel * cosine
                val halfBand = 0.2f * diagonal / 2
                val bandX = cosine * halfBand
                val centerY = travel * sine
                val bandY = halfBand * sine
                val edgeColor = Color.Transparent
                val colors = listOf(
                    Color(edgeColor.toULong()),
                    Color(color.toULong()),
                    Color(edgeColor.toULong()),
                )
                val brush = Brush.linearGradient(
                    colors,
                    Offset(centerX - bandX, centerY - bandY),
                    Offset(centerX + bandX, centerY + bandY),
                )
                DrawScope.garraRix(drawScope, brush, 0L, drawScope.i1lLLiILI(), 0.0f, null, null, 0, 122)
                return Unit
            }
        }
    }
}
