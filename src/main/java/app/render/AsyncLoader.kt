package app.render

import app.analytics.AnalyticsHelper
import app.colordetail.ColorDetailViewModel
import app.colordetail.SwitchLambda
import app.colordetail.updateState
import app.gesture.zoom.CacheStore
import app.ui.state.LoadState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import parsing.PaintLoadTask

class AsyncLoader(
    private val caseIndex: Int,           // 0-7
    var firstArg: Any?,                   // draggable state / view model / renderer
    private val secondArg: Any?           // content / bind target / resource path / picture key / bitmap / view
) {
    suspend fun invokeSuspend(): Any? = when(caseIndex) {
        3 -> {
            // parse the cached picture data, or download it when it is not cached
            val picKey = secondArg as String
            val vm = firstArg as ColorDetailViewModel
            vm.updateState(SwitchLambda(5))
            if (CacheStore.isCached(picKey)) {
                // Parsing runs on Dispatchers.IO. Its result must be a Boolean, or the cast below
                // throws.
                val success = withContext(Dispatchers.IO, PaintLoadTask(picKey, vm, null, 14))
                if (success as Boolean) vm.onPaintLoaded()
                else {
                    vm.updateState(SwitchLambda(6))
                    AnalyticsHelper.reportPictureFailure(vm.colorDetail, "parse data error")
                    vm.loadState = LoadState.Failed
                }
            } else {
                val zipUrl = vm.colorDetail.colorBean.downloadUrl
                // A missing URL fails the load and reports it, without trying a download.
                if (zipUrl == null) {
                    vm.updateState(SwitchLambda(7))
                    AnalyticsHelper.reportPictureFailure(vm.colorDetail, "zip url empty")
                    vm.loadState = LoadState.Failed
                } else {
                    vm.loadColorData(picKey, zipUrl)
                }
            }
            Unit
        }
        // The other cases need classes no file holds; they stand in AsyncLoaderUnbuiltCases.kt, out
        // of the build.
        else -> throw IllegalArgumentException("AsyncLoader case $caseIndex is not built")
    }
}
