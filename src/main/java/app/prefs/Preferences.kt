package app.prefs

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** The app's key-value store under the name the preference stores import. */
typealias DataStore2 = storage.DataStore2

/** A Boolean kept in [store] under [key]; [onChange] hears each value written. */
class BooleanPreference(
    private val store: DataStore2,
    private val key: String,
    private val defaultValue: Boolean,
    private val onChange: ((Boolean) -> Unit)? = null,
) : ReadWriteProperty<Any?, Boolean> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean = store.getBoolean(key, defaultValue)

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) {
        store.putBoolean(key, value)
        onChange?.invoke(value)
    }
}

/** An Int kept in [store] under [key]; [onRead] maps the stored value on each read. */
class IntPreference(
    private val store: DataStore2,
    private val key: String,
    private val defaultValue: Int,
    private val onRead: (Int) -> Int = { it },
) : ReadWriteProperty<Any?, Int> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): Int = onRead(store.getInt(key, defaultValue))

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Int) = store.putInt(key, value)
}

/** A Long kept in [store] under [key]; [onRead] maps the stored value on each read, [onChange] hears each write. */
class LongPreference(
    private val store: DataStore2,
    private val key: String,
    private val defaultValue: Long,
    private val onRead: (Long) -> Long = { it },
    private val onChange: (Long) -> Unit = {},
) : ReadWriteProperty<Any?, Long> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): Long = onRead(store.getLong(key, defaultValue))

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Long) {
        store.putLong(key, value)
        onChange(value)
    }
}
