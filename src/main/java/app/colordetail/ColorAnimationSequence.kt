/*
 * Runs one of several timed follow-up steps for a PaintDetailViewModel, picked by the case index
 * given at construction. Each invoke suspends through its delays, then changes the view model's
 * state or sends it UI events, so it must run inside a coroutine.
 */
package app.colordetail

import adcore.AdManagerHolder
import app.analytics.ColorSessionTracker
import app.billing.model.BillingStore
import app.collector.IconRecomposer
import pelnoRia.ColorGuideEnable
import app.colordetail.ui.FinishColorEvent
import pelnoRia.RequestCapture
import app.coroutines.delay
import app.notify.NotifierHolder
import app.settings.toggle.WinterSettings
import com.melnelia.shared.main.MainNavigator

/**
 * caseIndex 0, 1 and 2 each have their own branch, and any other value, negative included, takes
 * the finishing branch.
 */
internal class ColorAnimationSequence(
    private val viewModel: PaintDetailViewModel,
    private val caseIndex: Int
) {
    suspend operator fun invoke() {
        when(caseIndex) {
            0 -> {
                // collect returns only when the flow completes, so this branch suspends for the
                // whole collection.
                BillingStore.subscribedStateFlow.collect(IconRecomposer(viewModel, 2))
            }
            1 -> {
                delay(300L)
                // State is checked after the 300 ms wait, so an exit request changed meanwhile is
                // dropped; resetting to None means a later run does nothing unless TryExit is set
                // again.
                if (viewModel.state == ActionState.TryExit) {
                    viewModel.state = ActionState.None
                    // 隐藏广告时的异常直接忽略
                    try { 
                            val _mgrPiccc  = AdManagerHolder.manager
                        _mgrPiccc?.detachBannerView()
                        } catch (_: Exception) {
                        }
                    ColorSessionTracker.endColorSession()
                    NotifierHolder.post(MainNavigator.event)
                }
            }
            2 -> {
                delay(700L)
                viewModel.sendUiEvent(ColorGuideEnable(true))
            }
            else -> {
                // Null or false skips the 825 ms wait, and the finish starts at once.
                if (WinterSettings.fillAnimationEnabled == true) {
                    delay(825L)
                }
                viewModel.setUiState(UiStateTransform(12))
                viewModel.sendUiEvent(FinishColorEvent)
                // FinishColor is set before the capture request and the 500 ms wait, and
                // finishColorIfPending runs only after that wait.
                viewModel.state = ActionState.FinishColor
                viewModel.sendUiEvent(RequestCapture(needCheck = true, isCheckContinue = true))
                delay(500L)
                PaintDetailViewModel.finishColorIfPending(viewModel)
            }
        }
    }
}
