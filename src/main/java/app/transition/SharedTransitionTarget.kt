package app.transition

/**
 * The picture a shared-element transition is heading back to (its paint id and source key); the
 * tile that matches clears it once it leaves composition.
 */
object SharedTransitionTarget {
    var paintId: String? = null
    var sourceKey: String? = null

    fun clear() {
        paintId = null
        sourceKey = null
    }
}
