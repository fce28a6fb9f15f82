/*
 * Supplies the composable body for an animated-visibility slot in one of two shapes, chosen by the
 * kind tag that the secondary constructors set. The menu shape reads the popup state, picks the
 * active or default value and wires remembered callbacks into ComposeIconMenu. The progress shape
 * puts a pulsing hint button and a gradient bar above a panel that holds the group list and a
 * placeholder strip. The generic fields are cast back to concrete types inside invoke, so each
 * field must hold exactly what its constructor stored there.
 */
package app.colordetail

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.Density
import app.config.ProgressConfig
import app.data.color.ColorDetail
import app.functions.ListSyncFunction
import app.play.HintPopupState
import app.theme.ThemeColors
import app.ui.content.ScopedContent
import app.ui.list.LazyState
import app.ui.metrics.BarMetrics
import app.ui.progress.GradientBar
import app.ui.progress.GroupList
import app.ui.progress.PlaceholderIcon
import app.ui.progress.PulsingIcon
import app.ui.progress.StateCallback
import app.ui.progress.TipsController
import app.ui.state.UiState
import app.theme.Dimens

/**
 * Content shown inside an AnimatedVisibility: [kind] 0 draws the hint menu,
 * [kind] 1 draws the progress panel with the group list.
 * Fields shared by both kinds hold a different type for each kind.
 */
