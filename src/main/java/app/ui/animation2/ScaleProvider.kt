/*
 * Supplies a scale factor from an animatable holding percentages: while Pressed, a value of 80
 * gives 0.8f; any other state, including Dragged, gives 1.0f.
 */
package app.ui.animation2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.State
import share.save.Pressed

// 按下时返回动画值的百分比，否则返回 1
class ScaleProvider(
    val interactionState: State<*>,
    val alphaAnimatable: Animatable<Float, AnimationVector1D>,
    val variant: Int,
) : () -> Float {
    override fun invoke(): Float = when (variant) {
        0 -> if (interactionState.value == Pressed) alphaAnimatable.value / 100.0f else 1.0f
        else -> if (interactionState.value == Pressed) alphaAnimatable.value / 100.0f else 1.0f
    }
}
