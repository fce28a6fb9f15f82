package app.colordetail

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.CreationExtras
import app.analytics.AnalyticsEvents
import app.data.color.ColorDetail
import app.model.ItemListState
import app.model.ListItemModel
import app.paint.engine.key
import app.ui.palette.PaletteCallbacks
import app.ui.palette.PaletteState
import app.ui.progress.ColorItem
import app.ui.progress.HintController
import app.ui.progress.showHintDialog
import app.ui.progress.StateSetter
import com.melnelia.shared.main.MainNavigator
import contract.ChangeGuide
import contract.ColorSelected
import contract.ColorZoom
import contract.ExitPage
import contract.FillFeedback
import contract.ForwardEvent
import contract.HalfProgress
import contract.HintColor
import contract.NoHintsLeft
import contract.PaintReady
import contract.PaletteRefreshed
import contract.SelectColor
import contract.UseHint
import kotlinx.coroutines.Job
import pelnoRia.ColorUiState
import pelnoRia.GuideType

/*
 * Written from their caller (PaintDetailScreen): the coloring screen's view model under the name the screen
 * uses, its factory and actions, the state fields under the names the screen reads, the effects' handling,
 * the tools panel and the colour strip.
 */

/** The coloring screen's view model (PaintDetailScreen, ColorAnimationSequence and PaintUnlockSequence call it so). */
typealias PaintDetailViewModel = ColorDetailViewModel

/** The view model's initializer for the picture being opened. */
class ViewModelCreator(val kind: Int, val colorDetail: ColorDetail) : (CreationExtras) -> ColorDetailViewModel {
    override fun invoke(extras: CreationExtras) = ColorDetailViewModel(colorDetail)
}

/**
 * A screen action on the view model, by case: 2 and 3 show the fill tips guide or end the guide (the
 * guide's next and dismiss), 4 and 7 leave (the top bar's back; after the quit ad), 6 uses a hint,
 * 0 and 1 (the finished picture's replay and done) take the picture forward.
 */
class ViewModelAction(val viewModel: ColorDetailViewModel, val kind: Int) : () -> Unit {
    override fun invoke() = when (kind) {
        2 -> viewModel.handleIntent(ChangeGuide(GuideType.ColorFillingTips))
        3 -> viewModel.handleIntent(ChangeGuide(GuideType.None))
        6 -> viewModel.handleIntent(UseHint)
        0, 1 -> viewModel.handleIntent(ForwardEvent)
        else -> viewModel.handleIntent(ExitPage)
    }
}

/** System back: handleBack with the screen's states (loading returns at once, a share locks, an open menu closes first). */
class BackPressAction(
    val viewModel: ColorDetailViewModel,
    val uiHidden: MutableState<Boolean>,
    val isLoading: State<Boolean>,
    val isSharing: MutableState<Boolean>,
    val isMenuOpen: MutableState<Boolean>,
    val colorDetail: ColorDetail,
    val kind: Int,
) : () -> Unit {
    override fun invoke() = handleBack(viewModel, isLoading, isSharing, isMenuOpen, uiHidden, colorDetail)
}

/** The top bar's store button: the store page opens from the coloring page. */
class ColorDetailCallback(val colorDetail: ColorDetail) : () -> Unit {
    override fun invoke() {
        AnalyticsEvents.logPaymentPageDisplay("painticon")
        MainNavigator.openPremium()
    }
}

/** A job that blocks back while it runs: the save of a leaving screen. */
val ColorDetailViewModel.paintJob: Job? get() = if (state == ExitState.TryExit) job else null

fun Job.isRunning() = isActive

/** The canvas's tap: fills the region when it belongs to the selected group; a finished group gives way to the next. */
val ColorDetailViewModel.paletteCallbacks: PaletteCallbacks
    get() = PaletteCallbacks { region ->
        val controller = paletteController ?: return@PaletteCallbacks
        if (!controller.fill(region)) return@PaletteCallbacks
        colorFillingCallback()
        if ((controller.selectedColor?.progress ?: 0) >= 100) refreshPalettes()
    }

/* The state's fields under the names the screen reads. */
val ColorUiState.regions: List<ListItemModel> get() = groupList
val ColorUiState.palette: ItemListState? get() = colorData
val ColorUiState.isCompleted: Boolean get() = showFinishedImage
val ColorUiState.showReplayActions: Boolean get() = showFinishedImage
val ColorUiState.toolbar: GuideType get() = guideType
val ColorUiState.mode: ColorUiState get() = this

/** Takes the view model's selected group as the screen's selection. */
fun restoreColorSelection(
    recentColors: SnapshotStateList<ListItemModel>,
    selectedColor: MutableState<ListItemModel?>,
    scrollIndex: MutableIntState,
    paletteState: PaletteState,
    uiState: State<ColorUiState>,
) {
    val group = uiState.value.selectedGroupItem ?: return
    selectedColor.value = group
    scrollIndex.intValue = uiState.value.groupList.indexOfFirst { it.id == group.id }.coerceAtLeast(0)
    if (recentColors.none { it.id == group.id }) recentColors.add(0, group)
}

