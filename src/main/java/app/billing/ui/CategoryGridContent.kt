/*
 * Shows a category's library items in a lazy grid with a fixed number of columns and load-more
 * support. Each cell is drawn by LibraryGridItems, which gets the full list, the cell index and
 * the guide and scroll state handed down from the page.
 */
package app.billing.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import app.flow.SplashViewModel
import app.home.guide.HomeGuideController
import app.library.ui.LibraryUiState
import loadmore.ui.LoadMoreController
import loadmore.ui.LoadMoreLayout as LoadMoreLazyVerticalGrid
import app.theme.Dimens
import com.melnelia.shared.bean.CategoryBean
import com.melnelia.shared.data.model.LibraryData

@Composable
fun CategoryGridContent(
    columnCount: Int,
    loadMoreState: LoadMoreController,
    items: List<LibraryData>,
    state: State<LibraryUiState>,
    categoryBean: CategoryBean,
    guideController: HomeGuideController?,
    splashViewModel: SplashViewModel,
    isCurrentPage: State<Boolean>,
    lastScrolledIndex: MutableIntState,
    boxBounds: Rect
) {
    // Columns are fixed at columnCount, so item index divided by columnCount gives the row, which
    // is how scrollToTopEffect fills lastScrolledIndex. Padding is set only at the start and end,
    // so the grid has no top or bottom padding. Horizontal and vertical gaps are both
    // spacingSmall.
    LoadMoreLazyVerticalGrid(
        GridCells.Fixed(columnCount),
        Modifier.fillMaxSize().semantics { isTraversalGroup = true },
        PaddingValues(start = Dimens.paddingMedium, end = Dimens.paddingMedium),
        Arrangement.spacedBy(Dimens.spacingSmall),
        Arrangement.spacedBy(Dimens.spacingSmall),
        null,
        false,
        loadMoreState,
        0,
    ) {
        // Emits one cell per list element. LibraryGridItems returns a function that is called at
        // once with the grid scope and the index, so every cell gets the same shared state plus
        // its own position.
        items(items.size) { index ->
            LibraryGridItems(
                items,
                guideController,
                isCurrentPage,
                lastScrolledIndex,
                boxBounds,
                splashViewModel,
                categoryBean,
            )(this, index)
        }
    }
}
