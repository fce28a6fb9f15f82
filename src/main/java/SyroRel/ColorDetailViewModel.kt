package SyroRel

import app.gesture.zoom.CacheStore
import app.action.AnimationCommand
import app.action.CompleteUiState
import app.action.DeleteColor
import app.action.HandleLike
import app.action.HandleUnLike
import app.action.LoadData
import app.action.LoadStatus
import app.action.PlayOrStop
import app.action.ReleaseRenderView
import app.action.RemoveWaterMark
import app.action.ReplayColor
import contract.StartRender
import contract.StopRender
import app.color.data.ColorRepository
import app.color.data.Failed
import download.Success
import app.db.coroutine.ColorGalleryRepository
import handler.BoundHandler
import app.flow.IndexedInitializer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import listener.BoundListener
import app.data.color.ColorDetail
import paintlist.ItemListState
import app.ui.progress.SuspendLambdaDispatcher
import reducer.StateReducer
import app.share.ShareMediaAction
import time.TimeSource
import app.ui.state.LoadState
import app.ui.state.UiState
import app.ui.state.UiStateViewModel
import updates.StateUpdate
import urls.UrlResolver

/**
 * Colors details view model
 */
class ColorDetailViewModel(val colorDetail: ColorDetail) :
    UiStateViewModel() {
    var colorLoader: Job? = null
    var requestCount = 0
    var lastLoadTime = 0L
    var paintDownloader: ItemListState? = null

    init {
        lazy(IndexedInitializer(13))
    }

    val boundListener = BoundListener(this, 1)
    val boundHandler = BoundHandler(this, 1)

    init {
        updateUiState(StateReducer(this, 8))
    }


    override fun createInitialState(): UiState {
        return CompleteUiState(
            LoadStatus.Idle, null, true, 0, 0, AnimationCommand.Stop, false
        )
    }

    fun handleIntent(intent: com.facebook.appevents.iLIIL1IiL1i) {
        when (intent) {
            LoadData -> {
                lastLoadTime = TimeSource.monotonic.markNow().elapsedMillis()
                downloadPaint(false)
            }

            DeleteColor -> {
                launchInViewModel(
                    dispatcher = Dispatchers.IO,
                    action = PaintDelayCoroutine(this, null, 0)
                )
            }


            RemoveWaterMark -> {
                updateUiState(StateUpdate(27))
                // apply mutates colorDetail's own attribute before saving it, so the in-memory
                // detail also loses the watermark.
                ColorGalleryRepository.saveColorAttribute(
                    colorDetail.colorAttribute.apply { setWaterMark(false) }
                )
            }

            ReplayColor -> launchInViewModel(
                dispatcher = Dispatchers.IO,
                action = PaintDelayCoroutine(this, null, 1)
            )

            PlayOrStop -> {
                // Toggles rendering directly only if the resource is cached and the current state
                // shows this paint rendered successfully. In every other case it falls through to
                // a fresh download with playback requested.
                if (CacheStore.hasResource(colorDetail.paintId)) {
                    // The cast holds because createInitialState always returns a CompleteUiState.
                    val uiState = uiEventFlow.stateFlow.value as CompleteUiState
                    if (
                        uiState.colorData != null &&
                        uiState.colorData?.item?.uid == colorDetail.paintId &&
                        uiState.state == LoadStatus.RenderSuccess
                    ) {
                        if (uiState.buttonState == AnimationCommand.Play) {
                            sendUiEvent(StartRender)
                        } else {
                            sendUiEvent(StopRender)
                        }
                        return
                    }
                }
                downloadPaint(true)
            }

            ReleaseRenderView -> {
                sendUiEvent(StartRender)
                updateUiState(StateUpdate(25))
            }

            HandleLike -> launchInViewModel(
                dispatcher = Dispatchers.IO,
                action = ColorLikeAction(this@ColorDetailViewModel, null, 0)
            )

            HandleUnLike -> launchInViewModel(
                dispatcher = Dispatchers.IO,
                action = ColorLikeAction(this@ColorDetailViewModel, null, 1)
            )
        }
    }

    /**
     * Starts loading the paint only when no load is in progress. The early return on Loading makes
     * repeated intents a no-op until loadState leaves Loading.
     */
    fun downloadPaint(isPlay: Boolean) {
        if (loadState == LoadState.Loading) return
        loadState = LoadState.Loading
        val paintId = colorDetail.paintId
        val downloader = paintDownloader
        // Skips the download when the list state already holds this paint and its resource is
        // cached. Only the totals are refreshed in that case.
        if (downloader != null && downloader.containsPaint(paintId) && CacheStore.hasResource(paintId)) {
            updateColorTotal()
            return
        }
        if (isPlay) {
            updateUiState(StateUpdate(28))
        }
        val paintBean = colorDetail.colorBean
        val paintIdImg = paintBean.paintId
        val zipUrl = paintBean.zipUrl
        // A download needs both a zip URL and a non-blank paint id. Without them the state is
        // marked failed and nothing is launched.
        if (zipUrl != null && !paintIdImg.isBlank()) {
            launchInViewModel(
                action = UnlockCheckCoroutine(paintIdImg, this, isPlay, zipUrl, null)
            )
        } else {
            updateUiState(StateUpdate(29))
            loadState = LoadState.Failed
        }
    }

    /**
     * Runs three steps in order, and each one needs the previous one to succeed. On the first
     * failure the UI is updated, loadState becomes Failed, and the later steps are skipped.
     */
    suspend fun loadPalette(paintIdImg: String, zipUrl: String) {
        val zipUrl = UrlResolver.toDownloadUrl(zipUrl)
        val path = CacheStore.getResourcePath(paintIdImg)
        val downloadFile = ColorRepository.downloadToFile(zipUrl, path)
        if (downloadFile is Failed) {
            updateUiState(DetailStateUpdate(0))
            loadState = LoadState.Failed
            return
        }
        // Any result other than Failed or Success throws instead of continuing.
        if (downloadFile !is Success) {
            throw NoWhenBranchMatchedException()
        }
        val zipCallback =
            withContext(Dispatchers.IO, ShareMediaAction(paintIdImg, null, 3))
        if (!zipCallback) {
            updateUiState(StateUpdate(26))
            loadState = LoadState.Failed
            return
        }
        val isPaintDownLoad =
            withContext(Dispatchers.IO, SuspendLambdaDispatcher(paintIdImg, this, null, 9))
        if (isPaintDownLoad) {
            updateColorTotal()
        } else {
            updateUiState(DetailStateUpdate(1))
            loadState = LoadState.Failed
        }
    }

    fun updateColorTotal() {
        val listState = paintDownloader

        if (listState != null) {
            updateUiState(StateReducer(listState, 9))
            // The total is written only once, while it is still zero, using the paint count from
            // the list state.
            if (colorDetail.colorAttribute.colorTotal == 0) {
                ColorGalleryRepository.saveColorAttribute(
                    colorDetail.colorAttribute.apply {
                        setColorTotal(listState.item.paints().size)
                    }
                )
            }
        }
    }
}
