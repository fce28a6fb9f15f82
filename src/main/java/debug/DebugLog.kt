package debug

import kotlinx.coroutines.flow.MutableStateFlow

/** Debug switches of the app. */
object DebugLog {
    /** Debug: treat every scene as shown, so scene interstitials are skipped. */
    @JvmField
    var simulateScene = false

    /** Debug: a store purchase is granted locally. Off unless a debug build switches it on. */
    @JvmField
    var debugPurchase = false

    /** Debug: the debug screen is reachable (the privacy row opens it). Off unless a debug build switches it on. */
    @JvmField
    val debugEnabled = MutableStateFlow(false)

    /** Debug: the debug overlay is shown. Switched on with debug mode from the settings page's version dialog. */
    @JvmField
    val overlayEnabled = MutableStateFlow(false)
}
