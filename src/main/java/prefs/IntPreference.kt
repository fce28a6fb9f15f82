package prefs

import storage.DataStore2
import kotlin.reflect.KProperty

/** An Int kept in [store] under [key]; [onChange] hears each new value. */
class IntPreference(
    val store: DataStore2,
    val key: String,
    val defaultValue: Int,
    val onChange: ((Int) -> Unit)? = null,
) {
    fun get(property: KProperty<*>): Int = store.getInt(key, defaultValue)

    fun set(property: KProperty<*>, value: Int) {
        store.putInt(key, value)
        onChange?.invoke(value)
    }

    operator fun getValue(thisRef: Any?, property: KProperty<*>): Int = get(property)

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: Int) = set(property, value)
}
