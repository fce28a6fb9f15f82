package app.events

import com.melnelia.shared.main.MainCommand
import com.melnelia.shared.main.MainDest
import com.melnelia.shared.main.MainNavigator

/** Written from its caller (handleBack): the main screen's commands; closing the picture returns Home. */
object EventBus {
    fun send(command: MainCommand) {
        when (command) {
            MainCommand.CLOSE_PAINT -> MainNavigator.navigate(MainDest.Home, MainDest.Coloring)
        }
    }
}
