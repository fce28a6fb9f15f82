package callback

/** What a plug-in reports back after [plugin.AppPlugin.init]; [requestCode] tells the caller. */
class PluginCallback(val requestCode: Int) {
    @Volatile
    var initialized: Boolean = false
        private set

    fun onInitialized(success: Boolean) {
        initialized = success
    }
}
