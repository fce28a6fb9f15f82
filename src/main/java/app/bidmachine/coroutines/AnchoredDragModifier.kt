package app.bidmachine.coroutines

import analytics.ShareAnalytics
import app.data.color.ColorDetail
import app.db.coroutine.ColorGalleryRepository
import app.ui.state.UiState
import app.ui.state.UiStateViewModel
import attribute.ColorAttributeStore
import download.DownloadFailure
import download.DownloadSuccess
import download.Downloader
import effect.UiEffect
import export.VideoExporter
import files.PaintFiles
import intent.UiIntent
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
import share.save.SetPaint
import share.save.ShareImage
import share.save.ShareOrSaveUiState
import share.save.ShareVideo
import url.ResourceUrls

class AnchoredDragModifier : UiStateViewModel<ShareOrSaveUiState>() {
    override fun createInitialState(): ShareOrSaveUiState = ShareOrSaveUiState()

    var currentPaint: ColorDetail? = null
    var paintRepository: ColorGalleryRepository? = null

    /**
     * Written by the intent handlers and read in finishSaving, which runs at the end of
     * downloadPaint, so a change made while a load is in flight is seen there.
     */
    @Volatile
    var pendingAction: PendingAction = PendingAction.None
    var saveJob: Job? = null

    fun startExportJob() {
        // Kept in saveJob so CancelSaving can cancel this export.
        saveJob = launchInViewModel { PaintExporter.export(this@AnchoredDragModifier) }
    }

    suspend fun downloadPaint(paintId: String, url: String) {
        val resolvedUrl = ResourceUrls.resolve(url)
        val zipPath = PaintFiles.zipPath(paintId)
        // Each stage below that fails sends its own effect code, sets Failed and stops, so later
        // stages run only after the earlier ones succeed.
        when (Downloader.download(resolvedUrl, zipPath)) {
            is DownloadFailure -> {
                sendEvent(ShareOrSaveEffect(1))
                uiState = UiState.Failed
                return
            }

            is DownloadSuccess -> Unit

            else -> throw NoWhenBranchMatchedException()
        }

        val unpacked = withContext(Dispatchers.IO) { PaintFiles.unpack(paintId) }
        if (!unpacked) {
            sendEvent(ShareOrSaveEffect(3))
            uiState = UiState.Failed
            return
        }

        val paint = currentPaint
        // A missing paint counts as a failed preparation and takes the same failure path.
        val prepared = if (paint == null) {
            false
        } else {
            withContext(Dispatchers.IO) { PaintExporter.prepare(paintId, this@AnchoredDragModifier, paint) }
        }
        if (prepared) {
            finishSaving()
        } else {
            sendEvent(ShareOrSaveEffect(2))
            uiState = UiState.Failed
        }
    }

    fun loadPaint() {
        val paint = currentPaint ?: return
        // Guards against starting a second load while one is running; a video intent arriving
        // meanwhile only replaces pendingAction, and the running load acts on it.
        if (uiState == UiState.Loading) return
        uiState = UiState.Loading

        val paintId = paint.colorBean.paintId
        // A blank id fails here, before any coroutine is launched.
        if (paintId.isBlank()) {
            sendEvent(ShareOrSaveEffect(0))
            uiState = UiState.Failed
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
        // Without both a paint and a repository this returns with no success effect, and uiState
        // is left as it was.
        val paint = currentPaint ?: return
        val repository = paintRepository ?: return
        sendEvent(ShareOrSaveEffect(4))

        // Runs the video action that was deferred until loading finished.
        when (pendingAction) {
            PendingAction.None -> Unit
            PendingAction.ShareVideo -> shareVideo()
            PendingAction.SaveVideo -> saveVideo()
        }

        // Reset so a later finishSaving does not run the same action again.
        pendingAction = PendingAction.None
        uiState = UiState.Success

        val attributes = paint.colorAttribute
        // A colorTotal of zero is filled in from the region count and stored, so the count is
        // computed once per paint.
        if (attributes.colorTotal == 0) {
            val total = repository.paintData.regions().size
            attributes.colorTotal = total
            ColorAttributeStore.update(attributes)
        }
    }

    fun handleIntent(intent: UiIntent) {
        when (intent) {
            is SetPaint -> {
                uiState = UiState.Idle
                // A deferred action from the previous paint must not run for the new one.
                pendingAction = PendingAction.None
                currentPaint = intent.paint
            }

            is SaveImage -> {
                val paint = currentPaint ?: return
                saveJob = launchInViewModel { PaintExporter.saveImage(this@AnchoredDragModifier, paint) }
            }

            SaveVideo -> {
                val paint = currentPaint ?: return
                sendEvent(UiEffect(27))
                ShareAnalytics.logSave(currentPaint, true, "video")
                val paintId = paint.paintId
                val repository = paintRepository
                // If the data or files are not ready, the save is recorded as pending and
                // loadPaint runs; finishSaving performs it once loading succeeds.
                if (repository == null || !repository.isLoaded(paintId) || !PaintFiles.isReady(paintId)) {
                    pendingAction = PendingAction.SaveVideo
                    loadPaint()
                    return
                }
                saveVideo()
            }

            is ShareImage -> {
                val paint = currentPaint ?: return
                sendEvent(UiEffect(28))
                ShareAnalytics.logShare(currentPaint, "image")
                saveJob = launchInViewModel { PaintExporter.shareImage(paint, this@AnchoredDragModifier) }
            }

            ShareVideo -> {
                val paint = currentPaint ?: return
                sendEvent(UiEffect(29))
                ShareAnalytics.logShare(currentPaint, "video")
                val paintId = paint.paintId
                val repository = paintRepository
                if (repository == null || !repository.isLoaded(paintId) || !PaintFiles.isReady(paintId)) {
                    pendingAction = PendingAction.ShareVideo
                    loadPaint()
                    return
                }
                shareVideo()
            }

            // The load started by loadPaint is not held in saveJob and keeps running; clearing
            // pendingAction means its finishSaving will not start a video export.
            CancelSaving -> {
                VideoExporter.isExporting = false
                VideoExporter.videoEncoder?.cancel()
                VideoExporter.audioEncoder?.cancel()
                saveJob?.cancel()
                saveJob = null
                pendingAction = PendingAction.None
                if (state.value.dialog == ProgressDialog) {
                    updateState(HideProgressDialog)
                }
                sendEvent(UiEffect(26))
            }

            ResetSaving -> {
                // Failures while cancelling are swallowed so the rest of the reset always runs.
                try {
                    runningJob?.cancel()
                    runningJob = null
                } catch (e: Throwable) {
                    // Failures while cancelling the running job are ignored.
                }
                // With the repository cleared, the next video intent goes through loadPaint again.
                paintRepository = null
                uiState = UiState.Idle
                pendingAction = PendingAction.None
                val initialState = ShareOrSaveUiState()
                _state.update { initialState }
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }
}
