/*
 * Saves coloring progress along one of two paths, chosen by whether a pending paint was passed in.
 * With a pending paint it saves progress, marks the paint as played and runs the finish steps.
 * Without one it waits, requests a capture, caches the palette content and clears the view model's
 * pending job.
 */
package app.colordetail

import app.colordetail.ui.FinishColorEvent
import pelnoRia.RequestCapture
import app.coroutines.delay
import app.db.coroutine.ColorGalleryRepository
import app.gesture.zoom.CacheStore
import app.palette.ItemListState

internal class PaintUnlockSequence(
    private val viewModel: PaintDetailViewModel,
    private val pendingPaint: ItemListState? = null
) {
    suspend operator fun invoke() {
        // Progress is stored under the pending paint's caseId, and the updated colorAttribute with
        // hadPlay set is saved as well.
        if (pendingPaint != null) {
            val paint = viewModel.colorDetail
            ColorGalleryRepository.updateColorProgress(pendingPaint.caseId(), paint)
            paint.colorAttribute.apply {
                hadPlay = true
            }.let {
                ColorGalleryRepository.saveColorAttribute(it)
            }
            viewModel.setUiState(UiStateTransform(4))
            viewModel.sendUiEvent(FinishColorEvent)
            viewModel.state = ActionState.FinishColor
            viewModel.sendUiEvent(RequestCapture(needCheck = true, isCheckContinue = true))
            delay(500L)
            PaintDetailViewModel.finishColorIfPending(viewModel)
        } else {
            // Without a palette controller nothing is saved and pendingJob is left as it is.
            val controller = viewModel.paletteController ?: return
            
            delay(3000L)
            viewModel.sendUiEvent(RequestCapture(needCheck = false, isCheckContinue = false))
            
            CacheStore.saveEntry(controller.entity.uid, controller.content)
            ColorGalleryRepository.updateColorProgress(controller.caseId(), viewModel.colorDetail)
            // Cleared only after saving, so a cancellation during the 3 s wait leaves pendingJob
            // set.
            viewModel.pendingJob = null
        }
    }
}
