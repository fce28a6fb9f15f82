/*
 * Saves and shares the current paint as an image or video, tracking progress through
 * ShareOrSaveUiState and loadState. handleIntent starts image work at once. Video requests first
 * check that the paint's resources are present; if not, they record a pendingAction and call
 * loadPaint. downloadPaint downloads, runs the cache step and prepares the paint, then calls
 * finishSaving, which runs and clears the recorded action. CancelSaving and ResetSaving stop work
 * and return state to idle.
 */
package app.bidmachine.coroutines

import app.report.PictureLogger
import app.data.color.ColorDetail
import app.color.data.ColorRepository
import app.color.data.DownloadComplete
import app.color.data.DownloadFailure
import app.db.coroutine.ColorGalleryRepository
import app.gesture.zoom.CacheStore
import app.items.ItemListState
import app.ui.state.LoadState
import app.ui.state.UiIntent
import app.ui.state.UiStateViewModel
import effect.UiEffect
import media.recorder.VideoRecorder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import share.save.CancelSaving
import share.save.HideProgressDialog
import share.save.ProgressDialog
import share.save.ResetSaving
import share.save.SaveImage
import share.save.SaveVideo
import share.save.SaveResult
import share.save.SetPaint
import share.save.ShareImage
import share.save.ShareOrSaveUiState
import share.save.ShareVideo
import urls.UrlResolver

class AnchoredDragModifier : UiStateViewModel<ShareOrSaveUiState>() {
    override fun createInitialState(): ShareOrSaveUiState = ShareOrSaveUiState()

    /**
     * Most actions return silently while this is null; SetPaint replaces it.
     */
    var currentPaint: ColorDetail? = null
    /**
     * Video export and finishSaving need this as well as currentPaint; while it is null, video
     * intents go through loadPaint.
     */
    var paintRepository: ItemListState? = null

    /** The last save or share result ShareResultHandler reported. */
    var saveResult: SaveResult? = null

    /**
     * Writes saveResult only; loadState is left unchanged.
     */
    fun setLoadState(result: SaveResult) {
        saveResult = result
    }

    /** Runs one of UiStateReducer's share-state updates. */
    @Suppress("UNCHECKED_CAST")
    fun updateUiState(reducer: UiStateReducer) = updateUiState(reducer as ShareOrSaveUiState.() -> ShareOrSaveUiState)

    /**
     * Volatile, so a write is visible to whichever thread next reads it; finishSaving, SetPaint,
     * CancelSaving and ResetSaving reset it to None.
     */
    @Volatile
    var pendingAction: PendingAction = PendingAction.None
    /**
     * CancelSaving cancels this; saveVideo and shareVideo do not store their coroutines here.
     */
    var saveJob: Job? = null

    fun startExportJob() {
        saveJob = launchInViewModel { PaintExporter.export(this@AnchoredDragModifier) }
    }

    /**
     * Stops at the first failing step and sets loadState to Failed; each step has its own reducer
     * code: 1 for the download, 3 for the cache step and 2 for preparation.
     */
    suspend fun downloadPaint(paintId: String, url: String) {
        val resolvedUrl = UrlResolver.toDownloadUrl(url)
        val zipPath = CacheStore.getResourcePath(paintId)
        when (ColorRepository.downloadToFile(resolvedUrl, zipPath)) {
            is DownloadFailure -> {
                updateUiState(UiStateReducer(1))
                loadState = LoadState.Failed
                return
            }

            is DownloadComplete -> Unit

            else -> throw NoWhenBranchMatchedException()
        }

        val unpacked = withContext(Dispatchers.IO) { CacheStore.removeFile(paintId) }
        if (!unpacked) {
            updateUiState(UiStateReducer(3))
            loadState = LoadState.Failed
            return
        }

        val paint = currentPaint
        // With no current paint, preparation counts as failed.
        val prepared = if (paint == null) {
            false
        } else {
            withContext(Dispatchers.IO) { PaintExporter.prepare(paintId, this@AnchoredDragModifier, paint) }
        }
        if (prepared) {
            finishSaving()
        } else {
            updateUiState(UiStateReducer(2))
            loadState = LoadState.Failed
        }
    }

    fun loadPaint() {
        val paint = currentPaint ?: return
        // A second call while loading returns here. A video request made meanwhile only leaves its
        // pendingAction, which finishSaving picks up.
        if (loadState == LoadState.Loading) return
        loadState = LoadState.Loading

        val paintId = paint.colorBean.paintId
        // A blank id fails at once with reducer code 0, before anything is launched.
        if (paintId.isBlank()) {
            updateUiState(UiStateReducer(0))
            loadState = LoadState.Failed
            return
        }
        launchInViewModel { PaintExporter.load(paintId, this@AnchoredDragModifier, paint) }
    }

