/*
 * Backs a Long property with a DataStore2 entry under one key, caching it in memory after the
 * first read. Writes update both the cache and the store. Each read runs the expiry check on the
 * cached value. When the check reports expired, the read writes the default back and fires the
 * callback before returning.
 */
package app.tasks2

import storage.DataStore2
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class ExpiringLongDelegate(
    var dataStore: DataStore2,
    var key: String,
    var defaultValue: Long,
    var isOutTime: (Long) -> Boolean,
    var outTimeCallback: () -> Unit,
) : ReadWriteProperty<Any?, Long> {
    var cachedValue: Long? = null


    constructor(
        dataStore: DataStore2,
        key: String,
        defaultValue: Long,
    ) : this(
        dataStore = dataStore,
        key = key,
        defaultValue = defaultValue,
        // Without an expiry check the value never runs out.
        isOutTime = { false },
        outTimeCallback = {},
    )

    override fun getValue(
        thisRef: Any?,
        property: KProperty<*>,
    ): Long {
        return getStoredValue(property)
    }

    override fun setValue(
        thisRef: Any?,
        property: KProperty<*>,
        value: Long,
    ) {
        storeValue(property, value)
    }

    fun storeValue(
        property: KProperty<*>,
        value: Long,
    ) {
        cachedValue = value
        dataStore.putLong(key, value)
    }

    // Loads the value once, then resets it to the default when it has run out.
    fun getStoredValue(
        property: KProperty<*>,
    ): Long {
        if (cachedValue == null) {
            cachedValue = dataStore.getLong(key, defaultValue)
        }
        // Runs on every read, not only the first. The callback therefore fires each time the check
        // returns true for the current value, including the default.
        if (isOutTime(cachedValue ?: defaultValue)) {
            cachedValue = defaultValue
            dataStore.putLong(key, defaultValue)
            outTimeCallback()
        }
        return cachedValue ?: defaultValue
    }
}
