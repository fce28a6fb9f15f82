package app.animation.scroll

import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.locks.ReentrantLock
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.sync.Mutex
import storage.DataStore2

/**
 * Holder of two values whose meaning depends on [kind]; each kind uses only the members written for it.
 * The kinds the app builds stand here: 0 a stored Boolean preference, 4 and others a locked map, 5 a
 * locked set, 8 per-key locks, 25 two counters. The SDK kinds stand in SharedStateHolderSdkCases.
 */
open class SharedStateHolder(
    @JvmField val kind: Int,
    @JvmField var first: Any?,
    @JvmField var second: Any?
) : ReadWriteProperty<Any?, Boolean?> {

    /**
     * Kinds without their own case, such as 4, get a mutex and a map. clearAll treats only kind 4
     * as a map and every other kind as a set; removeEntry treats kind 5 as a set.
     */
    constructor(kind: Int) : this(kind, null, null) {
        when (kind) {
            5 -> {
                first = Mutex()
                second = LinkedHashSet<String>()
            }
            8 -> {
                first = ReentrantLock()
                // Values are the per-key locks.
                second = LinkedHashMap<String, Any>()
            }
            18 -> {}
            25 -> {
                first = AtomicInteger()
                second = AtomicInteger()
            }
            else -> {
                first = Mutex()
                second = LinkedHashMap<String, Any?>()
            }
        }
    }

    constructor(dataStore: DataStore2, key: String) : this(0, dataStore, key)

    suspend fun hasEntries(): Boolean {
        val mutex = first as Mutex
        mutex.lock()
        try {
            return !(second as LinkedHashMap<*, *>).isEmpty()
        } finally {
            mutex.unlock(null)
        }
    }

    suspend fun addKey(key: String) {
        val mutex = first as Mutex
        mutex.lock()
        try {
            (second as LinkedHashSet<String>).add(key)
        } finally {
            mutex.unlock(null)
        }
    }

    suspend fun getEntry(key: String): Any? {
        val mutex = first as Mutex
        mutex.lock()
        try {
            return (second as LinkedHashMap<String, Any?>)[key]
        } finally {
            mutex.unlock(null)
        }
    }

    fun readValue(property: KProperty<*>): Boolean? {
        val store = first as DataStore2
        val key = second as String
        if (store.contains(key)) {
            return store.getBoolean(key, false)
        }
        return null
    }

    /**
     * A non-null value is written only when the key is absent, so an existing value is never
     * replaced. null removes the key.
     */
    fun writeValue(property: KProperty<*>, value: Boolean?) {
        val key = second as String
        val store = first as DataStore2
        if (value != null) {
            if (!store.contains(key)) {
                store.putBoolean(key, value)
            }
            return
        }
        store.remove(key)
    }

    suspend fun clearAll() {
        val mutex = first as Mutex
        mutex.lock()
        try {
            when (kind) {
                4 -> (second as LinkedHashMap<*, *>).clear()
                else -> (second as LinkedHashSet<*>).clear()
            }
        } finally {
            mutex.unlock(null)
        }
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean? {
        return readValue(property)
    }

    suspend fun putEntry(key: String, value: Any?) {
        val mutex = first as Mutex
        mutex.lock()
        try {
            (second as LinkedHashMap<String, Any?>)[key] = value
        } finally {
            mutex.unlock(null)
        }
    }

    suspend fun removeEntry(key: String): Any? {
        val mutex = first as Mutex
        mutex.lock()
        try {
            return if (kind == 5) (second as LinkedHashSet<String>).remove(key) else (second as LinkedHashMap<String, Any?>).remove(key)
        } finally {
            mutex.unlock(null)
        }
    }

    suspend fun containsKey(key: String): Boolean {
        val mutex = first as Mutex
        mutex.lock()
        try {
            return (second as LinkedHashSet<String>).contains(key)
        } finally {
            mutex.unlock(null)
        }
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean?) {
        writeValue(property, value)
    }
}
