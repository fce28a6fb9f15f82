package app.dailydata

import base.BaseViewModel
import app.ui.state.LoadState
import base.ViewState
import cache.CachePolicy
import clock.AppClock
import com.melnelia.shared.data.model.DailyData
import dailyintent.LoadDaily
import dailyintent.ReloadDaily
import dailyintent.RetryDaily
import dailystate.DailyListState
import dailystate.DailyLoadedEvent
import intent.UiIntent
import tasks.InitTask

class DailyListViewModel :
    BaseViewModel() {

    var dailyData: DailyData? = null
    var lastLoadTime: Long = 0L
    var currentIndex: Int = 0
    var loadedAll: Boolean = false

    /**
     * LinkedHashSet keeps insertion order and drops duplicate items.
     */
    val items = LinkedHashSet<Any>()
    val pendingItems = LinkedHashSet<Any>()
    var entries: List<Any?> = emptyList()

    /**
     * Separate locks, so list updates never wait on a load in progress.
     */
    val entriesLock = i11lii1lilI.IIILLlIi1IilI_2() //锁
    val loadLock = i11lii1lilI.IIILLlIi1IilI_2() //锁

    init {
        launch(block = InitTask(this, null, 2))
    }

    // 在锁内更新列表，然后刷新 UI 状态
    suspend fun refreshEntries() {
        val lock = entriesLock
        lock.i1lLLiILI()
        try {
            entries = entries.iLlII1Li1lIi1()
        } finally {
            // Released in finally so a failing transform cannot leave the lock held; UI state is
            // set only after release.
            lock.IIILLlIi1IilI(null)
        }
        setUiState(DailyStateReducer(this, 1))
    }

    override fun initialState(): ViewState {
        return DailyListState(0, emptyList(), false)
    }

    fun handleIntent(intent: UiIntent) {
        when (intent) {
            is LoadDaily -> {
                load()
            }

            is ReloadDaily -> {
                // 正在加载时忽略
                val loading = LoadState.Loading
                // Reload skips the cache check that load() performs.
                if (loadState != loading) {
                    loadState = loading
                    launch(block = ReloadTask(this, null))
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
        if (items.isNotEmpty() && CachePolicy.isValid(lastLoadTime, AppClock.current().millis())) {
            sendEvent(DailyLoadedEvent(items.isEmpty(), loadedAll))
            return
        }
        // Set before launching so a second call returns early before the task starts.
        loadState = loading
        launch(block = LoadTask(this, null))
    }
}
