/*
 * Shows a paged grid for one ColorBean inside a StatePage, driving a LoadMoreViewModel through
 * Refresh and LoadMore intents. The view model's UI state is collected with lifecycle awareness,
 * and its list feeds GridContent. A load-more helper tied to the grid's scroll state asks for
 * further pages. Two one-time effects start observing list state and trigger the first refresh,
 * and the retry action repeats that refresh.
 */
package app.sheet

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.LocalDensity
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.analytics.RecommendScene
import app.device.DeviceConfig
import app.utils.AdUtils.Companion.rememberLoadMoreState
import app.recommend.LoadMoreViewModel
import app.state.LoadMore
import app.state.Refresh
import app.ui.StatePage
import app.ui.PageStates.rememberPageState
import com.melnelia.shared.bean.ColorBean

@Composable
fun ColorGrid(colorBean: ColorBean, causeType: RecommendScene, s: String = "", state: LazyGridState = rememberLazyGridState(), function: () -> Unit) {
    val id = colorBean.paintId
    // Keyed by paintId, so each color gets its own view model and list rather than sharing one.
    val viewModel = viewModel<LoadMoreViewModel>(key = id, factory = viewModelFactory {
        initializer { LoadMoreViewModel(colorBean, causeType) }
    })
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val pageState = rememberPageState()

    val rememberCoroutineScope = rememberCoroutineScope()
    val loadMore = rememberLoadMoreState(rememberCoroutineScope, state) {
        viewModel.dispatch(LoadMore)
    }
    val listData = uiState.listData

    val density = LocalDensity.current
    // With no remember keys, the screen-sized bounds are computed once and kept across
    // recompositions.
    val rect = remember {
        val bounds = Rect(0f, 0f, DeviceConfig.screenWidth, DeviceConfig.screenHeight)
        bounds
    }

    // The Unit key means this runs once when the grid enters composition and is not restarted on
    // recomposition.
    LaunchedEffect(Unit) {
        observeListState(viewModel, pageState, causeType, colorBean, s, listData, loadMore)
    }
    LaunchedEffect(Unit) {
        viewModel.dispatch(Refresh)
    }
    Box(modifier = Modifier.fillMaxSize()) {
        StatePage(pageState = pageState, onRetry = { viewModel.dispatch(Refresh) }, isRootSelected = true) {
                GridContent(loadMore, listData, causeType, function, rect)
        }
    }
}
