/*
 * Runs one of three suspend actions on a DetailViewModel, selected by variant. Variants 0 and 1
 * each pass the current colorDetail's paintId to a CacheStore call, clear that detail from
 * ColorGalleryRepository, set a cached state and call onLoadFinished. Any other variant makes the
 * load last at least 1500 ms after startedAt, then posts an event, sets LoadFinishedState and
 * marks the state as Success.
 */
package app.color.download

import app.db.coroutine.ColorGalleryRepository
import app.gesture.zoom.CacheStore
import app.result.LoadResult
import app.time.AppClock
import app.ui.state.LoadFinishedState
import app.ui.state.PaintCachedState
import app.ui.state.PictureSizePackedState
import kotlinx.coroutines.delay

/**
 * DetailViewModel 内的 suspend lambda，按 [variant] 执行不同的分支。
 */
internal class LoadPaintLambda(
    private val viewModel: DetailViewModel,
    private val variant: Int,
) : suspend () -> Unit {

    override suspend fun invoke() {
        when (variant) {
            ID_SUSPEND_LAMBDA_LINE_554 -> {
                // colorDetail must be non-null here; the !! throws NullPointerException otherwise.
                val currentPaintId = viewModel.colorDetail!!.paintId
                CacheStore.cachePaint(currentPaintId)
                ColorGalleryRepository.clearColorDetail(viewModel.colorDetail!!)
                viewModel.setUiState(PaintCachedState)
                viewModel.onLoadFinished()
                return
            }
            ID_SUSPEND_LAMBDA_LINE_567 -> {
                val currentPaintId = viewModel.colorDetail!!.paintId
                CacheStore.packPictureSize(currentPaintId)
                ColorGalleryRepository.clearColorDetail(viewModel.colorDetail!!)
                viewModel.setUiState(PictureSizePackedState)
                viewModel.onLoadFinished()
                return
            }
            else -> {
                // 距 startedAt 不足 1500 毫秒时，等待到满 1500 毫秒
                val elapsed = AppClock.now().toEpochMilliseconds() - viewModel.startedAt

                // For example, if the load started 400 ms ago, elapsed is 400 and the delay is
                // 1100 ms. At 1500 ms or more there is no delay.
                if (elapsed < 1500) {
                    val remain = 1500 - elapsed
                    delay(remain)
                }
                viewModel.postEvent(StatelessLambda(1))
                viewModel.setUiState(LoadFinishedState)
                viewModel.state = LoadResult.Success
                return
            }
        }
    }

    /**
     * Variant 0 selects the paint-caching branch and variant 1 the picture-size branch; any other
     * value falls through to the timed finish.
     */
    private companion object {
        const val ID_SUSPEND_LAMBDA_LINE_554 = 0
        const val ID_SUSPEND_LAMBDA_LINE_567 = 1
    }
}