/** Handles the view model's effects on the screen until it leaves. */
suspend fun observePaintEvents(
    viewModel: ColorDetailViewModel,
    recentColors: SnapshotStateList<ListItemModel>,
    paletteState: PaletteState,
    selectedColor: MutableState<ListItemModel?>,
    scrollIndex: MutableIntState,
    hintController: HintController,
    rewardDialogVisible: MutableState<Boolean>,
    listState: LazyListState,
    selectedColorKey: MutableState<String?>,
    pictureBounds: MutableState<Rect>,
    showEncourage: MutableState<Boolean>,
    topBarHeightPx: Float,
    uiState: State<ColorUiState>,
) {
    // The tips' timers run on the app's scope: leaving the screen stops them, so no tip outlives it.
    try { viewModel.effects.collect { effect ->
        when (effect) {
            is ColorSelected -> {
                selectedColor.value = effect.color
                paletteState.hint = null
                val i = uiState.value.groupList.indexOfFirst { it.id == effect.color?.id }
                if (i >= 0) { scrollIndex.intValue = i; listState.animateScrollToItem(i) }
            }
            is PaletteRefreshed -> {
                recentColors.removeAll { it.id == effect.finished.id }
                selectedColor.value = effect.next
                effect.next?.let { selectedColorKey.value = it.key }
            }
            is FillFeedback -> {
                paletteState.fills++
                // a fill restarts the tips' timers and hides the guide tip (EditorEventSink's fill, its compiled form)
                hintController.showGuideTipIfNeeded()
                hintController.showGuideTips(false)
                hintController.showDoubleTipIfNeeded()
            }
            is ColorZoom -> if (!effect.zoomIn) paletteState.reset()
            HintColor -> {
                val c = viewModel.paletteController
                paletteState.hint = c?.entity?.regions?.firstOrNull { it.group == c.selectedColor?.id && it.index !in c.fillRecords }?.index
            }
            NoHintsLeft -> hintController.showHintDialog()
            HalfProgress -> showEncourage.value = true
            PaintReady -> restoreColorSelection(recentColors, selectedColor, scrollIndex, paletteState, uiState)
            else -> Unit
        }
    } } finally {
        hintController.doubleTipJob?.cancel(null)
        hintController.guideTipJob?.cancel(null)
    }
}

/** The tools beside the canvas: the hint button with the hint count, and the zoom back. */
@Composable
fun PaintToolsPanel(
    sessionState: State<Int>,
    showTools: MutableState<Boolean>,
    hintController: HintController,
    viewModel: ColorDetailViewModel,
    colorDetail: ColorDetail,
    paletteState: PaletteState,
    toolBounds: MutableState<Rect>,
    uiHidden: MutableState<Boolean>,
    isLoading: State<Boolean>,
    isSharing: MutableState<Boolean>,
    isMenuOpen: MutableState<Boolean>,
) {
    Box(Modifier.fillMaxSize().padding(top = 90.dp, end = 12.dp), contentAlignment = Alignment.TopEnd) {
        Column(Modifier.onGloballyPositioned(StateSetter(toolBounds, 9)), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            val count = sessionState.value
            ToolButton("Hint ${if (count == Int.MAX_VALUE) "∞" else count.toString()}", "tool_hint") { viewModel.handleIntent(UseHint) }
            ToolButton("Zoom back", "tool_zoom") { paletteState.reset() }
        }
    }
}

@Composable
private fun ToolButton(text: String, tag: String, onClick: () -> Unit) {
    Text(
        text,
        Modifier.testTag(tag).background(Color.White, RoundedCornerShape(12.dp)).clickable(onClick = onClick).padding(10.dp),
    )
}

/** The colour strip: a tile per unfinished group; a tap picks the group. */
@Composable
fun PaintColorStrip(
    viewModel: ColorDetailViewModel,
    uiState: State<ColorUiState>,
    canvasBounds: MutableState<Rect>,
    density: Density,
    recentColors: SnapshotStateList<ListItemModel>,
    selectedColor: MutableState<ListItemModel?>,
    selectedColorKey: MutableState<String?>,
    scrollIndex: MutableIntState,
    listState: LazyListState,
    paletteState: PaletteState,
    paletteBounds: MutableState<Rect>,
) {
    LazyRow(
        Modifier.fillMaxWidth().background(Color.White).padding(vertical = 8.dp).onGloballyPositioned(StateSetter(paletteBounds, 7)).testTag("color_strip"),
        state = listState,
        horizontalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        items(uiState.value.groupList, key = { it.id }) { item ->
            ColorItem(
                item = item,
                showProgress = item.id == selectedColor.value?.id,
                showIcon = false,
                progress = mutableStateOf(item.progress / 100f),
                onClick = {
                    selectColor(null, selectedColor, it, selectedColorKey)
                    viewModel.handleIntent(SelectColor(it))
                },
            )
        }
    }
}

/**
 * The loading dialog's state for the view model's load state: before the load reports it is loading,
 * a loaded picture opens it (RenderSuccess), a failed load offers Retry (ErrorRetry).
 */
fun treasureBoxState(state: app.ui.state.LoadState): app.ui.state.LoadState = when (state) {
    app.ui.state.LoadState.Idle -> app.ui.state.LoadState.Loading
    app.ui.state.LoadState.Success -> app.ui.state.LoadState.RenderSuccess
    app.ui.state.LoadState.Failed -> app.ui.state.LoadState.ErrorRetry
    else -> state
}

/** The loading dialog's buttons: 0 the close icon (back to Home, as back while loading), 1 Retry (load again). */
class LoadingDialogAction(val viewModel: ColorDetailViewModel, val kind: Int) : (app.ui.state.LoadState, Long) -> Unit, () -> Unit {
    override fun invoke(state: app.ui.state.LoadState, startTime: Long) = invoke()
    override fun invoke() {
        if (kind == 0) app.events.EventBus.send(com.melnelia.shared.main.MainCommand.CLOSE_PAINT)
        else viewModel.handleIntent(contract.LoadPaint)
    }
}
