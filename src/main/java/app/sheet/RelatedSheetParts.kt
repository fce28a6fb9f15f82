package app.sheet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.dp
import animated.text.ColorDetailDisplay
import app.analytics.RecommendScene
import app.billing.ui.LoadStateCollector
import app.data.color.ColorFrom
import app.data.color.ColorSourceData
import app.data.color.SourceType
import app.flow.SplashViewModel
import app.recommend.LoadMoreViewModel
import app.ui.PageState
import app.ui.state.UiStateViewModel
import app.ui.state2.ShowRelatedRecommendationDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import com.melnelia.shared.bean.ColorBean
import com.melnelia.shared.data.model.RelatedRecommendData
import com.melnelia.shared.main.MainNavigator
import loadmore.ui.LoadMoreController
import loadmore.ui.LoadMoreLayout

/**
 * Written from its callers ([ColorGrid]): the related list's load events set the page and the
 * load-more footer (the library page's [LoadStateCollector]).
 */
suspend fun observeListState(
    viewModel: LoadMoreViewModel, pageState: PageState, causeType: RecommendScene, colorBean: ColorBean,
    s: String, listData: List<RelatedRecommendData>, loadMore: LoadMoreController,
) {
    viewModel.effects.collect(LoadStateCollector(pageState, loadMore, 0))
}

/**
 * Written from its caller ([ColorGrid]): the related pictures in two columns; a tap opens the
 * picture (coloring, or completed when finished) from where it stands in the list, then [function]
 * (the sheet closes).
 */
@Composable
fun GridContent(loadMore: LoadMoreController, listData: List<RelatedRecommendData>, causeType: RecommendScene, function: () -> Unit, rect: Rect) {
    LoadMoreLayout(GridCells.Fixed(2), Modifier.fillMaxWidth(), PaddingValues(12.dp), Arrangement.spacedBy(8.dp),
        Arrangement.spacedBy(8.dp), null, false, loadMore, 4) {
        items(listData, key = { it.paintId }) { item ->
            val index = listData.indexOf(item)
            ColorDetailDisplay(item, rect, Modifier.aspectRatio(1f).clickable {
                item.source = ColorSourceData(
                    type = if (causeType == RecommendScene.Result) SourceType.Result else SourceType.Similar,
                    location = index + 1, category = "recommend_" + item.paintId + "_" + index)
                MainNavigator.openColorDetail(item)
                function()
            }, 4.dp, "related_color_item_picture_img")
        }
    }
}

/** Written from its caller ([ColorPickerSheet]): the sheet's body, the related grid of [colorBean]. */
@Composable
fun ColorPickerContent(colorFrom: ColorFrom, colorBean: ColorBean, s: String?, state: LazyGridState, onDismiss: () -> Unit) {
    androidx.compose.foundation.layout.Box(Modifier.fillMaxWidth().height(560.dp)) {
        ColorGrid(colorBean, colorFrom, s.orEmpty(), state, onDismiss)
    }
}

/**
 * Home's related-pictures sheet: a long press on a tile makes Home's view model send
 * [ShowRelatedRecommendationDialog] (DetailClickAdapter); this shows [ColorPickerSheet] for that
 * picture until it is dismissed or one of its pictures is opened.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RelatedRecommendSheet() {
    val viewModel = UiStateViewModel.get(SplashViewModel::class) { SplashViewModel() }
    val shown = remember { mutableStateOf<ShowRelatedRecommendationDialog?>(null) }
    LaunchedEffect(Unit) {
        viewModel.effects.collect { if (it is ShowRelatedRecommendationDialog) shown.value = it }
    }
    val event = shown.value ?: return
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    ColorPickerSheet(sheetState, { shown.value = null }, event.colorDetail.colorBean, null, RecommendScene.Coloring)
}
