package app.bridge

import storage.DataStore2
import kotlin.reflect.KProperty

/** A Double kept in [store] under the name of the property it backs, 0.0 until set. */
class TaggedHolder(val store: DataStore2) {
    fun get(property: KProperty<*>): Double = store.getDouble(property.name, 0.0)

    fun set(property: KProperty<*>, value: Double) = store.putDouble(property.name, value)
}
