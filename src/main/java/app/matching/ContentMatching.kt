package app.matching

import storage.DataStore2

/** Content matching: whether the pictures follow the user's country, and the countries the settings page switched between. */
object ContentMatching {
    object Settings {
        private val store by lazy { DataStore2("content_matching") }

        var contentMatching: Boolean
            get() = store.getBoolean("content_matching")
            set(value) = store.putBoolean("content_matching", value)

        var fromCountry: String?
            get() = store.getString("from_country")
            set(value) = store.putString("from_country", value)

        var toCountry: String?
            get() = store.getString("to_country")
            set(value) = store.putString("to_country", value)

        var previousToCountry: String?
            get() = store.getString("previous_to_country")
            set(value) = store.putString("previous_to_country", value)
    }
}
