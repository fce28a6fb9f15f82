package app.storage

import storage.DataStore2

/** The app's shared stores. */
object DataStores {
    /** General app preferences (e.g. which survey was shown). */
    val prefs by lazy { DataStore2("app_prefs") }
}
