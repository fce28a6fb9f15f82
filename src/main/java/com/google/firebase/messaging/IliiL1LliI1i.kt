package com.google.firebase.messaging

import storage.DataStore2
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Nullable-String property delegate over DataStore2 with an in-memory cache; the app's own class
 * (it sits in an SDK-named folder). Writes update the cache and the store together.
 */
class IliiL1LliI1i(
    var dataStore: DataStore2,
    var key: String,
    var defaultValue: String?,
) : ReadWriteProperty<Any?, String?> {
    private var cachedValue: String? = null
    private var loaded = false

    override fun getValue(thisRef: Any?, property: KProperty<*>): String? = getStoredValue(property)

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: String?) = storeValue(property, value)

    fun getStoredValue(property: KProperty<*>): String? {
        if (!loaded) {
            cachedValue = dataStore.getString(key, defaultValue)
            loaded = true
        }
        return cachedValue
    }

    fun storeValue(property: KProperty<*>, value: String?) {
        cachedValue = value
        loaded = true
        dataStore.putString(key, value)
    }
}
