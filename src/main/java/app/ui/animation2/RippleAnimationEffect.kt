/*
 * Launches animations in a coroutine scope based on two interaction states, each as its own child
 * coroutine so they run together and invoke returns without waiting. A press on the primary state
 * wins over one on the second state. When neither state is pressed or dragged, all four
 * animatables are launched with sequence indices 8, 9, 10 and 3. A drag with no press launches
 * nothing.
 */
package app.ui.animation2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import app.ui.progress.AnimationSequence
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import share.save.Dragged
import share.save.Pressed

// 根据交互状态启动对应的动画
class RippleAnimationEffect(
    val interactionState: State<*>,
    val draggedState: State<*>,
    val pressOffset: MutableState<Offset>,
    val releaseOffset: MutableState<Offset>,
    val rippleAlpha: Animatable<Float, AnimationVector1D>,
    val scaleAnimatable: Animatable<Float, AnimationVector1D>,
    val fadeAnimatable: Animatable<Float, AnimationVector1D>,
    val pressScale: MutableState<Offset>,
    val hoverAnimatable: Animatable<Float, AnimationVector1D>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when {
            interactionState.value == Pressed -> {
                // In Compose's packed Offset, the upper 32 bits of the Long are the x float, read
                // back below with fromBits.
                val l = Offset.ILill1111LIIi(pressOffset.value.packedValue, releaseOffset.value.packedValue)
                // 动画目标为偏移量的 x 分量
                scope.launch { rippleAlpha.animateTo(Float.fromBits((l shr 32).toInt())) }
                scope.launch(block = AnimationSequence(scaleAnimatable, 4))
                scope.launch(block = AnimationSequence(fadeAnimatable, 5))
            }
            // Reached only when the primary state is not Pressed; pressScale replaces the release
            // offset, and hover replaces scale.
            draggedState.value == Pressed -> {
                val l = Offset.ILill1111LIIi(pressOffset.value.packedValue, pressScale.value.packedValue)
                scope.launch { rippleAlpha.animateTo(Float.fromBits((l shr 32).toInt())) }
                scope.launch(block = AnimationSequence(hoverAnimatable, 6))
                scope.launch(block = AnimationSequence(fadeAnimatable, 7))
            }
            interactionState.value != Dragged && draggedState.value != Dragged -> {
                scope.launch(block = AnimationSequence(rippleAlpha, 8))
                scope.launch(block = AnimationSequence(scaleAnimatable, 9))
                scope.launch(block = AnimationSequence(hoverAnimatable, 10))
                scope.launch(block = AnimationSequence(fadeAnimatable, 3))
            }
        }
    }
}
