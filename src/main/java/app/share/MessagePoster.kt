package app.share

import app.message.MessageEvent
import app.screen.DestinationScreen
import org.jetbrains.compose.resources.StringResource

/**
 * Created on first use, so no DestinationScreen exists until a message is posted.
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

    private val messageChannel by lazy { DestinationScreen() }
}
