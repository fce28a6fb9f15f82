package ValneLix

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import app.banner.BannerState
import app.home.guide.SwipeGuideState
import app.events.types.SdkUtils

internal class PressGestureLambda(// kind: 0 = PressState toggle, 1 = Boolean toggle, else = press consumption while both flags are set
    private val kind: Int,
    private val capturedState: Any?,
    private val pressSource: Any?,
) : suspend (AwaitPointerEventScope) -> Unit {
    /**
     * Handles one pointer gesture.
     * Kinds 0 and 1: if not pressed yet, waits for the first down and marks the state pressed;
     * otherwise waits for the pointer to go up (or cancel) and marks it released.
     * Other kinds: when both the guide flag and the banner flag are set, the down and the
     * following up are consumed; otherwise the down is only observed on the initial pass.
     * Afterwards waits via [SdkUtils.awaitFinalPointerUp].
     */
    override suspend fun invoke(scope: AwaitPointerEventScope) {
        when (this.kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val pressState = this.capturedState as MutableState<PressState>
                if (pressState.value != PressState.Pressed) {
                    // Already-consumed downs still count, so the state becomes pressed even when
                    // an inner handler has claimed the touch.
                    scope.awaitFirstDown(requireUnconsumed = false)
                    pressState.value = PressState.Pressed
                } else {
                    // Each call moves one step. This branch runs only once the state reads
                    // pressed, and the null returned on cancellation is ignored, so a cancel also
                    // resets to Idle.
                    scope.waitForUpOrCancellation(PointerEventPass.Main)
                    pressState.value = PressState.Idle
                }
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val isAnimating = this.capturedState as MutableState<Boolean>
                if (!isAnimating.value) {
                    scope.awaitFirstDown(requireUnconsumed = false)
                    isAnimating.value = true
                } else {
                    scope.waitForUpOrCancellation(PointerEventPass.Main)
                    isAnimating.value = false
                }
            }
            else -> {
                // These casts throw if the constructor was given other types for this kind.
                val isSwiping = this.pressSource as SwipeGuideState
                val bannerState = this.capturedState as BannerState
                // Only an explicit false on either flag selects the observe-only path.
                if (isSwiping.swipeGuideShown.value == false || bannerState.isPressed.value == false) {
                    scope.awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
                } else {
                    // Consuming on the Initial pass, before children see the event, hides the down
                    // from handlers that require an unconsumed one.
                    val down = scope.awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
                    down.consume()

                    val move = scope.waitForUpOrCancellation(pass = PointerEventPass.Main)
                    // The result is null on cancellation, so there is nothing to consume.
                    move?.consume()
                }
                SdkUtils.awaitFinalPointerUp(scope)
            }
        }
    }
}
