/*
 * Applies each ActionState from a flow to Compose state holders and to the gesture-driven editor
 * view. Because emit is called once per collected value, actions take effect one at a time in flow
 * order. The items list is rebuilt from dataState's groupList when data loads and when a finished
 * group is off screen. Selection, page index, hint, finished and pending-item states are written
 * here for the UI to read, while other actions start ad scenes or editor commands such as zoom,
 * capture and viewport reset.
 */
package app.colordetail

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.geometry.Rect
import app.ads.SceneAds
import app.animation.ScreenDefaults
import app.colordetail.list.ListItemModel
import pelnoRia.ActionState
import app.colordetail.state.ColorDataLoaded
import pelnoRia.ColorFilled
import pelnoRia.ColorFilledList
import pelnoRia.ColorGuideEnable
import pelnoRia.ColorUiState
import pelnoRia.GroupFinished
import pelnoRia.GroupSelected
import pelnoRia.RequestCapture
import app.colordetail.state.ResetScale
import app.colordetail.state.ShadowTypeChanged
import app.colordetail.state.ShowFinished
import app.colordetail.state.ShowHint
import pelnoRia.SmallBlocksEncourage
import app.colordetail.state.StrengthenInter
import pelnoRia.ZoomBackAnimated
import app.colordetail.state.ZoomCancel
import app.colordetail.state.ZoomInHint
import app.colordetail.state.ZoomReset
import app.gesture.zoom.DelegatingGestureListener
import app.settings.toggle.WinterSettings
import app.ui.progress.TipsController
import kotlinx.coroutines.flow.FlowCollector

/**
 * Every constructor parameter is a state holder or view owned elsewhere, and the class keeps no
 * other state, so each action acts only on these references.
 */
class EditorEventSink(
    private val items: SnapshotStateList<ListItemModel>,
    private val editorView: DelegatingGestureListener,
    private val selectedState: MutableState<ListItemModel?>,
    private val pageIndexState: MutableIntState,
    private val tipsController: TipsController,
    private val showHintState: MutableState<Boolean>,
    private val listState: LazyListState,
    private val pendingItemState: MutableState<ListItemModel?>,
    private val viewportRectState: MutableState<Rect>,
    private val finishedState: MutableState<Boolean>,
    private val basePadding: Float,
    private val dataState: MutableState<ColorUiState>
) : FlowCollector<ActionState> {
    /**
     * Actions without data are matched by equality as objects, and actions that carry data are
     * matched by is-checks.
     */
    override suspend fun emit(action: ActionState) {
        when (action) {
            is ColorDataLoaded -> {
                val groupItems = dataState.value.groupList
                // Replacing the whole list keeps items in the same order as groupList, which
                // GroupFinished relies on when it looks up an item's position.
                items.clear()
                items.addAll(groupItems)
                // Selection is synced only after the list has been refreshed, using the group that
                // the loaded data marks as selected.
                syncSelectedPaint(editorView, selectedState, dataState.value.selectedGroupItem, pageIndexState)
            }

            is ColorFilled -> {
                tipsController.showGuideTipIfNeeded()
                tipsController.showDoubleTipIfNeeded()
                tipsController.guideTipEnabled(false)
                tipsController.showDoubleTipIfNeeded()
                editorView.fillRegion(
                    action.regionIndex,
                    action.fillColor,
                    action.posX,
                    action.posY,
                    action.filledAnim
                )
                // The page index follows the selected item's index and falls back to 0 when
                // nothing is selected.
                pageIndexState.intValue = selectedState.value?.index ?: 0
            }

            is ColorFilledList -> {
                tipsController.showGuideTipIfNeeded()
                tipsController.showDoubleTipIfNeeded()
                tipsController.guideTipEnabled(false)
                tipsController.showDoubleTipIfNeeded()
                editorView.setColorList(action.colorList, notifyListener = false)
            }

            is GroupSelected -> {
                syncSelectedPaint(editorView, selectedState, action.currentGroup, pageIndexState)
            }

            ZoomCancel -> {
                editorView.cancelZoom()
            }

            is RequestCapture -> {
                editorView.requestCapture(action.force, action.notify)
            }

            ZoomInHint -> {
                SceneAds.loadScene("hint_zoomIn")
            }

            ShowHint -> {
                showHintState.value = true
            }

            StrengthenInter -> {
                SceneAds.showScene("strengthenInter")
            }

            is ZoomBackAnimated -> {
                editorView.setZoomBackAnimated(true)
            }

            is GroupFinished -> {
                val explodeGroup = action.explodeGroup
                // indexOf gives -1 for a group that is not in items, which keeps needAnim false
                // because the first visible index is never negative.
                val explodeIndex = items.indexOf(explodeGroup)

                val firstVisible = listState.firstVisibleItemIndex
                val lastVisibleInfo = listState.layoutInfo.visibleItemsInfo.lastOrNull()
                // With items 3 to 8 visible, an explodeIndex of 5 defers the rebuild for animation
                // and 10 rebuilds now; with no visible items it always rebuilds now.
                val needAnim = (explodeIndex >= firstVisible) && (lastVisibleInfo != null && explodeIndex <= lastVisibleInfo.index)

                if (needAnim) {
                    // The list is left unchanged here, and the pending item marks the group that
                    // should animate out.
                    pendingItemState.value = explodeGroup
                } else {
                    pendingItemState.value = null
                    items.clear()
                    items.addAll(dataState.value.groupList)
                    // During a running color animation, the selection sync is handed to the
                    // adapter along with the action; otherwise it moves to nextGroup immediately.
                    if (editorView.isColorAnimating()) {
                        editorView.setColorAnimListener(ColorAnimationAdapter(editorView, selectedState, action, pageIndexState))
                    } else {
                        syncSelectedPaint(editorView, selectedState, action.nextGroup, pageIndexState)
                    }
                }
            }

            ZoomReset -> {
                editorView.resetTransform()
                editorView.setViewport(viewportRectState.value)
                ScreenDefaults.version += 2
            }

            ShadowTypeChanged -> {
                // Reads the global shadow area type at the moment the action arrives, so the
                // action itself carries no value.
                editorView.setShadowType(WinterSettings.shadowAreaType)
            }

            is ColorGuideEnable -> {
                editorView.setEnableGuide(action.enable)
            }

            ShowFinished -> {
                finishedState.value = true
            }

            is SmallBlocksEncourage -> {
                // Not handled by the editor
            }

            ResetScale -> {
                // The default scale is the screen width less basePadding on each side, truncated:
                // a width of 1080 with padding 24 gives 1032.
                editorView.setDefaultScale((LayoutFlags.screenWidth - basePadding * 2).toInt())
            }
        }
    }

}
