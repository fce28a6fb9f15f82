/*
 * A load result keyed by source, optional name and index, with value equality and a matching hash.
 */
package app.drawable

import app.image.io.CloseableSource
import app.image.io.IntUtils

class ResourceKey(@JvmField val source: CloseableSource, @JvmField val name: String?, @JvmField val index: Int) : LoadResult() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResourceKey) return false

        return (source == other.source
                && name == other.name
                && index == other.index)
    }

    override fun hashCode(): Int {
        var result = source.hashCode()
        // Kotlin's hashCode on a null name gives 0, so with a source hash of 1 the result is (31 +
        // 0) * 31 + hashOf(index).
        result = 31 * result + name.hashCode()
        result = 31 * result + IntUtils.hashOf(index)
        return result
    }
}
