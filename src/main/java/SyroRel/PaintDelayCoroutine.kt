/*
 * Runs one step of the paint flow for a presenter, with the branch fixed by the constructor's
 * variant. Branches 0 and 1 touch the cache for the current paint id, clear the stored color
 * detail, then send their UI event. The default branch waits out any remaining minimum loading
 * time, sends EnterPaint and sets the load state to success.
 */
package SyroRel

import action.Completed
import action.EnterPaint
import action.QuitPaint
import kotlinx.coroutines.delay
import time.TimeSource
import app.db.coroutine.ColorGalleryRepository
import app.ui.state.LoadState
import app.gesture.zoom.CacheStore

// variant 0 quits the paint, 1 completes it, any other value enters it after loading
class PaintDelayCoroutine(
    private val presenter: ColorDetailViewModel,
    private val variant: Int
) {
    suspend fun run() {
        when (variant) {
            0 -> {
                CacheStore.preload(presenter.colorDetail.paintId)
                ColorGalleryRepository.clearColorDetail(presenter.colorDetail)
                presenter.sendUiEvent(QuitPaint)
            }

            1 -> {
                CacheStore.evict(presenter.colorDetail.paintId)
                ColorGalleryRepository.clearColorDetail(presenter.colorDetail)
                presenter.sendUiEvent(Completed)
            }

            else -> {
                // keep the loading state visible for at least 400 ms
                val elapsed = TimeSource.now().toEpochMilliseconds() - presenter.lastLoadTime
                if (elapsed < 400L) {
                    // For example, if loading began 150 ms ago, remaining is 250 and run suspends
                    // that long; at 400 ms or more it does not wait.
                    val remaining = 400 - elapsed
                    delay(remaining)
                }
                presenter.sendUiEvent(EnterPaint)
                presenter.updateState(LambdaDispatcher(8))
                presenter.loadState = LoadState.Success
            }
        }
    }
}
