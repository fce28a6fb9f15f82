/*
 * Wraps a callback as a no-argument function that runs it only while neither of two Compose states
 * holds Pressed or Dragged, so an action can be held back during an interaction.
 */
package app.ui.animation2

import androidx.compose.runtime.State
import share.save.Dragged
import share.save.Pressed

// 通用条件调用器
class ConditionalInvoke(
    val interactionState: State<*>,
    val otherState: State<*>,
    val callback: () -> Unit,
    val variant: Int,
) : () -> Unit {
    override fun invoke() {
        when (variant) {
            0 -> {
                // Every variant value applies this same four-way test; any other state value,
                // including null, lets the callback run.
                if (interactionState.value != Pressed &&
                    interactionState.value != Dragged &&
                    otherState.value != Pressed &&
                    otherState.value != Dragged
                ) {
                    callback()
                }
            }
            else -> {
                if (interactionState.value != Pressed &&
                    interactionState.value != Dragged &&
                    otherState.value != Pressed &&
                    otherState.value != Dragged
                ) {
                    callback()
                }
            }
        }
    }
}