    private fun saveVideo() {
        val paint = currentPaint ?: return
        val repository = paintRepository ?: return
        launchInViewModel(Dispatchers.Main) {
            PaintExporter.saveVideo(repository, paint, this@AnchoredDragModifier)
        }
    }

    private fun shareVideo() {
        val paint = currentPaint ?: return
        val repository = paintRepository ?: return
        launchInViewModel(Dispatchers.Main) {
            PaintExporter.shareVideo(repository, paint, this@AnchoredDragModifier)
        }
    }

    fun finishSaving() {
        // Without both a paint and a repository this returns with no success effect, and loadState
        // is left as it was.
        val paint = currentPaint ?: return
        val repository = paintRepository ?: return
        updateUiState(UiStateReducer(4))

        // Runs the video action deferred while resources were missing, then clears it whatever it
        // was.
        when (pendingAction) {
            PendingAction.None -> Unit
            PendingAction.ShareVideo -> shareVideo()
            PendingAction.SaveVideo -> saveVideo()
        }

        pendingAction = PendingAction.None
        loadState = LoadState.Success

        val attributes = paint.colorAttribute
        // Fills colorTotal only while it is 0, using the repository item's paint count, and
        // persists it; for example, 12 paints store 12, and later calls leave it unchanged.
        if (attributes.colorTotal == 0) {
            val total = repository.item.paints().size
            attributes.colorTotal = total
            ColorGalleryRepository.saveColorAttribute(attributes)
        }
    }

    fun handleIntent(intent: UiIntent) {
        when (intent) {
            is SetPaint -> {
                // A new paint drops the old load result and any deferred action, so neither
                // carries over.
                loadState = LoadState.Idle
                pendingAction = PendingAction.None
                currentPaint = intent.paint
            }

            is SaveImage -> {
                val paint = currentPaint ?: return
                saveJob = launchInViewModel { PaintExporter.saveImage(this@AnchoredDragModifier, paint) }
            }

            SaveVideo -> {
                val paint = currentPaint ?: return
                sendUiEvent(UiEffect(27))
                PictureLogger.logPictureDownload(currentPaint, true, "video")
                val paintId = paint.paintId
                val repository = paintRepository
                // Deferred if there is no repository, if it lacks this paint or if the cache lacks
                // its resource; finishSaving later runs the recorded action.
                if (repository == null || !repository.containsPaint(paintId) || !CacheStore.hasResource(paintId)) {
                    pendingAction = PendingAction.SaveVideo
                    loadPaint()
                    return
                }
                saveVideo()
            }

            is ShareImage -> {
                val paint = currentPaint ?: return
                sendUiEvent(UiEffect(28))
                PictureLogger.logShare(currentPaint, "image")
                saveJob = launchInViewModel { PaintExporter.shareImage(paint, this@AnchoredDragModifier) }
            }

            ShareVideo -> {
                val paint = currentPaint ?: return
                sendUiEvent(UiEffect(29))
                PictureLogger.logShare(currentPaint, "video")
                val paintId = paint.paintId
                val repository = paintRepository
                if (repository == null || !repository.containsPaint(paintId) || !CacheStore.hasResource(paintId)) {
                    pendingAction = PendingAction.ShareVideo
                    loadPaint()
                    return
                }
                shareVideo()
            }

            CancelSaving -> {
                VideoRecorder.stop()
                saveJob?.cancel()
                saveJob = null
                pendingAction = PendingAction.None
                // Hides only the progress dialog and leaves any other dialog showing.
                if (uiState.value.dialog == ProgressDialog) {
                    updateUiState(HideProgressDialog)
                }
                sendUiEvent(UiEffect(26))
            }

            ResetSaving -> {
                // Wrapped, so that the state below is reset even if cancelling throws.
                try {
                    job?.cancel()
                    job = null
                } catch (e: Throwable) {
                    // Failures while cancelling the running job are ignored.
                }
                paintRepository = null
                loadState = LoadState.Idle
                pendingAction = PendingAction.None
                val initialState = ShareOrSaveUiState()
                // Replaces the whole UI state with a fresh default instead of applying a reducer.
                uiStateFlow.update { initialState }
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    companion object {
        /** A save or share finished well: the dialog hears of it as effect 30. */
        fun onShareSuccess(viewModel: AnchoredDragModifier) {
            viewModel.sendUiEvent(UiEffect(30))
        }
    }
}
