/*
 * Measures how long a library category takes to load its paints and logs that time once per
 * category. registerPaint collects paint ids in a CategoryInfo stamped with a start time, and
 * releasePaintLoad removes them. When the last id goes, releasePaintLoad logs the elapsed time and
 * marks the sort pending through commitCategory. shouldSkip checks loadGuard and then
 * ExitClickLambda.cacheEditor, so a pending sort is no longer tracked until refreshCategory clears
 * it. Separately, loadPaintTask and clearPaintCache start and remove delayed IO jobs keyed by type
 * name, category and paint id.
 */
package app.analytics

import app.animation.scroll.SharedStateHolder
import app.data.color.ColorDetail
import app.env.InstallInfo
import app.share.CacheEntryRemover
import app.share.CachedJobLauncher
import app.share.ShareDispatchers
import app.bidmachine.coroutines.SuspendTask
import clock.TimeSource
import com.melnelia.shared.data.model.LibraryData
import com.google.android.play.core.appupdate.IIILLlIi1IilI_2
import kotlin.math.abs
import kotlinx.coroutines.launch
import ui.animation.bounce.Analytics

object BoardMoves {
    @JvmField
    val libraryResolver = SharedStateHolder(5)
    @JvmField
    val categoryStore = SharedStateHolder(4)

    @JvmStatic
    fun clearPaintCache(detail: ColorDetail) {
        // Built the same way as the taskId in loadPaintTask, from type name, category and paint
        // id.
        val taskId = (detail.source.type.name +
            detail.source.category +
            detail.paintId
        )
        ShareDispatchers.IO.launch {
            CacheEntryRemover(taskId, 1).run()
        }
    }

    suspend fun releasePaintLoad(detail: ColorDetail) {
        if (detail !is LibraryData) return
        val category = categoryStore.getEntry(detail.source.category) as CategoryInfo? ?: return
        // Emptiness is read before the removal, so the event is logged only when this call empties
        // the list. For example, {p1} minus p1 logs, {p1, p2} minus p1 returns, and an already
        // empty list returns.
        val isEmpty = category.imageList.isEmpty()
        category.imageList.remove(detail.paintId)
        if (isEmpty || category.imageList.isNotEmpty()) return
        categoryStore.removeEntry(detail.source.category)
        val sort = category.name

        val interval = TimeSource.Provider.get().currentTimeMillis()
        // abs keeps the duration non-negative even if the clock reads earlier than startTime.
        val totalDuration = abs(interval - category.startTime)
        val timeBucket = IIILLlIi1IilI_2.iiIliILiIL(3, totalDuration, 0L, 0L)
        val params = mutableMapOf<String, Any>().apply {
            put("total_duration", timeBucket)
            put("sort", sort)
        }

        Analytics.logEvent("library_category_load_time", params)

        // Marking the sort pending makes shouldSkip true, so registerPaint stops collecting for it
        // and the time is logged only once.
        commitCategory(sort, true)
    }

    @JvmField
    var lastCategory = ""
    @JvmField
    val loadGuard = SharedStateHolder(5)
    /**
     * Once a sort is in loadGuard, it is reported as pending without asking cacheEditor again.
     */
    suspend fun shouldSkip(sort: String): Boolean {
        if (loadGuard.containsKey(sort)) return true
        //如果该sort的状态已缓存，则跳过
        val has = ExitClickLambda.cacheEditor.isPending(sort)
        if (has) loadGuard.addKey(sort)
        return has
    }
    suspend fun commitCategory(sort: String, pending: Boolean) {
        // Only a pending sort is cached, as shouldSkip expects; caching a false one would make
        // registerPaint skip the sort, so its load time would never be logged.
        if (pending && !loadGuard.containsKey(sort)) loadGuard.addKey(sort)
        ExitClickLambda.cacheEditor.setPending(sort, pending)
    }

    // 进入分类时重置该分类的统计记录
    suspend fun loadIfStale(detail: ColorDetail) {
        if (detail !is LibraryData) return

        // “New” 分类在该时长不足 10 秒时不重置
        if (detail.source.category.equals("New", true)) {
            val duration = InstallInfo.getSdkCore().elapsedMillis()
            if (duration < 10 * 1000L) return
        }

        // 清空当前源的统计记录
        categoryStore.removeEntry(detail.source.category)

        // A sort that is already pending keeps that state, and only its stale entry is dropped.
        if (shouldSkip(detail.source.category)) return

        // Storing it as not pending lets registerPaint start timing this category.
        commitCategory(detail.source.category, false)
    }

    // 把当前正在使用的sort下的imageid集合存下
    suspend fun registerPaint(detail: ColorDetail) {
        if (detail !is LibraryData) return
        if (shouldSkip(detail.source.category)) return

        val category = categoryStore.getEntry(detail.source.category) as CategoryInfo?
        if (category != null) {
            if (category.imageList.contains(detail.paintId)) return
            category.imageList.add(detail.paintId)
        } else {
            val category = CategoryInfo(detail.source.category, TimeSource.Provider.get().currentTimeMillis())
                .apply { imageList.add(detail.paintId) }
            categoryStore.putEntry(category.name, category)
        }
    }

    // 未记录的 paint 延迟 1500 毫秒启动任务
    suspend fun loadPaintTask(detail: ColorDetail) {

        val detailFlag = ("" + detail.source.type.name + detail.source.category) //分类页
        // Moving to another type name or category clears the resolver, so its checks apply only
        // within the current page.
        if (detailFlag != lastCategory) {
            libraryResolver.clearAll()
            lastCategory = detailFlag
        }

        // Paints already in the resolver get no new task.
        if (libraryResolver.containsKey(detail.paintId)) return

        val taskId = ("" + detailFlag + detail.paintId)
        val job = SuspendTask(3, detail)
        ShareDispatchers.IO.launch {
            with(CachedJobLauncher) { launchCached(taskId, job, 1500) }
        }
    }

    // 清除该分类的统计记录并重置状态
    suspend fun refreshCategory(detail: ColorDetail) {
        if (detail !is LibraryData) return
        categoryStore.removeEntry(detail.source.category)
        // Without this removal, shouldSkip would keep returning true from the cached key, even
        // after the sort is stored as not pending.
        loadGuard.removeEntry(detail.source.category)
        commitCategory(detail.source.category, false)
    }
}
