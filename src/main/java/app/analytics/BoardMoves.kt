package app.analytics

import androidx.compose.foundation.gestures.II1IlLi1iL_2
import androidx.compose.runtime.IIiLLLI1IIi11
import app.animation.scroll.DragController
import app.data.color.ColorDetail
import app.env.InstallInfo
import app.share.CacheEntryRemover
import app.share.CachedJobLauncher
import app.share.ShareJobs
import app.bidmachine.coroutines.SuspendTask
import app.time.AppClock
import com.melnelia.shared.data.model.LibraryData
import com.google.android.play.core.appupdate.IIILLlIi1IilI_2
import kotlin.math.abs
import kotlinx.coroutines.launch
import ui.animation.bounce.Analytics

object BoardMoves {
    @JvmField
    val libraryResolver = DragController.SharedStateHolder<String>(5)
    @JvmField
    val categoryStore = DragController.SharedStateHolder<CategoryInfo>(4)

    @JvmStatic
    fun clearPaintCache(detail: ColorDetail) {
        val taskId = IIiLLLI1IIi11.IILiiIiLIi1i(
            detail.source.info.kind,
            detail.source.name,
            detail.paintId
        )
        ShareJobs.scope.launch(
            block = CacheEntryRemover(taskId)
        )
    }

    suspend fun releasePaintLoad(detail: ColorDetail) {
        if (detail !is LibraryData) return
        val category = categoryStore.findCategory(detail.source.name) ?: return
        // Capture emptiness before removing, so the event fires only when this removal empties a
        // non-empty list.
        val isEmpty = category.imageList.isEmpty()
        category.imageList.remove(detail.paintId)
        // Already empty or still holding paints means no load has just finished, so nothing is
        // logged.
        if (isEmpty || category.imageList.isNotEmpty()) return
        // Drop the record before logging, so a later registerPaint starts a new one with a fresh
        // start time.
        categoryStore.dropCategory(detail.source.name)
        val sort = category.name

        val interval = AppClock.clock().now()
        // abs keeps the duration non-negative even if now is earlier than startTime.
        val totalDuration = abs(interval - category.startTime)
        val timeBucket = IIILLlIi1IilI_2.iiIliILiIL(3, totalDuration, 0L, 0L)
        val params = mutableMapOf<String, Any>().apply {
            put("total_duration", timeBucket)
            put("sort", sort)
        }

        Analytics.logEvent("library_category_load_time", params)

        // Marks the sort pending, so shouldSkip then returns true and the category is not timed
        // again.
        commitCategory(sort, true)
    }

    @JvmField
    var lastCategory = ""
    @JvmField
    val loadGuard = DragController.SharedStateHolder<String>(5)
    suspend fun shouldSkip(sort: String): Boolean {
        if (loadGuard.isLoaded(sort)) return true
        //如果该sort的状态已缓存，则跳过
        val has = ExitClickLambda.cacheEditor.isPending(sort)
        // Only a pending answer is cached; a non-pending sort is checked again on the next call.
        if (has) loadGuard.markLoaded(sort)
        return has
    }
    suspend fun commitCategory(sort: String, pending: Boolean) {
        if (!loadGuard.isLoaded(sort)) loadGuard.markLoaded(sort)
        ExitClickLambda.cacheEditor.setPending(sort, pending)
    }

    // 进入分类时重置该分类的统计记录
    suspend fun loadIfStale(detail: ColorDetail) {
        if (detail !is LibraryData) return

        // “New” 分类在该时长不足 10 秒时不重置
        if (detail.source.name.equals("New", true)) {
            val duration = InstallInfo.sdkCore.warmUpChannelInfoAgain()
            // 10 * 1000L is 10 000, so below that value the New record is kept.
            if (duration < 10 * 1000L) return
        }

        // 清空当前源的统计记录
        categoryStore.dropCategory(detail.source.name)

        if (shouldSkip(detail.source.name)) return

        commitCategory(detail.source.name, false)
    }

    // 把当前正在使用的sort下的imageid集合存下
    suspend fun registerPaint(detail: ColorDetail) {
        if (detail !is LibraryData) return
        if (shouldSkip(detail.source.name)) return

        val category = categoryStore.findCategory(detail.source.name)
        if (category != null) {
            // Each paintId is kept once, so one release per paint can empty the list.
            if (category.imageList.contains(detail.paintId)) return
            category.imageList.add(detail.paintId)
        } else {
            // The first registered paint sets the start time that total_duration is measured from.
            val category = CategoryInfo(detail.source.name, AppClock.clock().now())
                .apply { imageList.add(detail.paintId) }
            categoryStore.insertCategory(category.name, category)
        }
    }

    // 未记录的 paint 延迟 1500 毫秒启动任务
    suspend fun loadPaintTask(detail: ColorDetail) {

        val detailFlag = II1IlLi1iL_2.IlLL1ILilL(detail.source.info.kind, detail.source.name) //分类页
        if (detailFlag != lastCategory) {
            libraryResolver.prefetch()
            lastCategory = detailFlag
        }

        if (libraryResolver.isLoaded(detail.paintId)) return

        val taskId = II1IlLi1iL_2.IlLL1ILilL(detailFlag, detail.paintId)
        val job = SuspendTask(detail)
        ShareJobs.scope.launch(
            block = CachedJobLauncher(taskId, job, 1500)
        )
    }

    // 清除该分类的统计记录并重置状态
    suspend fun refreshCategory(detail: ColorDetail) {
        if (detail !is LibraryData) return
        categoryStore.dropCategory(detail.source.name)
        commitCategory(detail.source.name, false)
    }
}
