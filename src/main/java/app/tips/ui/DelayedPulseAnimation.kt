/*
 * Runs a one-shot pulse in a coroutine. After a delay it fires onStart and turns the flash on at
 * full alpha. It then sets the start width ratio and the start offset from the end position, and
 * after 500 ms turns the flash off, flags completion and fires onFinish.
 */
package app.tips.ui

import geometry.PackedSize
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState

suspend fun DelayedPulseAnimation(
    delay: Int,
    onStart: (() -> Unit)?,
    startSize: PackedSize,
    endSize: PackedSize,
    onFinish: (() -> Unit)?,
    flashScale: MutableState<Boolean>,
    alpha: MutableFloatState,
    startWidth: MutableFloatState,
    startX: MutableFloatState,
    startY: MutableFloatState,
    animationFinished: MutableState<Boolean>
) {
    val endPosition = endSize.position
    val startPosition = startSize.position
    // The delay counts tenths of a second, so 3 waits 300 ms.
    kotlinx.coroutines.delay(delay * 100L)
    onStart?.invoke()
    flashScale.value = true
    alpha.floatValue = 1.0f
    // Sizes keep the width in the high 32 bits; positions keep x and y as float bits.
    startWidth.floatValue =
        (startSize.size shr 32).toInt().toFloat() / (endSize.size shr 32).toInt()
    // The offset is start minus end: start x 40 and end x 100 give -60.
    startX.floatValue =
        Float.fromBits((startPosition shr 32).toInt()) - Float.fromBits((endPosition shr 32).toInt())
    startY.floatValue =
        Float.fromBits((startPosition and 0xffffffffL).toInt()) - Float.fromBits(
            (endPosition and 0xffffffffL).toInt()
        )
    kotlinx.coroutines.delay(500L)
    flashScale.value = false
    animationFinished.value = true
    onFinish?.invoke()
}
