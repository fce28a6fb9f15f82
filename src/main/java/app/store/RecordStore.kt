package app.store

import storage.DataStore2

/** A named store of per-key records: a running total and a flag for each key. */
class RecordStore(name: String) {
    private val store = DataStore2(name)

    fun getCount(key: String): Double = store.getDouble("count_$key", 0.0)

    fun setCount(key: String, value: Double) = store.putDouble("count_$key", value)

    fun getFlag(key: String, defaultValue: Boolean): Boolean = store.getBoolean("flag_$key", defaultValue)

    fun saveFlag(key: String, value: Boolean) = store.putBoolean("flag_$key", value)
}
