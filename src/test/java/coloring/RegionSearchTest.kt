package coloring

import app.io.BillingClient2
import app.io.DialogContentLambda
import app.io.SearchDefaults
import app.io.Searcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** Tapping a picture: the region under or nearest to the touch point is the one filled. */
class RegionSearchTest {
    private val width = 40
    private val height = 40

    /** Region 0 is the outline; region 5 is the square x 25..34, y 10..19, region 7 everything else left of x 10. */
    private val pixels = IntArray(width * height) { i ->
        val x = i % width
        val y = i / width
        when {
            x in 25..34 && y in 10..19 -> 5
            x < 10 -> 7
            else -> 0
        }
    }

    /** Accepts any region but the outline, reading the pixel the way the search hands it over. */
    private val anyRegion = object : BillingClient2 {
        override fun score(x: Int, y: Int, window: DialogContentLambda, inWindow: Boolean): Int? {
            if (!inWindow) return pixels[y * width + x]
            if (x < window.minX || y < window.minY || x >= window.minX + window.width || y >= window.minY + window.height) return null
            val scratch = SearchDefaults.scratch.value as IntArray
            return scratch[(y - window.minY) * window.width + (x - window.minX)]
        }

        override fun isValid(value: Int?): Boolean = value != null && value != 0
    }

    private fun search(x: Int, y: Int, zoom: Float) =
        Searcher.searchWindow(SearchDefaults.searcher, x, y, zoom, 15f, pixels, width, height, anyRegion)

    @Test
    fun touchFindsTheRegionUnderOrNearestToIt() {
        // on the region itself
        assertEquals(5, search(30, 15, 1f))
        // on the outline between two regions: the nearer one, 3 px to the right rather than 12 px left
        assertEquals(5, search(22, 15, 1f))
        assertEquals(7, search(12, 15, 1f))
        // off the picture's right edge by less than the search radius: pulled onto the edge
        assertEquals(5, search(45, 15, 1f))
    }

    @Test
    fun zoomingInNarrowsTheSearch() {
        // 11 px below the square: inside the widest radius (50 px), outside the one used at full zoom (10 px)
        assertEquals(5, search(22, 30, 1f))
        assertNull(search(22, 30, 15f))
        // far outside the picture: nothing
        assertNull(search(200, 15, 1f))
    }
}
