package app.screen

import androidx.lifecycle.ViewModel
import app.message.MessageEvent
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * The root screen's state holder: the messages posted to the user, which the overlay shows one
 * after another.
 */
class DestinationScreen : ViewModel() {
    private val _messages = MutableSharedFlow<MessageEvent>(extraBufferCapacity = 16, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val messages: SharedFlow<MessageEvent> = _messages

    fun showMessage(event: MessageEvent) {
        _messages.tryEmit(event)
    }
}
