/*
 * Grid content is held as a function object whose fields carry every input the cells need.
 * Invoking it declares items.size cells. Each cell's key comes from ListItemKeyMapper, built from
 * the list and keyState, and each cell is built by LibraryGridItems from its index and the shared
 * guide, states, crop rect, flow controller and category.
 */
package app.billing.ui

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Rect
import com.melnelia.shared.bean.CategoryBean
import com.melnelia.shared.data.model.LibraryData
import app.flow.FlowController
import app.home.guide.GuideController

// Grid content of LoadMoreLayout: one item per library entry.
class LibraryGridLambda(
    val items: List<LibraryData>,
    val keyState: MutableState<Int>,
    val guide: GuideController,
    val countState: State<Int>,
    val indexState: MutableIntState,
    val cropRect: Rect,
    val flowController: FlowController,
    val category: CategoryBean
) : (LazyGridScope) -> Unit {
    /**
     * The count is read from items when the grid calls this, so an empty list declares no cells,
     * and each index handed to itemContent lies between 0 and size minus 1.
     */
    override fun invoke(lazyGridScope: LazyGridScope) {
        val size = items.size
        val list = items
        val state = keyState
        lazyGridScope.items(
            count = size,
            key = ListItemKeyMapper(list, state, 0),
            itemContent = { index -> LibraryGridItems(index, items, guide, countState, indexState, cropRect, flowController, category) }
        )
    }
}
