package navigator

import com.melnelia.shared.navigation.Destination
import kotlinx.coroutines.channels.Channel

/**
 * A request to move a navigation host to [route]. With [popUpTo] set, the back stack is first
 * popped to it ([inclusive]: it too); [saveState]/[restoreState] keep the state of the screens
 * left and found again, as bottom-bar tabs do.
 */
class NavRequest(
    val route: Destination,
    val popUpTo: Destination?,
    val singleTop: Boolean,
    val inclusive: Boolean,
    val saveState: Boolean,
    val restoreState: Boolean,
)

/** The channel a navigator's requests go through; its navigation host collects it. */
class Notifier {
    @Volatile
    var channel: Channel<NavRequest>? = null
        private set

    @Synchronized
    fun ensureInitialized() {
        if (channel == null) channel = Channel(Channel.UNLIMITED)
    }
}

/** Base of the app's navigators: requests wait in [notifier] until the host takes them. */
abstract class NotifierHolder {
    val notifier = Notifier()

    val requestSink: Channel<NavRequest>?
        get() {
            notifier.ensureInitialized()
            return notifier.channel
        }

    /** Opens [route]; a [caller] screen is closed first, so back does not return to it. */
    fun navigate(route: Destination, caller: Destination? = null, animate: Boolean = false, dialog: Boolean = false) {
        requestSink?.trySend(NavRequest(route, caller, true, true, false, false))
    }
}
