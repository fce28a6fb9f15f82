package app.flow

import app.db.coroutine.ColorGalleryRepository
import app.signal.SignalHub
import app.ui.state2.DisplayRecent

/**
 * Collects [SignalHub.flagFlow] and hands every value to this view model.
 */
suspend fun SplashViewModel.collectFlowLambda() {
    // Type 1 ignores the emitted value: every emission dispatches an indexed event and starts
    // loading.
    SignalHub.flagFlow.collect(DialogContentLambda(this, 1))
}

/**
 * Posts the current detail when there is one and marks the detail as loaded.
 */
suspend fun SplashViewModel.loadCurrentDetail() {
    val resOrNull = ColorGalleryRepository.awaitCurrentDetail()
    if (resOrNull != null) {
        postEvent(DisplayRecent(resOrNull))
    }
    // Set even when no detail exists, so loading completes either way.
    detailLoaded = true
}
