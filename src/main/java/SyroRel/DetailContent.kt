@file:OptIn(ExperimentalMaterial3Api::class)

package SyroRel

import ValneLix.ActionButtonsRow
import ValneLix.TopBar
import animated.text.LoadingIndicator
import coil3.compose.AsyncImage
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.action.CompleteUiState
import app.analytics.RecommendScene
import app.banner.BannerState
import app.gesture.zoom.DelegatingGestureListener
import app.action.HandleLike
import app.action.HandleUnLike
import app.action.LoadStatus
import app.action.PlayOrStop
import app.data.color.ColorDetail
import app.items.ItemListState
import app.resources2.Res
import app.resources2.dialog_remove_watermark_title
import app.resources2.related_recommend_sheet_title
import app.sheet.ColorGrid
import app.theme.ThemeColors
import detailsheet.DetailSheetController
import gestures.DragController
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource
import sheet.SheetScaffoldState

/**
 * Written from its caller (SheetScreen): the completed picture's page. The top bar (back, more menu),
 * the picture (dragged up and down with the card, the watermark tag opening the remove-watermark
 * dialog, a loading ring while the paint loads) and the action row: replay (play or stop), share and
 * save (the share dialog), like. The view model's events go to the page's UiEventCollector (quit,
 * colour again, the replay's prepare/release/reset on its replay view's delegate). The replay itself
 * draws in the coloring part's replay view, which this page does not hold, so that delegate stays unset.
 */
@Composable
fun DetailContent(
    sheetController: DetailSheetController,
    showMenu: MutableState<Boolean>,
    detail: ColorDetail,
    viewModel: ColorDetailViewModel,
    dragController: DragController,
    currentItem: State<ItemListState?>,
    animatedPadding: State<Dp>,
    uiState: State<CompleteUiState>,
    showActionDialog: MutableState<Boolean>,
    pageIndex: MutableState<Int>,
    openedAt: Long,
    isReady: State<Boolean>,
    showShareOptions: MutableState<Boolean>,
    showShareDialog: MutableState<Boolean>,
    firstPanelVisible: MutableState<Boolean>,
    secondPanelVisible: MutableState<Boolean>,
) {
    val state = uiState.value
    // The result card's banner state; its timed transition is not on this page, so it starts collapsed.
    val banner = remember { BannerState(sheetController.initialOffset, false) }
    val replayView = remember { DelegatingGestureListener() }
    val events = remember { UiEventCollector(banner, replayView, detail, currentItem) }
    SideEffect { viewModel.uiEvents = events }
    Column(Modifier.fillMaxSize()) {
        TopBar(Modifier.statusBarsPadding(), { sheetController.onBack(detail) }, { showMenu.value = true })
        Box(
            Modifier.fillMaxWidth().weight(1f).padding(animatedPadding.value)
                .graphicsLayer { translationY = dragController.offset.floatValue }
                .pointerInput(dragController) {
                    detectVerticalDragGestures(onDragEnd = { dragController.reset() }) { _, dy -> dragController.dragBy(dy) }
                },
            contentAlignment = Alignment.Center,
        ) {
            // The UI kit's showColorPaint (which prefers the local coloured file) is out of the build; the thumbnail stands.
            AsyncImage(detail.colorBean.thumbUrl, detail.paintId, Modifier.fillMaxWidth().aspectRatio(1f))
            if (state.state == LoadStatus.Loading) LoadingIndicator(Modifier.fillMaxSize())
            if (state.waterMark) {
                Text(
                    stringResource(Res.string.dialog_remove_watermark_title),
                    Modifier.align(Alignment.BottomEnd).padding(8.dp).clickable { showActionDialog.value = true },
                    color = ThemeColors.textPrimary,
                )
            }
        }
        ActionButtonsRow(
            Modifier.fillMaxWidth().padding(bottom = 96.dp),
            isLiked = state.likeState,
            isShared = showShareDialog.value,
            onClickShare = { showShareDialog.value = true },
            onClickPlay = { viewModel.handleIntent(PlayOrStop.INSTANCE) },
            onClickSave = { showShareDialog.value = true },
            onClickLike = { liked -> viewModel.handleIntent(if (liked) HandleLike.INSTANCE else HandleUnLike.INSTANCE) },
        )
    }
}

/**
 * Written from its caller (SheetScreen): the related-pictures sheet at the bottom of the page, the
 * picture's related grid as the result scene (a tile opens its picture). A swipe up on it expands it,
 * a swipe down brings it back to its peek height; it grows with the sheet's offset.
 */
@Composable
fun SheetOverlayContent(scaffoldState: SheetScaffoldState, pageIndex: MutableState<Int>, detail: ColorDetail) {
    val scope = rememberCoroutineScope()
    val offset = scaffoldState.sheetState.draggableState.offset
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
        Column(
            Modifier.fillMaxWidth().fillMaxHeight(0.1f + 0.6f * offset)
                .background(ThemeColors.surface, RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
                .pointerInput(scaffoldState) {
                    detectVerticalDragGestures { _, dy ->
                        scope.launch { if (dy < 0) scaffoldState.sheetState.expand() else scaffoldState.sheetState.partialExpand() }
                    }
                }
                .padding(16.dp),
        ) {
            Text(stringResource(Res.string.related_recommend_sheet_title), color = ThemeColors.textPrimary)
            ColorGrid(detail.colorBean, RecommendScene.Result) {}
        }
    }
}
