/*
 * Builds a map that keeps insertion order on top of a persistent trie. Each value is stored in a
 * CachedSvgPainter that also holds the previous and next keys, so the keys form a doubly linked
 * chain. Empty marks a missing neighbour, and firstKey and lastKey hold the chain's ends. The last
 * built map is cached; every change that alters contents clears it, so build() returns the same
 * instance until the builder changes.
 */
package ordered.map

import hashmap.TrieNode
import hashmap.TrieNodeBuilder
import immutable.ImmutableMap
import app.persistent.PersistentMapBuilder
import mapimpl.MapEquality
import mapkeys.Layer
import mapvalues.PressState
import marker.Empty

/** Builder for the insertion-ordered [PersistentMap]. */
@Suppress("UNCHECKED_CAST")
class MapBuilder<K, V> internal constructor(map: PersistentMap<K, V>) :
    AbstractMutableMap<K, V>(), PersistentMapBuilder<K, V> {
    /**
     * Holds the most recently built map; null after any change, and rebuilt on the next build().
     */
    private var builtMap: PersistentMap<K, V>?
    var firstKey: Any?
        internal set
    /**
     * Key at the tail of the chain, where put appends new keys, or Empty when there are none.
     */
    var lastKey: Any?
        internal set
    /**
     * Maps each key to its value plus its links; entries are replaced, not mutated, whenever a
     * link or value changes.
     */
    internal val backing: TrieNodeBuilder<K, CachedSvgPainter<V>>

    /**
     * Starting from the given map as the cache means build() without changes returns that very
     * map.
     */
    init {
        builtMap = map
        firstKey = map.root
        lastKey = map.tailKey
        backing = TrieNodeBuilder(map.tailNode)
    }

    override val size: Int
        get() = backing.size

    override val keys: MutableSet<K>
        get() = Layer(this)
    override val values: MutableCollection<V>
        get() = PressState(this)

    override val entries: MutableSet<MutableMap.MutableEntry<K, V>>
        get() = ColorDetailViewModel(this)
    override fun containsKey(key: K) = backing.containsKey(key)

    override fun get(key: K) = backing[key]?.value

    /**
     * Replacing a value keeps the entry's links, so the key keeps its position; storing the
     * identical instance returns early and keeps the cached map.
     */
    override fun put(key: K, value: V): V? {
        val map = backing
        val entry = map[key]
        if (entry != null) {
            val previous = entry.value
            if (previous === value) {
                return value
            }
            builtMap = null
            map[key] = CachedSvgPainter(value, entry.prev, entry.next)
            return previous
        }

        builtMap = null

        if (isEmpty()) {
            firstKey = key
            lastKey = key
            map[key] = CachedSvgPainter(value)
            return null
        }

        // A non-empty builder always has lastKey in backing, so the !! holds. For keys A and B,
        // putting C rewrites B with next C, stores C with prev B, and sets lastKey to C.
        val lastKeyValue = lastKey as K
        val lastEntry = map[lastKeyValue]!!

        map[lastKeyValue] = CachedSvgPainter(lastEntry.value, lastEntry.prev, key)
        map[key] = CachedSvgPainter(value, lastKeyValue)

        lastKey = key
        return null
    }

    /**
     * Removal rewrites both neighbours to skip the key: with A, B and C, removing B gives A next C
     * and C prev A. Removing the only key sets both firstKey and lastKey to Empty.
     */
    override fun remove(key: K): V? {
        val map = backing
        val entry = map.remove(key) ?: return null
        val next = entry.next
        val previous = entry.prev
        builtMap = null

        if (previous !== Empty) {
            val previousEntry = map[previous as K]!!
            map[previous as K] = CachedSvgPainter(previousEntry.value, previousEntry.prev, next)
        } else {
            firstKey = next
        }

        if (next !== Empty) {
            val nextEntry = map[next as K]!!
            map[next as K] = CachedSvgPainter(nextEntry.value, previous, nextEntry.next)
        } else {
            lastKey = previous
        }

        return entry.value
    }

    /**
     * Values are matched with equals, not identity.
     */
    override fun remove(key: K, value: V): Boolean {
        val entry = backing[key] ?: return false
        if (entry.value != value) return false
        remove(key)
        return true
    }

    /**
     * The cache is dropped only if something was removed, so clearing an empty builder keeps the
     * built map valid.
     */
    override fun clear() {

        if (backing.isNotEmpty()) {
            builtMap = null
        }
        backing.clear()
        lastKey = Empty
        firstKey = Empty
    }

    /**
     * Calling this repeatedly without changes returns the same instance.
     */
    override fun build(): ImmutableMap<K, V> {
        val map = builtMap
        val backingMap = backing
        if (map != null) {
            return map
        }
        val node = backingMap.root
        val newMap = PersistentMap(firstKey, lastKey, backingMap.build())
        builtMap = newMap
        return newMap
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true

        val map = backing
        // Known map types are compared by their trie nodes through equalsWith, each with a
        // comparator from InterstitialCallbacks; other maps of equal size are checked entry by
        // entry, so order is ignored there. Maps of different size, and anything that is not a
        // map, are not equal.
        if (other is Map<*, *> && size == other.size) when (other) {
            is PersistentMap<*, *> -> return map.node.equalsWith(other.tailNode.node, InterstitialCallbacks.keyEquality)
            is MapBuilder<*, *> -> return map.node.equalsWith(other.backing.node, InterstitialCallbacks.lastKeyEquality)
            is TrieNode<*, *> -> return map.node.equalsWith(other.node, InterstitialCallbacks.nodeEquality)
            is TrieNodeBuilder<*, *> -> return map.node.equalsWith(other.node, InterstitialCallbacks.valueEquality)
            else -> {
                require(size == other.size)
                if (other.isEmpty()) return true
                for (entry in other.entries) {
                    if (!MapEquality.containsEntry(this, entry)) return false
                }
                return true
            }
        }
        return false
    }

    /**
     * The hash comes from the entries set, so it depends only on the key-value pairs, not on their
     * order.
     */
    override fun hashCode(): Int {
        return entries.hashCode()
    }
}
