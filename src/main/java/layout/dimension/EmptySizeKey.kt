/*
 * Always produces Size2.EMPTY; all instances are equal and share one hash, so they act as a single
 * key.
 */
package layout.dimension

class EmptySizeKey: ValueProducer {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is EmptySizeKey) {
            return Size2.EMPTY == Size2.EMPTY
        }
        return false
    }

    override fun hashCode(): Int {
        return Size2.EMPTY.hashCode()
    }

    override suspend fun produce(): Size2 {
        return Size2.EMPTY
    }
}
