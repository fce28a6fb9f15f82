package app.home.guide

import app.common.LazyFactory
import storage.DataStore2
import app.guide.GuideParams
import app.guide.GuideTarget
import app.share.CacheEntryRemover
import app.share.CachedJobLauncher
import app.share.ShareDispatchers
import app.ui.core.SwitchSupplier
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * Holds the home guide's visibility, target and event stream.
 */
class HomeGuideController(
    val coroutineScope: CoroutineScope
) {
    var pendingJob: GuideTarget? = null
    var offsetX = -1f
    var offsetY= -1f
    var width = -1f
    var height = -1f
    // 持久化数据用于记录首次进入
    val guideDatamanager = LazyFactory.create(SwitchSupplier(6))
    val guideTimer = GuideParams()

    val isShowing = mutableStateOf(false)
    /**
     * Volatile so that a write from one thread is seen by readers on other threads.
     */
    @Volatile
    var canShow = true
    val mTarget = mutableStateOf<GuideTarget?>(null)
    val _eventFlow = MutableSharedFlow<Any?>()
    val eventFlow = _eventFlow.asSharedFlow()

    /**
     * Shows only when permission may be requested and the stored first-show flag is true, which is
     * its default when unset. The cast throws if the supplier yields another type. This method
     * does not clear the flag.
     */
    fun checkShowCollectionGuide() {
        // 只有在允许请求权限且是首次显示时才显示引导
        if (PermissionGate.shouldRequestPermission() && (guideDatamanager.value as DataStore2).getBoolean("home_list_long_click_guide_first_show", true)) {
            canShow = false
            val taskId = PermissionGate.guideTaskId.toString()
            ShareDispatchers.IO.launch(block = CachedJobLauncher(taskId, {
                    isShowing.value = true}, 2000L, null),
            )
        }
    }

    /**
     * Removes the entry under the same task id used when showing. The pending job runs at most
     * once, after canShow is restored.
     */
    fun hideGuide() {
        isShowing.value = false
        ShareDispatchers.IO.launch(block =
            CacheEntryRemover(PermissionGate.guideTaskId.toString(), null))
        canShow = true
        pendingJob?.press()
        pendingJob = null
    }
    }
