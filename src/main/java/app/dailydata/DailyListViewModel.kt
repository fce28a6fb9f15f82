/*
 * Holds the daily list state and drives loading through intents. LoadDaily and RetryDaily go
 * through load(), which skips work while loading and re-emits success when cached items are still
 * fresh. ReloadDaily bypasses that cache check. Fetching itself is delegated to DailyDataLoader,
 * which receives this view model and shares its fields. refreshEntries swaps the entries list
 * under entriesLock before reducing the UI state.
 */
package app.dailydata

import app.bidmachine.coroutines.SuspendTask
import app.daily.intent.DailyIntent.LoadDaily
import app.daily.intent.DailyIntent.ReloadDaily
import app.daily.intent.DailyIntent.RetryDaily
import app.daily.state.DailyInitSuccess
import app.daily.state.DailyUiState
import app.ui.state.LoadState
import app.ui.state.UiIntent
import app.ui.state.UiStateViewModel
import cache.CachePolicy
import clock.TimeSource
import com.melnelia.shared.data.model.DailyData
import kotlinx.coroutines.sync.Mutex

class DailyListViewModel :
    UiStateViewModel<DailyUiState>() {

    var dailyData: DailyData? = null
    /**
     * Timestamp compared by CachePolicy.isValid against the current time to decide whether items
     * can be reused.
     */
    var lastLoadTime: Long = 0L
    var currentIndex: Int = 0
    var loadedAll: Boolean = false

    val items = LinkedHashSet<Any>()
    val pendingItems = LinkedHashSet<Any>()
    var entries: List<Any> = emptyList()

    val entriesLock = Mutex() //锁
    val loadLock = Mutex() //锁

    init {
        // Picture changes (progress saved, picture deleted) refresh the list.
        launchInViewModel { SuspendTask(2, this@DailyListViewModel)() }
    }

    // 在锁内更新列表，然后刷新 UI 状态
    suspend fun refreshEntries() {
        val lock = entriesLock
        lock.lock()
        try {
            // Replaces the reference with a fresh list while holding the lock, so concurrent
            // refreshes do not interleave.
            entries = entries.toList()
        } finally {
            lock.unlock(null)
        }
        // The state reduction runs after the lock is released, so the reducer never holds
        // entriesLock.
        updateUiState { DailyStateReducer(this@DailyListViewModel, 1)(this) as DailyUiState }
    }

    override fun createInitialState(): DailyUiState {
        return DailyUiState(false, 0, emptyList())
    }

    fun handleIntent(intent: UiIntent) {
        when (intent) {
            is LoadDaily -> {
                load()
            }

            is ReloadDaily -> {
                // 正在加载时忽略
                val loading = LoadState.Loading
                // Unlike load(), a reload skips the cached-items check and always fetches unless a
                // load is already running.
                if (loadState != loading) {
                    loadState = loading
                    launchInViewModel { DailyDataLoader(this@DailyListViewModel).load() }
                }
            }

            is RetryDaily -> {
                // 空闲或加载中时不重试
                if (loadState != LoadState.Idle && loadState != LoadState.Loading) {
                    load()
                }
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    fun load() {
        val loading = LoadState.Loading
        if (loadState == loading) {
            return
        }
        // 已有数据且仍然有效时直接发送结果
        if (items.isNotEmpty() && CachePolicy.isValid(lastLoadTime, TimeSource.Provider.get().currentTimeMillis())) {
            // This point is reached only with non-empty items, so the first flag is false.
            sendUiEvent(DailyInitSuccess(items.isEmpty(), loadedAll))
            return
        }
        // The state is marked Loading before launching, so further calls return early until the
        // loader changes it.
        loadState = loading
        launchInViewModel { DailyDataLoader(this@DailyListViewModel).load() }
    }
}
