/*
 * Drives a colouring detail screen for one ColorDetail, turning UI intents into state reducers, UI
 * events and coroutines. Loading starts in downloadPaint, which reuses the paint already held in
 * paintDownloader or launches UnlockCheckCoroutine. loadPalette takes the same image id and zip
 * URL, downloads the zip to the cache path, runs ShareMediaAction on IO and reads the paint with
 * readPaint before handing over to updateColorTotal. Each failure branch applies its own reducer
 * and sets loadState to Failed, so a later load is not blocked. attach must run before detach,
 * because it stores fromQuit and registers boundListener, and detach passes both to a disposable.
 */
package SyroRel

import app.gesture.zoom.CacheStore
import app.action.ActionBase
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
import app.color.data.DownloadComplete
import app.color.data.DownloadFailure
import app.bridge2.BannerCallbacks
import app.db.coroutine.ColorGalleryRepository
import handler.BoundHandler
import app.flow.IndexedInitializer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import app.data.color.ColorDetail
import app.items.ItemListState
import ValneLix.IndexedLambda
import app.share.ShareMediaAction
import app.ads.SceneAds
import time.TimeSource
import app.ui.state.LoadState
import app.ui.state.UiStateViewModel
import urls.UrlResolver

/**
 * Colors details view model
 */
