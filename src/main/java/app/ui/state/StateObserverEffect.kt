package app.ui.state

import androidx.compose.runtime.MutableState
import animated.text.IdleState
import animated.text.OverlayState
import animated.text.ShowingMessage
import app.screen.DestinationScreen
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The message overlay's effect (AnimatedOverlay.observeState): each message the root screen
 * posts shows for two seconds, then the overlay goes back to idle. [id] is the case the caller
 * names (28); [continuation] is the caller's, null.
 */
class StateObserverEffect(
    private val screen: DestinationScreen,
    private val state: MutableState<OverlayState>,
    continuation: Continuation<*>?,
    val id: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        screen.messages.collect { event ->
            state.value = ShowingMessage(event.messageResource, event.messageString)
            delay(2000)
            state.value = IdleState.instance
        }
    }
}
