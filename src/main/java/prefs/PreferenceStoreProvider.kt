package prefs

import storage.DataStore2

/** The app-wide preference store (the FCM token lives here). */
object PreferenceStoreProvider {
    val instance: DataStore2 by lazy { DataStore2() }
}
