/*
 * Turns a touch position, packed into one Long, into a flood fill on the color replay view. The
 * position is unpacked into two floats and mapped to image coordinates by
 * PixelRenderer.toImagePoint. Searcher.searchWindow then runs over the item's pixels with a region
 * filter, and the bitmap it finds is handed to the view on the Main dispatcher unless the item
 * state says it is already filled. Variant 0 uses ColoredRegionFilter with colorStep and the
 * progress's colored set, notifies fillCallback and calls fillRegionAt. Any other variant uses
 * UncoloredRegionFilter over all item ids and calls fillRegion. A detached view, null state or
 * pixels, a negative coordinate or a null search result ends the action quietly.
 */
package color.replay.view

import fill.ColoredRegionFilter
import app.io.SearchDefaults
import app.io.Searcher
import fill.UncoloredRegionFilter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import render.PixelRenderer

class FloodFillAction(
    val colorReplayView: ColorReplayView,
    // touch position packed as the raw bits of two floats: x in the high half, y in the low half
    val point1: Long,
    val variant: Int
) {
    suspend fun invoke() {
        // Only the exact value 0 takes this path; every other variant runs the uncolored branch
        // below.
        if (variant == 0) {
            val view = colorReplayView
            val piixelRenderer = view.renderer
            if (view.isAttachedToWindow) {
                val itemState = view.itemState
                if (itemState != null) {
                    val intPalette = itemState.pixels
                    if (intPalette != null) {
                        // The high 32 bits of point1 are the x float's bits and the low 32 bits
                        // are the y float's bits, both in view space until toImagePoint converts
                        // them.
                        val from = PixelRenderer.toImagePoint(
                            piixelRenderer, Float.fromBits((point1 shr 32).toInt()),
                            Float.fromBits((point1 and 0xffffffffL).toInt())
                        )
                        // If either image coordinate is negative, the action returns before
                        // fillCallback is notified.
                        if (from.x >= 0 && from.y >= 0) {
                            // This fires before the search, so it also fires when the search
                            // returns null or the region is already filled.
                            view.fillCallback?.onBeforeFill()
                            // With no progress, an empty set reaches the filter.
                            val cutEnabledColors = itemState.progress?.coloredSet ?: setOf()
                            val finder = SearchDefaults.searcher
                            val colorStep = view.colorStep
                            // The current zoom value is passed to the search as its threshold,
                            // next to the fixed 15f.
                            val threshold = piixelRenderer.viewport.zoom.value()
                            val width = itemState.width
                            val height = itemState.height
                            val fillBitmap =
                                Searcher.searchWindow(
                                    finder, from.x, from.y, threshold, 15f,
                                    intPalette, width, height,
                                    ColoredRegionFilter(width, height, intPalette, colorStep, cutEnabledColors)
                                )
                                    ?: return
                            // The search itself runs on the caller's coroutine context; only the
                            // view update below is moved to the Main thread.
                            if (!itemState.isFilled(fillBitmap)) {
                                withContext(Dispatchers.Main) {
                                    view.fillRegionAt(fillBitmap, from)
                                }
                            }
                            return
                        }
                        return
                    }
                    return
                }
                return
            }
            return
        }
        // Same flow for any non-zero variant, but attachment is checked after the state and
        // pixels.
        val view2 = colorReplayView
        val ttPaletteState = view2.itemState
        if (ttPaletteState != null) {
            val intPalette2 = ttPaletteState.pixels
            if (intPalette2 != null && view2.isAttachedToWindow) {
                val from2 =
                    PixelRenderer.toImagePoint(
                        view2.renderer, Float.fromBits((point1 shr 32).toInt()),
                        Float.fromBits((point1 and 0xffffffffL).toInt())
                    )
                if (from2.x >= 0 && from2.y >= 0) {
                    // The set holds every item id, and duplicate ids collapse, for
                    // UncoloredRegionFilter to use.
                    val uuSet = HashSet<Int>()
                    for (item in ttPaletteState.items) {
                        uuSet.add(item.id)
                    }
                    val finder2 = SearchDefaults.searcher
                    val width2 = ttPaletteState.width
                    val height2 = ttPaletteState.height
                    val threshold2 = view2.renderer.viewport.zoom.value()
                    val bitmap =
                        Searcher.searchWindow(
                            finder2, from2.x, from2.y, threshold2, 15f,
                            intPalette2, width2, height2,
                            UncoloredRegionFilter(width2, height2, intPalette2, uuSet)
                        )
                            ?: return
                    // Unlike the variant 0 path, the fill here gets only the bitmap and no touch
                    // point.
                    if (!ttPaletteState.isFilled(bitmap)) {
                        withContext(Dispatchers.Main) {
                            view2.fillRegion(bitmap)
                        }
                        return
                    }
                    return
                }
                return
            }
            return
        }
    }
}
