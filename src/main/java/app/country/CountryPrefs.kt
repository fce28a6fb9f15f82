package app.country

import storage.DataStore2

/**
 * The user's country as the launch data reports it (by IP, by attribution) and the one the app
 * settled on, with where that came from.
 */
object CountryPrefs {
    private val store by lazy { DataStore2("country") }

    var ipCountry: String?
        get() = store.getString("ip_country")
        set(value) = store.putString("ip_country", value)

    var afCountry: String?
        get() = store.getString("af_country")
        set(value) = store.putString("af_country", value)

    var savedCountry: String?
        get() = store.getString("saved_country")
        set(value) = store.putString("saved_country", value)

    var currentCountry: String?
        get() = store.getString("current_country")
        set(value) = store.putString("current_country", value)

    var countrySource: String?
        get() = store.getString("country_source")
        set(value) = store.putString("country_source", value)
}
