package app.prefs

import storage.DataStore2

/** The app's general key-value store, where remote config keeps its self-analysis values. */
object PrefsHolder {
    val storage by lazy { DataStore2("prefs") }
}
