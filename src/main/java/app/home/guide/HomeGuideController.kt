package app.home.guide

import ExceptionFactory.LazyFactory
import storage.DataStore2
import app.guide.GuideParams
import app.guide.GuideTarget
import app.share.CacheEntryRemover
import app.share.CachedJobLauncher
import app.share.ShareDispatchers
import app.ui.core.SwitchSupplier
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Rect
import com.melnelia.shared.data.model.LibraryData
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
    /** The library picture the guide points at. */
    val targetData = mutableStateOf<LibraryData?>(null)
    /** Set by a back press while the guide shows; the overlay reports the picture and clears it. */
    val needVisible = mutableStateOf(false)
    @Volatile
    var paused = false

    /**
     * Shows only when permission may be requested and the stored first-show flag is true, which is
     * its default when unset. The cast throws if the supplier yields another type. This method
     * does not clear the flag.
     */
    fun checkShowCollectionGuide() {
        // 只有在允许请求权限且是首次显示时才显示引导
        if (PermissionGate.shouldRequestPermission() && (guideDatamanager.value as DataStore2).getBoolean("home_list_long_click_guide_first_show", true)) {
            canShow = false
            scheduleShow()
        }
    }

    private fun scheduleShow() {
        val taskId = PermissionGate.instanceId.toString()
        ShareDispatchers.IO.launch {
            with(CachedJobLauncher) { launchCached(taskId, { isShowing.value = true }, 2000L) }
        }
    }

    /** The tile that became the guide target hands in its picture. */
    fun showFor(data: LibraryData) {
        targetData.value = data
        if (canShow && !paused) checkShowCollectionGuide()
    }

    /** The target tile's bounds in the root, so the overlay and the finger follow scrolling. */
    fun updateTargetBounds(bounds: Rect) {
        offsetX = bounds.left
        offsetY = bounds.top
        width = bounds.width
        height = bounds.height
    }

    /** While the screen is inactive a pending show is dropped. */
    fun pause() {
        paused = true
        if (!canShow && !isShowing.value) {
            ShareDispatchers.IO.launch { CacheEntryRemover(PermissionGate.instanceId.toString(), 1).run() }
            canShow = true
        }
    }

    fun resume() {
        paused = false
        if (targetData.value != null && canShow && !isShowing.value) checkShowCollectionGuide()
    }

    /** A touch before the guide shows restarts its delay (the pending job under the same key is replaced). */
    fun onUserTouch() {
        if (!canShow && !isShowing.value && !paused) scheduleShow()
    }

    fun dismiss() = hideGuide()

    /**
     * Removes the entry under the same task id used when showing. The pending job runs at most
     * once, after canShow is restored.
     */
    fun hideGuide() {
        isShowing.value = false
        ShareDispatchers.IO.launch { CacheEntryRemover(PermissionGate.instanceId.toString(), 1).run() }
        canShow = true
        pendingJob?.press()
        pendingJob = null
    }
    }
