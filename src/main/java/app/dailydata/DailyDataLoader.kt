/*
 * Loads the daily list in two phases: entries read from the local cache are shown first, then the
 * first page is fetched from the network and replaces them. Both phases write into shared
 * collections and fields of the view model under its locks. The cache phase fills pendingItems,
 * and the network phase fills items. On success the new page is saved back to the cache and a
 * success event follows. On failure a flag and a message are sent instead.
 */
package app.dailydata

import app.cache.init.InitDataCache
import app.cache.init.InitDataCacheProvider
import app.color.data.ColorRepository
import app.color.data.RequestError
import app.color.data.RequestSuccess
import app.data.color.buildDailyList
import app.daily.state.DailyInitFailure
import app.daily.state.DailyInitSuccess
import app.daily.state.DailyRefresh
import app.resources2.AppResources
import app.share.MessagePoster
import app.ui.state.LoadState
import com.melnelia.shared.data.model.DailyData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class DailyDataLoader(
    private val vm: DailyListViewModel
) {
    /**
     * The order matters: cached data reaches the UI before the network call suspends, so the user
     * sees something while the fetch runs.
     */
    suspend fun load() {
        val cached = InitDataCache.loadDailyCache()
        if (cached.isNotEmpty()) {
            val list = DailyData.buildDailyList(cached, true)
            vm.entriesLock.withLock {
                vm.pendingItems.clear()
                vm.pendingItems.addAll(list)
                // toList takes a snapshot, so later changes to pendingItems do not alter the
                // entries already handed to the UI.
                vm.entries = list.toList()
            }
            // isCache stays true because the network fetch below is still pending.
            vm.updateUiState { copy(isCache = true, listData = vm.entries) }
            vm.sendUiEvent(DailyRefresh)
        }
        // The request asks for PAGE_SIZE entries; the same constant is used below to decide
        // whether the page was short.
        when (val result = ColorRepository.fetchColorPage(0, PAGE_SIZE)) {
            is RequestSuccess -> {
                vm.loadState = LoadState.Success
                // A short page sets loadedAll, e.g. 30 entries against PAGE_SIZE 42.
                vm.loadedAll = result.data.size < PAGE_SIZE
                val list = DailyData.buildDailyList(result.data, true)
                // Entries marked isMonth are skipped, so first is the newest real entry, or null
                // if the page holds none.
                val first = list.firstOrNull { !it.isMonth }
                // onlineDate is scaled by 1000; for example 5 becomes 5000, and a missing entry
                // yields 0.
                vm.lastLoadTime = (first?.colorBean?.onlineDate ?: 0L) * 1000
                // Nothing to update when the newest entry is the one already shown
                val sameLatest = first?.paintId == vm.dailyData?.paintId
                        && first?.year == vm.dailyData?.year
                        && first?.month == vm.dailyData?.month
                        && first?.day == vm.dailyData?.day
                // If the page is empty and no dailyData is set yet, every comparison is null
                // against null, so sameLatest is true and no success event is sent.
                if (!sameLatest) {
                    vm.dailyData = first
                    vm.loadLock.withLock {
                        vm.items.clear()
                        vm.items.addAll(list)
                        vm.entries = list.toList()
                    }
                    // currentIndex counts raw fetched records, not built list rows, so month rows
                    // do not shift it; 42 records give 42.
                    vm.currentIndex = result.data.size
                    vm.updateUiState { copy(isCache = false, listData = vm.entries) }
                    InitDataCache.cacheStore.let { cache ->
                        withContext(Dispatchers.IO) { InitDataCacheProvider.saveList(cache, "daily_cache", result.data) }
                    }
                    vm.sendUiEvent(DailyInitSuccess(vm.items.isEmpty(), vm.loadedAll))
                }
            }
            is RequestError -> {
                // Cached entries already shown stay on screen; only loadState changes.
                vm.loadState = LoadState.Failed
                // pendingItems is filled only from the cache, so this flags that nothing could be
                // shown.
                vm.sendUiEvent(DailyInitFailure(vm.pendingItems.isEmpty()))
                MessagePoster.showResourceMessage(AppResources.loadFailed())
            }
        }
    }

    companion object {
        private const val PAGE_SIZE = 42
    }
}
