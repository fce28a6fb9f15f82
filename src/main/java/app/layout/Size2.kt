/*
 * Pairs a width and height. ZERO sets both to BannerCallbacks.INSTANCE, and toString prints as
 * Size(...).
 */
package app.layout

data class Size2(
    val width: InterstitialCallbacks,
    val height: InterstitialCallbacks
) {
    override fun toString(): String = "Size(width=$width, height=$height)"

    companion object {
        @JvmField
        val ZERO = Size2(BannerCallbacks.INSTANCE, BannerCallbacks.INSTANCE)
    }
}
