package app.env

import storage.DataStore2

/**
 * Opens the store that a settings object's delegated preferences live in; [selector] names the
 * object (6: AppSettings, the remote A/B flags).
 */
class DelegateSource(val selector: Int) : () -> Any? {
    override fun invoke(): Any? = DataStore2("app_settings")
}
