package app.screen

import app.message.MessageEvent
import app.ui.state.UiStateViewModel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * The root screen's state holder: the messages posted to the user, which the overlay shows one
 * after another. A UiStateViewModel (with no state of its own) like every view model in the
 * registry, which MainActivity resets on each create.
 */
class DestinationScreen : UiStateViewModel<Unit>() {
    override fun createInitialState() = Unit

    private val _messages = MutableSharedFlow<MessageEvent>(extraBufferCapacity = 16, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val messages: SharedFlow<MessageEvent> = _messages

    fun showMessage(event: MessageEvent) {
        _messages.tryEmit(event)
    }
}
