/*
 * A mutable map whose build call produces a persistent map.
 */
package app.persistent

interface PersistentMapBuilder<K, V> : MutableMap<K, V> {
    fun build(): PersistentMap<K, V>
}