class HintPopupContent private constructor(
    val kind: Int,
    val stateSource: Any,
    val visibleState: MutableState<*>,
    val controllerSource: Any,
    val playController: PlayController,
    val detailSource: Any,
    val lazyState: LazyState,
    val dismissed: MutableState<*>,
    val expanded: MutableState<*>,
    val dataSource: Any,
    val itemList: MutableState<*>,
    val hintCount: MutableState<*>,
) : ScopedContent<AnimatedVisibilityScope> {

    /**
     * Builds kind 0 and stores the popup state in stateSource, the hint controller in
     * controllerSource, the color detail in detailSource and the hint data in dataSource. In this
     * kind the visibility state must hold a Boolean.
     */
    constructor(
        state: MutableState<*>,
        visibleState: MutableState<*>,
        hintController: TipsController,
        playController: PlayController,
        colorDetail: ColorDetail,
        lazyState: LazyState,
        dismissed: MutableState<*>,
        expanded: MutableState<*>,
        hintData: State<*>,
        itemList: MutableState<*>,
        hintCount: MutableState<*>,
    ) : this(
        0, state, visibleState, hintController, playController, colorDetail, lazyState,
        dismissed, expanded, hintData, itemList, hintCount,
    )

    /**
     * Builds kind 1 and puts the arguments in other slots: density in stateSource, the UI state in
     * visibleState, the selected index in controllerSource, the list state in detailSource and the
     * items in dataSource. Any other arrangement makes the casts in invoke throw
     * ClassCastException.
     */
    constructor(
        playController: PlayController,
        uiState: MutableState<*>,
        dismissed: MutableState<*>,
        density: Density,
        items: SnapshotStateList<*>,
        expanded: MutableState<*>,
        itemList: MutableState<*>,
        selectedIndex: MutableIntState,
        listState: LazyListState,
        lazyState: LazyState,
        hintCount: MutableState<*>,
    ) : this(
        1, density, uiState, selectedIndex, playController, listState, lazyState,
        dismissed, expanded, items, itemList, hintCount,
    )

    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        // Every kind other than 0 takes the progress branch.
        when (kind) {
            0 -> {
                val hintController = controllerSource as TipsController
                val colorDetail = detailSource as ColorDetail
                val hintData = dataSource as State<*>
                // Reading State.value during composition subscribes this body to the popup state,
                // so a change triggers recomposition.
                val popupState = (stateSource as State<*>).value as HintPopupState
                // If the popup is visible the active value is shown, otherwise the default. For
                // example, isVisible false passes defaultValue. The last menu argument is passed
                // as null.
                ComposeIconMenu(
                    if (popupState.isVisible) popupState.activeValue else popupState.defaultValue,
                    visibleState.value as Boolean,
                    hintController::showGuideTipIfNeeded,
                    remember { StateCallback(dismissed, 13) },
                    remember(playController, colorDetail) {
                        // Only the play controller and color detail are keys. A change to the
                        // other captured states alone keeps the old action.
                        HintRequestAction(playController, expanded, hintData, itemList, hintCount, colorDetail, 1)
                    },
                    remember(lazyState, playController) {
                        // Recreated only when the lazy state or the play controller changes.
                        androidx.window.layout.IIILLlIi1IilI_2(11, lazyState, playController)
                    },
                    remember(hintController, playController) {
                        androidx.window.layout.IIILLlIi1IilI_2(12, hintController, playController)
                    },
                    null,
                )
            }
            else -> {
                val density = stateSource as Density
                val items = dataSource as SnapshotStateList<*>
                val selectedIndex = controllerSource as MutableIntState
                val listState = detailSource as LazyListState
                Column(Modifier.fillMaxWidth()) {
                    // Weight 1 gives this box all the height the panel below leaves free. The
                    // gradient bar is declared after the hint button, so it draws on top of it.
                    Box(Modifier.fillMaxWidth().weight(1f)) {
                        // The hint button exists only while the UI state asks for it. In this
                        // kind, visibleState holds that UiState.
                        if ((visibleState.value as UiState).showHintButton) {
                            val bottomPadding = Dimens.dp(74)
                            val iconModifier = Modifier
                                .padding(end = Dimens.dp(10), bottom = bottomPadding)
                                .onGloballyPositioned(remember { StateCallback(dismissed, 9) })
                            val enabled = (visibleState.value as UiState).hintButtonEnabled
                            PulsingIcon(
                                iconModifier,
                                remember(playController) { HintButtonClick(playController, 5) },
                                enabled,
                            )
                        }
                        // Progress and goal are percentages scaled to fractions, so a progress of
                        // 45 is drawn as 0.45, set against the goal percent divided by 100.
                        GradientBar(
                            (visibleState.value as UiState).progress / 100f,
                            (visibleState.value as UiState).progressMode,
                            ProgressConfig.goalPercent / 100f,
                            null,
                        )
                    }
                    Column(
                        Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .background(ThemeColors.panelBackground, RectangleShape),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        val itemSize = Dimens.dp(56)
                        // Height of one list row including its spacing, in pixels
                        val rowHeightPx = with(density) { (Dimens.dp(8) + itemSize).toPx() }
                        GroupList(
                            items,
                            expanded,
                            itemList,
                            selectedIndex,
                            listState,
                            remember(playController) { GroupItemClick(playController, 0) },
                            remember(visibleState, lazyState) {
                                // Keyed only on visibleState and lazyState. The items, expanded
                                // state and selected index it also captures do not cause it to be
                                // rebuilt.
                                ListSyncFunction(items, lazyState, expanded, selectedIndex, visibleState)
                            },
                            Modifier.onGloballyPositioned(
                                remember(rowHeightPx) {
                                    // Receives the hint count state and the row height. It is
                                    // rebuilt only when rowHeightPx changes, for example after a
                                    // density change.
                                    androidx.compose.animation.core.iLlll1lIIL_2(hintCount, rowHeightPx, 1)
                                }
                            ),
                        )
                        // Closes the panel with a strip at least BarMetrics.minHeight tall. The
                        // background is applied before the padding, so the padded area also gets
                        // the panel colour.
                        PlaceholderIcon(
                            Modifier
                                .background(ThemeColors.panelBackground, RectangleShape)
                                .padding(vertical = Dimens.dp(3))
                                .fillMaxWidth()
                                .heightIn(min = BarMetrics.minHeight),
                            false,
                        )
                    }
                }
            }
        }
    }
}
