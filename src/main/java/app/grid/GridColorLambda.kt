/*
 * Turns a pointer position into a grid cell, searches near that cell for an index, and hands the
 * index to a task. Both branches share the hit test: the renderer maps the position to a
 * normalized offset, scaled by the column and row counts, and then Searcher.searchWindow looks
 * around that cell using the zoom scale. The branches differ only in the request built for the
 * search and the task that gets the index.
 */
package app.grid

import app.coloring.GridColorLambdaOwner
import app.io.CachedFeed
import app.io.SearchRequest
import app.io.SearchDefaults
import app.io.Searcher
import app.ui.progress.CursorState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Finds the grid cell under [position] and, unless the grid reports it as pending,
 * runs a task for it on the IO dispatcher. Variant 0 searches with the palette colors,
 * any other variant with the cells already held in the grid's color map.
 */
class GridColorLambda(
    val owner: InterstitialCallbacks,
    val position: Long,
    val variant: Int
) : suspend (CoroutineScope) -> Unit {

    /**
     * Any missing piece ends the call with a plain return and nothing is thrown: no grid state, no
     * indices, no offset, an out-of-range coordinate or no search hit.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> {
                val grid = owner.itemListState ?: return
                val indices = grid.indices ?: return
                val renderer = owner.renderer
                val offset = renderer.toNormalizedOffset(owner.pendingState, position) ?: return
                // Normalized coordinates outside [0, 1) hit no cell
                val x = offset.x
                val columnCount = grid.columns
                // toInt truncates, so x = 0.5 with 8 columns gives column 4, and x = 0.999 gives
                // 7, which keeps the column between 0 and columns - 1.
                val column = (if (x >= 0.0 && x < 1.0) (x * columnCount).toInt() else null) ?: return
                val y = offset.y
                val rowCount = grid.rows
                val row = (if (y >= 0.0 && y < 1.0) (y * rowCount).toInt() else null) ?: return
                // The listener runs only once a cell is hit, before the search happens.
                owner.renderListener?.invoke()
                val colors = grid.palette?.colors ?: emptySet()
                val searcher = SearchDefaults.searcher
                val maxIndex = owner.maxIndex
                // With no zoom state, the search uses a scale of 1 on both axes.
                val scaleX = owner.renderer.zoomState?.scaleX ?: 1f
                val scaleY = owner.renderer.zoomState?.scaleY ?: 1f
                val columns = grid.columns
                val rows = grid.rows
                val request = CachedFeed(columns, rows, indices, maxIndex, colors)
                val index = Searcher.searchWindow(searcher, column, row, scaleX, scaleY, indices, columns, rows, request) ?: return
                if (!grid.isPending(index)) {
                    // withContext suspends invoke until the task finishes on the IO dispatcher.
                    withContext(Dispatchers.IO, GridColorLambdaOwner(owner, index, column, row))
                }
            }
            else -> {
                val grid = owner.itemListState ?: return
                val indices = grid.indices ?: return
                val renderer = owner.renderer
                val offset = renderer.toNormalizedOffset(owner.pendingState, position) ?: return
                // Normalized coordinates outside [0, 1) hit no cell
                val x = offset.x
                val columnCount = grid.columns
                val column = (if (x >= 0.0 && x < 1.0) (x * columnCount).toInt() else null) ?: return
                val y = offset.y
                val rowCount = grid.rows
                val row = (if (y >= 0.0 && y < 1.0) (y * rowCount).toInt() else null) ?: return
                // Takes the colored cells from the map's value at this moment, so later changes
                // are not seen by this search.
                val colored = grid.cellColors.value.keys
                val searcher = SearchDefaults.searcher
                val columns = grid.columns
                val rows = grid.rows
                val scaleX = owner.renderer.zoomState?.scaleX ?: 1f
                val scaleY = owner.renderer.zoomState?.scaleY ?: 1f
                val index = Searcher.searchWindow(searcher, 
                    column, row, scaleX, scaleY, indices, columns, rows,
                    SearchRequest(columns, rows, indices, colored)
                ) ?: return
                if (!grid.isPending(index)) {
                    withContext(Dispatchers.IO, CursorState(owner, index, 17))
                }
            }
        }
    }
}
