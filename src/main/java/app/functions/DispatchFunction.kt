package app.functions

import app.animation.scroll.AppSettings
import unlock.UnlockPrefs

/**
 * Runs once the cloud A/B values are in (AppSettings.load hands it the load result). Case 18
 * copies the cloud "unlock_by_rv" value, when there is one, into UnlockPrefs as an A/B value.
 */
class DispatchFunction(val id: Int) : Function1<Any?, Unit> {
    override fun invoke(p0: Any?) {
        p0 as Boolean
        val cloudConfig = AppSettings.unlockByRvPref.readValue(AppSettings.delegatedProperties[0]) ?: return
        UnlockPrefs.hadAbTestingFlag = true
        UnlockPrefs.enableFlag = cloudConfig
    }
}
