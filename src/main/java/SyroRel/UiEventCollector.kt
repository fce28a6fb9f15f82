/*
 * Collects UI actions from a flow and turns each one into a gesture, ad or navigation side effect.
 * Each branch compares the action by equality, and any unlisted action is ignored. The banner and
 * item-list states are read when each action arrives, not when the collector is built.
 */
package SyroRel

import app.action.ActionBase
import action.Completed
import action.EnterPaint
import action.ExitPaint
import action.PaintReady
import action.QuitPaint
import action.ResetPaint
import app.ads.SceneAds
import androidx.compose.runtime.State
import app.banner.BannerState
import app.data.color.ColorDetail
import com.melnelia.shared.main.MainDest
import com.melnelia.shared.main.MainNavigator
import kotlinx.coroutines.flow.FlowCollector as Collector
import app.items.ItemListState
import app.gesture.zoom.DelegatingGestureListener

class UiEventCollector(
    private val state: BannerState,
    private val handler: DelegatingGestureListener,
    private val item: ColorDetail,
    private val itemSt: State<ItemListState?>
) : Collector<ActionBase> {

    override suspend fun emit(value: ActionBase) {
        when {
            value == EnterPaint -> {
                // EnterPaint prepares the handler only once the item list state is present and the
                // banner is collapsed and not pressed; otherwise it does nothing.
                if (itemSt.value != null) {
                    if (state.isCollapsed.value && !state.isPressed.value)
                        handler.prepare()
                }
            }

            value == ExitPaint -> handler.onRelease()
            value == QuitPaint -> {
                SceneAds.showScene("quit_paint", callback = ColorDetailCallback(0, item))
            }

            value == Completed -> {
                MainNavigator.openColoring(
                    item,
                    MainDest.Completed,
                    ts = "completed"
                )
            }

            // Unlike EnterPaint, PaintReady prepares the handler without checking any state.
            value == PaintReady -> handler.prepare()
            value == ResetPaint -> handler.onReset()
        }
    }
}
