/*
 * Wraps a string resource or a plain string in a MessageEvent and hands it to the
 * DestinationScreen obtained from ViewModelRegistry.
 */
package app.share

import app.message.MessageEvent
import app.screen.DestinationScreen
import app.state.ViewModelRegistry
import org.jetbrains.compose.resources.StringResource

/**
 * Posts to the root screen's DestinationScreen, the one the message overlay observes.
 */
object MessagePoster {
    fun showResourceMessage(message: StringResource) {
        messageChannel.showMessage(
            MessageEvent(messageResource = message)
        )
    }

    fun showTextMessage(messageString: String) {
        messageChannel.showMessage(
            MessageEvent(messageString = messageString)
        )
    }

    /**
     * This is a getter, not a stored value, so the registry lookup runs again on every call.
     */
    private val messageChannel get() = ViewModelRegistry.getOrCreate(DestinationScreen::class) { DestinationScreen() }
}
