/*
 * Handles the outcome of a save, with caseIndex choosing how the result is read. Case 0 treats it
 * as a Boolean image result, and any other index treats it as a ShareResult video result. Each
 * path sets the view model's load state and applies a UiStateReducer case. On success it may log
 * an analytics event and then calls onShareSuccess.
 */
package app.bidmachine.coroutines

import ui.animation.bounce.Analytics
import ui.animation.bounce.BlurAnimator
import app.report.PictureLogger
import app.analytics.AnalyticsHelper
import app.share.ShareResult
import share.save.ImageSaveFailed
import share.save.ImageSaved
import share.save.VideoSaveFailed
import share.save.VideoSaved

class ShareResultHandler(
    val owner: PaintViewModel,
    val caseIndex: Int
) : (Any?) -> Any? {

    override fun invoke(result: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // A null or non-Boolean result makes this cast throw.
                if (result as Boolean) {
                    owner.setLoadState(ImageSaved)
                    // Reducer case 11 sets imageSaveState to SaveSuccess. Case 12 in the failure
                    // branch sets it to SaveFailed.
                    owner.updateUiState(UiStateReducer(11))
                    // The event is logged only when adFlagF is set, but onShareSuccess runs either
                    // way.
                    if (AnalyticsHelper.adFlagF) {
                        Analytics.logEvent("day1_share_1pic", 4, BlurAnimator.AppLifecycle)
                    }
                    PaintViewModel.onShareSuccess(owner)
                } else {
                    owner.setLoadState(ImageSaveFailed)
                    owner.updateUiState(UiStateReducer(12))
                }
            }

            else -> {
                // Every index except 0 reaches this branch, so both 1 and 7 treat the result as a
                // ShareResult.
                val shareResult = result as ShareResult
                // Any ShareResult other than Success is handled as a failure.
                if (shareResult == ShareResult.Success) {
                    owner.setLoadState(VideoSaved)
                    // Reducer case 14 marks videoSaveState as SaveSuccess. Case 15 below marks it
                    // as SaveFailed.
                    owner.updateUiState(UiStateReducer(14))
                    PictureLogger.logPictureDownload(
                        owner.currentPaint,
                        false,
                        "video"
                    )
                    if (AnalyticsHelper.adFlagF) {
                        Analytics.logEvent("day1_share_1pic", 4, BlurAnimator.AppLifecycle)
                    }
                    PaintViewModel.onShareSuccess(owner)
                } else {
                    owner.setLoadState(VideoSaveFailed)
                    owner.updateUiState(UiStateReducer(15))
                }
            }
        }
        // The handler always returns Unit, whichever branch ran.
        return Unit
    }
}
