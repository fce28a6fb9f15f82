package debug

/** Debug switches of the app. */
object DebugLog {
    /** Debug: treat every scene as shown, so scene interstitials are skipped. */
    @JvmField
    var simulateScene = false
}
