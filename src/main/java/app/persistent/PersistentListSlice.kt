/*
 * Presents a read-only range of a persistent vector. Each index is checked against the slice
 * length, then shifted by the start offset before the source is read, so no elements are copied.
 */
package app.persistent

import util.SettingChange
import immutable.PersistentVector

internal class PersistentListSlice<out T>(
    private val source: PersistentVector<T>,
    offset: Int,
    toIndex: Int
) : AbstractList<T>(),
    PersistentCollection<T> {

    private val offset: Int = offset
    private val sliceSize: Int

    init {
        SettingChange.checkRangeIndexes(offset, toIndex, source.size)
        // Example: offset 2 and toIndex 5 give a size of 3, and indexes 0..2 read source elements
        // 2..4.
        sliceSize = toIndex - offset
    }

    // ----------------Overrides/implement AbstractList/Collection----------------
    // This class is a simple view of the provided slice
    // of the source persistent vector.

    override fun get(index: Int): T {
        SettingChange.checkElementIndex(index, sliceSize)
        return source[offset + index]
    }

    override val size: Int
        get() = sliceSize

    override fun subList(fromIndex: Int, toIndex: Int): List<T> {
        SettingChange.checkRangeIndexes(fromIndex, toIndex, sliceSize)
        // Bounds are checked against this slice and then shifted onto the same source vector, so
        // slices never nest. For example, subList(1, 3) on an offset-2 slice reads source elements
        // 3..4.
        return PersistentListSlice(
            source, fromIndex + offset, toIndex + offset
        )
    }
}
