package unlock

import app.prefs.BooleanPreference
import storage.DataStore2
import kotlin.reflect.KProperty

/**
 * Whether pictures unlock by a rewarded video ("unlock_by_rv"), and whether that came from the
 * A/B value (synced) rather than the remote config's fixed setting.
 */
object UnlockPrefs {
    private val store = DataStore2("unlock_record")

    val unlockByRvPref = BooleanPreference(store, "unlock_by_rv_enable", false)
    val syncedPref = BooleanPreference(store, "unlock_by_rv_had_ab_testing", false)

    var enableFlag by unlockByRvPref
    var hadAbTestingFlag by syncedPref

    val delegatedProperties: Array<KProperty<*>> = arrayOf(UnlockPrefs::enableFlag, UnlockPrefs::hadAbTestingFlag)
}
