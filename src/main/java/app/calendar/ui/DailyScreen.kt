package app.calendar.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.billing.ui.ListItemKeyMapper
import app.billing.ui.LoadStateCollector
import app.daily.intent.DailyIntent
import app.daily.state.DailyUiState
import app.dailydata.DailyListViewModel
import app.device.DeviceConfig
import app.dispatch.LambdaDispatcher
import app.flow.SplashViewModel
import app.gallery.ui.GalleryGridItems
import app.state.ViewModelRegistry
import app.theme.Dimens
import app.ui.PageStates.rememberPageState
import app.ui.StatePage
import loadmore.ui.LoadMoreLayout
import app.utils.AdUtils.Companion.rememberLoadMoreState

/**
 * The daily tab's page (the home graph's Daily destination): the daily list of [DailyListViewModel]
 * (loaded when the page shows, its events setting the page state and footer through
 * [LoadStateCollector] kind 3) in a grid whose cells are [GalleryGridItems]' daily branch (today's
 * card, the month titles, the day tiles), spans from [LambdaDispatcher] 26 and keys from
 * [ListItemKeyMapper] 1. Written from those pieces, as the library's category page
 * (`renderCategoryPage`) lays out its list; no file held the page itself.
 */
@Composable
fun DailyScreen() {
    val splashViewModel = ViewModelRegistry.getOrCreate(SplashViewModel::class) { SplashViewModel() }
    val viewModel: DailyListViewModel = viewModel { DailyListViewModel() }
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    val pageState = rememberPageState()
    val lazyGridState = rememberLazyGridState()
    // The daily list has one page (the view model loads no more): the footer only shows its state.
    val loadMoreState = rememberLoadMoreState(rememberCoroutineScope(), lazyGridState) { }
    val bounds = remember { Rect(0F, 0F, DeviceConfig.screenWidth, DeviceConfig.screenHeight) }
    LaunchedEffect(Unit) { viewModel.effects.collect(LoadStateCollector(pageState, loadMoreState, 3)) }
    LaunchedEffect(Unit) { viewModel.handleIntent(DailyIntent.LoadDaily) }

    @Suppress("UNCHECKED_CAST")
    val span = LambdaDispatcher(uiState.value.listData, 26) as (LazyGridItemSpanScope, Int) -> GridItemSpan
    StatePage(pageState, onRetry = { viewModel.handleIntent(DailyIntent.RetryDaily) }, isRootSelected = true) {
        val list = uiState.value.listData
        LoadMoreLayout(
            GridCells.Fixed(if (DeviceConfig.isLarge) 3 else 2),
            Modifier.fillMaxSize(),
            PaddingValues(start = Dimens.paddingMedium, end = Dimens.paddingMedium),
            Arrangement.spacedBy(Dimens.spacingSmall),
            Arrangement.spacedBy(Dimens.spacingSmall),
            null,
            false,
            loadMoreState,
            0,
        ) {
            // The state collectAsStateWithLifecycle gives is a produced (mutable) state.
            @Suppress("UNCHECKED_CAST")
            items(list.size, ListItemKeyMapper(list, uiState as MutableState<DailyUiState>, 1) as (Int) -> Any, span) { index ->
                GalleryGridItems(list, bounds, splashViewModel, 2)(this, index, currentComposer, 0)
            }
        }
    }
}
