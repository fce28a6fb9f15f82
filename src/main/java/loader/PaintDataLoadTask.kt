package loader

import app.analytics.AnalyticsHelper
import app.colordetail.ColorDetailViewModel
import app.colordetail.updateState
import app.gesture.zoom.CacheStore
import app.ui.state.LoadState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import parsing.PaintLoadTask
import reducers.LoadStateUpdate
import kotlin.coroutines.Continuation

/**
 * Written from its caller (ColorDetailViewModel's LoadPaint): opens the picture from its unpacked files
 * (with the saved fills) when they are there, else downloads its zip (loadColorData).
 */
class PaintDataLoadTask(
    val viewModel: ColorDetailViewModel,
    val paintId: String,
    val completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (CacheStore.hasResource(paintId) && withContext(Dispatchers.IO, PaintLoadTask(paintId, viewModel, null, 14))) {
            CacheStore.preload(paintId)
            viewModel.onPaintLoaded()
            return
        }
        val zip = viewModel.colorDetail.colorBean.downloadUrl
        if (zip.isNullOrBlank()) {
            viewModel.updateState(LoadStateUpdate(26))
            AnalyticsHelper.reportPictureFailure(viewModel.colorDetail, "zip url empty")
            viewModel.loadState = LoadState.Failed
            return
        }
        viewModel.loadColorData(paintId, zip)
    }
}