class ColorDetailViewModel(val colorDetail: ColorDetail) :
    UiStateViewModel<CompleteUiState>() {
    var colorLoader: Job? = null
    var requestCount = 0
    /**
     * Epoch milliseconds of the latest LoadData intent, recorded before the download starts.
     */
    var lastLoadTime = 0L
    /**
     * Set only by readPaint. When it holds the current paintId and the cache has its resource,
     * downloadPaint skips downloading.
     */
    var paintDownloader: ItemListState? = null

    init {
        lazy(IndexedInitializer(13))
    }

    /**
     * This same instance is added to the ads controller in attach and handed to the disposable in
     * detach, so it must stay one object.
     */
    val boundListener = WatermarkRemover(this)
    val boundHandler = BoundHandler(this, 1)

    init {
        updateState(BannerCallbacks(this, 8))
    }


    /**
     * Starts with LoadStatus.Idle, no colour data and AnimationCommand.Stop as the button command.
     */
    override fun createInitialState(): CompleteUiState {
        return CompleteUiState(
            LoadStatus.Idle, null, true, 0, 0, AnimationCommand.Stop, false
        )
    }

    fun handleIntent(intent: app.ui.state.UiIntent) {
        when (intent) {
            is LoadData -> {
                lastLoadTime = TimeSource.now().toEpochMilliseconds()
                downloadPaint(false)
            }

            is DeleteColor -> {
                // Delete and replay run on the IO dispatcher through PaintDelayCoroutine with
                // indices 0 and 1; updateColorTotal uses index 2.
                launchInViewModel(Dispatchers.IO) { PaintDelayCoroutine(this@ColorDetailViewModel, 0).run() }
            }


            is RemoveWaterMark -> {
                // The state is updated first. The apply then changes the shared colorAttribute in
                // place, so colorDetail also sees waterMark false, and the attribute is persisted.
                updateState(IndexedLambda(27))
                ColorGalleryRepository.saveColorAttribute(
                    colorDetail.colorAttribute.apply { waterMark = false }
                )
            }

            is ReplayColor -> launchInViewModel(Dispatchers.IO) { PaintDelayCoroutine(this@ColorDetailViewModel, 1).run() }

            is PlayOrStop -> {
                // Toggling without a reload needs all three conditions: a cached resource, colour
                // data for this paintId, and RenderSuccess. If any is missing, the paint is
                // downloaded with isPlay true.
                if (CacheStore.hasResource(colorDetail.paintId)) {
                    val uiState = uiStateFlow.value
                    if (
                        uiState.colorData != null &&
                        uiState.colorData?.item?.uid == colorDetail.paintId &&
                        uiState.state == LoadStatus.RenderSuccess
                    ) {
                        // For example, a Play button state sends StartRender and any other state
                        // sends StopRender, and neither path downloads.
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

            is ReleaseRenderView -> {
                sendUiEvent(StartRender)
                updateState(IndexedLambda(25))
            }

            is HandleLike -> launchInViewModel(Dispatchers.IO) { ColorLikeAction(this@ColorDetailViewModel, 0).invoke() }

            is HandleUnLike -> launchInViewModel(Dispatchers.IO) { ColorLikeAction(this@ColorDetailViewModel, 1).invoke() }
        }
    }

    /**
     * A call made while loadState is Loading returns at once; every other path ends in a cache
     * hit, a launched coroutine or Failed.
     */
    fun downloadPaint(isPlay: Boolean) {
        if (loadState == LoadState.Loading) return
        loadState = LoadState.Loading
        val paintId = colorDetail.paintId
        val downloader = paintDownloader
        // On a cache hit the paint read earlier is reused and loadState stays Loading until the
        // delayed coroutine finishes.
        if (downloader != null && downloader.containsPaint(paintId) && CacheStore.hasResource(paintId)) {
            updateColorTotal()
            return
        }
        // isPlay adds only an extra reducer here; it is also passed on to UnlockCheckCoroutine.
        if (isPlay) {
            updateState(IndexedLambda(28))
        }
        val paintBean = colorDetail.colorBean
        val paintIdImg = paintBean.paintId
        val zipUrl = paintBean.zipUrl
        // Both a zip URL and a non-blank paint id are required. For example, a null zipUrl gives
        // Failed and launches nothing.
        if (zipUrl != null && !paintIdImg.isBlank()) {
            launchInViewModel { UnlockCheckCoroutine(paintIdImg, this@ColorDetailViewModel, isPlay, zipUrl).run() }
        } else {
            updateState(IndexedLambda(29))
            loadState = LoadState.Failed
        }
    }

    /**
     * Runs in the caller's context and moves only the ShareMediaAction step and the paint read
     * onto IO.
     */
    suspend fun loadPalette(paintIdImg: String, zipUrl: String) {
        val zipUrl = UrlResolver.toDownloadUrl(zipUrl)
        val path = CacheStore.getResourcePath(paintIdImg)
        val downloadFile = ColorRepository.downloadToFile(zipUrl, path)
        if (downloadFile is DownloadFailure) {
            updateState(LambdaDispatcher(0))
            loadState = LoadState.Failed
            return
        }
        // Any result other than DownloadFailure or DownloadComplete throws, so the code below runs
        // only after a completed download.
        if (downloadFile !is DownloadComplete) {
            throw NoWhenBranchMatchedException()
        }
        val zipCallback =
            withContext(Dispatchers.IO) { ShareMediaAction(paintIdImg, 3).run() as Boolean }
        // A false result from the index-3 action on the image id ends the load as Failed.
        if (!zipCallback) {
            updateState(IndexedLambda(26))
            loadState = LoadState.Failed
            return
        }
        val isPaintDownLoad =
            withContext(Dispatchers.IO) { readPaint(paintIdImg) }
        if (isPaintDownLoad) {
            updateColorTotal()
        } else {
            updateState(LambdaDispatcher(1))
            loadState = LoadState.Failed
        }
    }

    /** Runs one of the completed screen's state reducers (LambdaDispatcher, IndexedLambda, BannerCallbacks cases). */
    @Suppress("UNCHECKED_CAST")
    fun updateState(reducer: (Any?) -> Any?) = updateUiState(reducer as CompleteUiState.() -> CompleteUiState)

    /** Reads the unpacked paint into paintDownloader; false when it has no regions. */
    fun readPaint(paintId: String): Boolean {
        // When load returns null, paintDownloader keeps its previous value and the method returns
        // false.
        paintDownloader = ItemListState.load(paintId, CacheStore.resolvePath(paintId)) ?: return false
        return true
    }

    /**
     * Does nothing when no paint has been read yet.
     */
    fun updateColorTotal() {
        val listState = paintDownloader

        if (listState != null) {
            updateState(BannerCallbacks(listState, 9))
            // The paint is loaded: after the loading floor the screen enters the paint (EnterPaint,
            // RenderSuccess, loadState Success).
            launchInViewModel { PaintDelayCoroutine(this@ColorDetailViewModel, 2).run() }
            // colorTotal is filled in only while the stored value is still 0. For example, a paint
            // listing 120 paints stores 120, and later calls leave it unchanged.
            if (colorDetail.colorAttribute.colorTotal == 0) {
                ColorGalleryRepository.saveColorAttribute(
                    colorDetail.colorAttribute.apply {
                        colorTotal = listState.item.paints().size
                    }
                )
            }
        }
    }

    /** Whether leaving the page follows a colouring just finished (then quit_paint may show); set by [attach]. */
    private var fromQuit = false

    /** SheetScreen's entry: the page listens for the "watermark" reward and loads the paint. */
    fun attach(detail: ColorDetail, fromQuit: Boolean) {
        // Must be stored before loading, because detach reads it later for the exit disposable.
        this.fromQuit = fromQuit
        // When there is no scene controller, no listener is registered and a watermark reward
        // cannot reach boundListener.
        SceneAds.getSceneController()?.listeners?.add(boundListener)
        handleIntent(LoadData.INSTANCE)
    }

    /** SheetScreen's exit: the page-exit disposable (listener removed, return event, quit_paint). */
    fun detach(detail: ColorDetail) = PaintResultDisposable(boundListener, detail, fromQuit).dispose()

    /** The overflow menu's confirmed choice: delete the picture, or colour it again (replay). */
    fun onConfirm(detail: ColorDetail, delete: Boolean) = handleIntent(if (delete) DeleteColor.INSTANCE else ReplayColor.INSTANCE)

    /** The remove-watermark dialog's watch button: asks the scene's rewarded slot for an ad; its reward reaches [boundListener]. */
    fun onAction(detail: ColorDetail) { SceneAds.getSceneController()?.load() }

    /** The page's event handler, set by DetailContent, which holds its banner state and replay view. */
    var uiEvents: UiEventCollector? = null

    /** The page's events go to [uiEvents]: a deleted picture leaves the page after quit_paint, a replayed one opens colouring again. */
    suspend fun observeUpdates(): Nothing = effects.collect { event -> if (event is ActionBase) uiEvents?.emit(event) }
}
