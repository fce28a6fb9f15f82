package app.prefs

import storage.DataStore2

/** The launch-data load: when it last succeeded and how many retries the current run used. */
object LaunchPrefs {
    private val store by lazy { DataStore2("launch") }

    var lastLoadTime: Long
        get() = store.getLong("last_load_time")
        set(value) = store.putLong("last_load_time", value)

    var retryCount: Int
        get() = store.getInt("retry_count")
        set(value) = store.putInt("retry_count", value)
}
