package app.io

/**
 * Judges one pixel for [Searcher]: [score] gives the region found at (x, y), read from the
 * window's copy in the scratch buffer when inWindow is true, and [isValid] says whether that
 * region ends the search.
 */
interface BillingClient2 {
    fun score(x: Int, y: Int, window: DialogContentLambda, inWindow: Boolean): Int?

    fun isValid(value: Int?): Boolean
}
