/*
 * Keeps up to ten entries in a LinkedHashMap whose insertion order serves as recency order: get
 * and put move a key to the end, and eviction takes keys from the front. Get and the mutating
 * calls share one reentrant lock.
 */
package anim.state

import app.animation.scroll.SharedStateHolder
import java.util.LinkedHashMap
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * A sized map that evicts the least recently used entry when exceeding capacity.
 */
class LruMap<K : Any, V : Any> : MutableMap<K, V> {

    private val delegate: LinkedHashMap<K, V> = LinkedHashMap()

    private val maxSize: Int = 10

    private val evictionPolicy: SharedStateHolder = SharedStateHolder(8)

    override fun put(key: K, value: V): V? = lock.withLock {
        putAndEvict(key, value)
    }

    override fun get(key: K): V? = lock.withLock {
        // A hit is removed and reinserted so it becomes the most recent entry; a miss returns null
        // and changes nothing.
        delegate.remove(key)?.also { value ->
            putAndEvict(key, value)
        }
    }

    private fun putAndEvict(key: K, value: V): V? {
        if (maxSize < 1) return value
        // Removing an existing key first means an update does not trigger eviction, and the key
        // moves to the end.
        val previous = delegate.remove(key)
        while (true) {
            // With ten entries, adding a new key evicts the oldest and leaves ten; remove takes
            // the same reentrant lock the caller already holds.
            if (delegate.size >= maxSize) {
                val k = delegate.keys.first()
                if (remove(k) != null) continue
            }
            delegate.put(key, value)
            return previous
        }
    }

    override fun clear() = lock.withLock {
        delegate.clear()
    }

    override fun remove(key: K): V? = lock.withLock {
        delegate.remove(key)
    }

    override fun putAll(from: Map<out K, V>) = lock.withLock {
        for ((k, v) in from) putAndEvict(k, v)
    }

    override val entries: MutableSet<MutableMap.MutableEntry<K, V>>
        get() = delegate.entries

    override val keys: MutableSet<K>
        get() = delegate.keys

    override val size: Int
        get() = delegate.size

    override val values: MutableCollection<V>
        get() = delegate.values

    override fun isEmpty(): Boolean = delegate.isEmpty()

    override fun containsValue(value: V): Boolean = delegate.containsValue(value)

    override fun containsKey(key: K): Boolean = delegate.containsKey(key)

    private val lock = ReentrantLock()
}
