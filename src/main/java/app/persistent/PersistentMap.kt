/*
 * Declares a read-only map whose put, remove and clear each return a persistent map, and which can
 * hand out a mutable builder.
 */
package app.persistent

interface PersistentMap<K, out V> : Map<K, V> {
    fun putEntry(
        key: Int?, value: @UnsafeVariance Any?
    ): PersistentMap<K, V>

    fun removeEntry(key: Int?): PersistentMap<K, V>

    fun clear(): PersistentMap<K, V>

    fun builder(): PersistentMapBuilder<K, @UnsafeVariance V>
}
