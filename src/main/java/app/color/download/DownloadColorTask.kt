/*
 * Two suspend entry points drive loading. The first prepares a color from a saved path: it reads a
 * local file on the IO dispatcher, or downloads it in preview mode, and sets `loadState` to
 * `Failed` with a distinct UI event on every other path. The second runs the splash init request.
 * Outside preview it first records analytics timing and loads cached attributes and init data,
 * then makes the network fetch and cancels the refresh job. The result then leads to category
 * fetching, a failure report, or a delayed retry.
 */
package app.color.download

import app.analytics.AnalyticsHelper
import app.cache.init.InitDataCache
import app.color.data.ColorRepository
import app.color.data.ErrorResult
import app.color.data.SuccessResult
import app.color.event.ColorUiEvent
import app.db.coroutine.ColorGalleryRepository
import app.flow.SplashViewModel
import app.gesture.zoom.CacheStore
import app.splash.event.SplashUiEvent
import app.splash.state.SplashStage
import app.time.AppClock
import app.ui.state.LoadState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 本地已有数据时在 IO 线程读取，否则在预览模式下下载，失败时标记为 Failed
 */
suspend fun run(
    savedValue: String,
    owner: UiStateViewModel,
    isPreview: Boolean
) {
    val path = savedValue
    val model = owner
    if (CacheStore.isLocalPath(path)) {
        // With no `colorDetail`, the check counts as failed, so the local read is skipped and the
        // failure branch runs.
        val isCheckPassed = if (model.colorDetail == null) {
            false
        } else {
            // The stored color is read on `Dispatchers.IO`, and its Boolean result chooses between
            // `retryLoadIfStale` and marking the load as failed.
            withContext(Dispatchers.IO) { model.loadLocalColor(path) }
        }
        if (isCheckPassed) {
            model.retryLoadIfStale()
        } else {
            model.sendUiEvent(ColorUiEvent(26))
            model.loadState = LoadState.Failed
        }
    } else {
        // If any link in this chain is null, there is no URL, and the load fails with event 27.
        val downloadUrl = model.colorDetail?.colorBean?.downloadUrl
        if (downloadUrl != null) {
            // Only preview mode downloads. Outside preview, a known URL still ends in `Failed`
            // with event 29.
            if (isPreview) {
                model.sendUiEvent(ColorUiEvent(28))
                model.downloadToFile(path, downloadUrl)
            } else {
                model.sendUiEvent(ColorUiEvent(29))
                model.loadState = LoadState.Failed
            }
        } else {
            model.sendUiEvent(ColorUiEvent(27))
            model.loadState = LoadState.Failed
        }
    }
}

/**
 * 请求初始化数据并处理结果；预览模式下跳过统计与缓存读取，失败时延迟后重试
 */
suspend fun run(isPreview: Boolean, viewModel: SplashViewModel) {
    val stateHolder = viewModel.stateHolder
    // Outside preview, cached init data is assigned to `initBean` before the network request, so
    // it is available while the fetch runs.
    if (!isPreview) {
        AnalyticsHelper.adFlagD = true
        AnalyticsHelper.adTimeK = AppClock.now().toEpochMillis()
        ColorGalleryRepository.loadAllAttributeEntities()

        val cachedData = InitDataCache.loadInitData()
        viewModel.initBean = cachedData
    }

    val requestA = ColorRepository.fetchInitBean()
    if (!isPreview) {
        if (AnalyticsHelper.adFlagH) {
            // Elapsed time since `adTimeO` is added only when `adFlagH` is set and `adTimeO` is
            // nonzero, and a negative difference adds 0. For example, now 5000 and `adTimeO` 3000
            // adds 2000, while now 2000 adds 0.
            if (AnalyticsHelper.adTimeO != 0L) {
                AnalyticsHelper.sessionStartTime +=
                    (AppClock.now().toEpochMillis() - AnalyticsHelper.adTimeO)
                        .takeIf { it >= 0L } ?: 0L
            }
        }
        AnalyticsHelper.adFlagD = false
        AnalyticsHelper.adTimeS = AppClock.now().toEpochMillis()
        // 取消刷新任务
        viewModel.refreshJob?.let {
            // Any throwable from cancelling is swallowed, so the fetched result is still handled.
            try {
                it.cancel(null)
            } catch (_: Throwable) {
            }
        }
    }

    when (requestA) {
        is SuccessResult -> {
            val initData = requestA.data
            // A null or empty category list is treated as a failure. It is reported outside
            // preview, and in preview it is retried after 500 ms.
            if (initData.categoryList.isNullOrEmpty()) {
                if (!isPreview) {
                    viewModel.reportLoadFailure("category is empty")
                } else {
                    delay(500)
                    viewModel.retryLoad()
                }
            } else {
                viewModel.fetchCategories(initData, isPreview)
            }
        }

        is ErrorResult -> {
            if (!isPreview) {
                val message = requestA.message ?: "request unknown error"
                viewModel.reportLoadFailure(message)
            } else {
                delay(500)
                viewModel.retryLoad()
            }
        }
    }

    if (!isPreview) {
        // The load state is reset only while the splash has reached neither `LoadFinished` nor
        // `SplashFinished`, so a finished stage is not overwritten.
        if (stateHolder.uiStateFlow.value.state != SplashStage.LoadFinished && stateHolder.uiStateFlow.value.state != SplashStage.SplashFinished) {
            viewModel.setLoadState(null)
        }
    } else {
        // Preview always ends by sending event 16 one second after the result is handled.
        delay(1000)
        viewModel.sendUiEvent(SplashUiEvent(16))
    }
}
