/*
 * Builds one pager page for a category. It gets a ListStateHolder for the category, collects its
 * list state and shows the list through StatePage wrapping CategoryGridContent. Three one-time
 * effects bind the page and load-more state, load the first page and watch for library updates.
 * While the page is current and a guide controller exists, scrollToTopEffect saves the grid's
 * first visible row when scrolling stops, and the cells read that row.
 */
package app.billing.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.flow.SplashViewModel
import app.home.guide.HomeGuideController
import app.library.ui2.ListStateHolder
import app.device.DeviceConfig
import app.ui.StatePage
import app.ui.PageStates.rememberPageState
import app.utils.AdUtils.Companion.rememberLoadMoreState
import app.state.ViewModelRegistry as ViewModelCache
import com.melnelia.shared.bean.CategoryBean
import com.melnelia.shared.data.model.LibraryData

@Composable
fun renderCategoryPage(
    pagerState: PagerState,
    page: Int,
    categoryBean: CategoryBean,
    guideController: HomeGuideController?,
) {
    // Comes from the shared registry rather than a scoped viewModel, and is passed down to every
    // grid cell.
    val splashViewModel = ViewModelCache.getOrCreate(SplashViewModel::class) { SplashViewModel() }
    // Keying by categoryUid gives each category its own ListStateHolder within the same owner, so
    // pages for different categories never share list state. Two pages with the same uid would
    // share one holder.
    val viewModel: ListStateHolder = viewModel(
        key = categoryBean.categoryUid,
        factory = viewModelFactory {
            initializer { ListStateHolder(categoryBean) }
        }
    )
    val uiState = viewModel.listState.collectAsStateWithLifecycle()
    val pageState = rememberPageState()
    // Large screens show three columns, others two
    val columnCount = if (DeviceConfig.isLarge) 3 else 2
    val coroutineScope = rememberCoroutineScope()
    val lazyGridState = rememberLazyGridState()
    // Each library loaded by load-more is passed to addLibraryToPool on this page's holder.
    val loadMoreState = rememberLoadMoreState(coroutineScope, lazyGridState) { library ->
        viewModel.addLibraryToPool(library)
    }

    // The element type isn't checked at runtime, so a wrong element only fails when it is read as
    // LibraryData.
    @Suppress("UNCHECKED_CAST")
    val listData = uiState.value.listData as List<LibraryData>
    // Holds a row index, not an item index, and starts at 0 until the first scroll ends.
    val lastScrolledIndex = remember { mutableIntStateOf(0) }

    // Rule: true only while this pager page is showing and the long-press guide runs.
    // Remembered without keys, so it uses the values from the first composition.
    val isCurrentPage = remember {
        derivedStateOf { pagerState.currentPage == page && guideController != null }
    }
    // The effect stays in composition only while this is true. When the page stops being current,
    // its coroutine is cancelled and lastScrolledIndex keeps its last value.
    if (isCurrentPage.value) {
        scrollToTopEffect(lazyGridState, columnCount, lastScrolledIndex)
    }
    // A rectangle covering the whole screen from the origin, computed once for this page.
    val boxBounds = remember { Rect(0F, 0F, DeviceConfig.screenWidth, DeviceConfig.screenHeight) }

    // Each effect is keyed on Unit, so it is launched once when the page enters composition and
    // again only if the page leaves and comes back. The three effects are launched in this order.
    LaunchedEffect(Unit) {
        viewModel.bindPageState(pageState, loadMoreState)
    }

    LaunchedEffect(Unit) {
        viewModel.loadFirstPage()
    }

    LaunchedEffect(Unit) {
        viewModel.observeLibraryUpdates()
    }

    Box(Modifier.fillMaxSize()) {
        StatePage(
            pageState = pageState,
            onRetry = { viewModel.retry() },
            isRootSelected = true,
        ) {
            CategoryGridContent(
                columnCount,
                loadMoreState,
                listData,
                uiState,
                categoryBean,
                guideController,
                splashViewModel,
                isCurrentPage,
                lastScrolledIndex,
                boxBounds,
            )
        }
    }
}

/**
 * Keyed on isScrollInProgress, so it restarts whenever scrolling starts or stops, but it writes
 * only on stop. For example, with 2 columns and firstVisibleItemIndex 7, the stored row is 7 / 2 =
 * 3.
 */
@Composable
fun scrollToTopEffect(
    lazyGridState: LazyGridState,
    columnCount: Int,
    lastScrolledIndex: MutableIntState
) {
    LaunchedEffect(lazyGridState.isScrollInProgress) {
        if (!lazyGridState.isScrollInProgress) {
            lastScrolledIndex.intValue = lazyGridState.firstVisibleItemIndex / columnCount
        }
    }
}
