package app.bidmachine.coroutines

import android.os.Environment
import app.audio.FeedController
import app.color.data.ColorRepository
import app.color.data.DownloadComplete
import app.data.color.ColorDetail
import app.gesture.zoom.CacheStore
import app.items.ItemListState
import app.share.ShareMediaAction
import app.share.ShareResult
import app.share.WatermarkSaver
import app.share.loadWatermark
import kotlinx.coroutines.suspendCancellableCoroutine
import media.recorder.VideoRecorder
import share.save.SaveInProgress
import urls.UrlResolver
import java.io.File

/** The share dialog's work: load the paint, save or share it as an image or as its time-lapse video. */
object PaintExporter {
    /** Downloads and unpacks the paint, then finishSaving runs what waits for it. */
    suspend fun load(paintId: String, viewModel: AnchoredDragModifier, paint: ColorDetail) {
        viewModel.updateUiState(UiStateReducer(7))
        viewModel.downloadPaint(paintId, paint.colorBean.zipUrl.orEmpty())
    }

    /** Reads the unpacked paint into the view model; false when it has no regions. */
    fun prepare(paintId: String, viewModel: AnchoredDragModifier, paint: ColorDetail): Boolean {
        val data = ItemListState.load(paint.paintId, CacheStore.resolvePath(paintId)) ?: return false
        viewModel.paintRepository = data
        return true
    }

    /**
     * The finished picture as an image file: a finished picture looks like its coloured
     * thumbnail, so that is fetched once into the paint's directory.
     */
    private suspend fun pictureFile(paint: ColorDetail): String? {
        val file = File(CacheStore.resolvePath(paint.paintId), "${paint.paintId}_picture.png")
        if (file.isFile) return file.path
        val url = paint.colorBean.thumbUrl ?: return null
        return if (ColorRepository.downloadToFile(UrlResolver.toDownloadUrl(url), file.path) is DownloadComplete) file.path else null
    }

    suspend fun saveImage(viewModel: AnchoredDragModifier, paint: ColorDetail) {
        viewModel.updateUiState { copy(imageSaveState = SaveInProgress) }
        val imageResult = ShareResultHandler(viewModel, 0)
        val path = pictureFile(paint) ?: return run { imageResult(false) }
        WatermarkSaver(path, { result -> imageResult(result == ShareResult.Success) }, paint.colorAttribute.waterMark, null, null, FeedController.PNG).run()
    }

    suspend fun shareImage(paint: ColorDetail, viewModel: AnchoredDragModifier) {
        val imageResult = ShareResultHandler(viewModel, 0)
        val path = pictureFile(paint) ?: return run { imageResult(false) }
        loadWatermark(path, { shared -> imageResult(shared) }, paint.colorAttribute.waterMark, null, null, FeedController.PNG)
    }

    /** Records the paint's time-lapse; the video's path, or null when the encoder gave none. */
    private suspend fun record(data: ItemListState): String? = suspendCancellableCoroutine { continuation ->
        VideoRecorder.start(data, false, object : RecordCallback {
            override fun onStop() {
                val path = VideoRecorder.encoder?.outputPath
                if (continuation.isActive) continuation.resumeWith(Result.success(path?.takeIf { File(it).length() > 0 }))
            }
        })
        continuation.invokeOnCancellation { VideoRecorder.stop() }
    }

    suspend fun saveVideo(repository: ItemListState, paint: ColorDetail, viewModel: AnchoredDragModifier) {
        viewModel.updateUiState { copy(videoSaveState = SaveInProgress) }
        val video = record(repository)
        val saved = video != null && runCatching {
            val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).apply { mkdirs() }
            File(video).copyTo(File(dir, "video_${System.currentTimeMillis()}.${File(video).extension}"), overwrite = true)
        }.isSuccess
        ShareResultHandler(viewModel, 1)(if (saved) ShareResult.Success else ShareResult.Fail)
    }

    suspend fun shareVideo(repository: ItemListState, paint: ColorDetail, viewModel: AnchoredDragModifier) {
        val video = record(repository)
        if (video != null) ShareMediaAction(video, 0).run()
        ShareResultHandler(viewModel, 1)(if (video != null) ShareResult.Success else ShareResult.Fail)
    }

    /** The export job CancelSaving can cancel: the video save of the dialog's paint. */
    suspend fun export(viewModel: AnchoredDragModifier) {
        val paint = viewModel.currentPaint ?: return
        val repository = viewModel.paintRepository ?: return
        saveVideo(repository, paint, viewModel)
    }
}

/** What VideoRecorder tells when a recording ends. */
interface RecordCallback {
    fun onStop()
}
