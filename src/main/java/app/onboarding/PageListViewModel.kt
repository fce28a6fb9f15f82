/*
 * Holds a paged list of gallery entities for a screen, filled through handleIntent. A first-load
 * request fetches 30 rows from offset 0, and a load-more request fetches 30 more past what is
 * held. Each load publishes a copied list with updateUiState and then sends a success event.
 * loadState blocks repeat first loads while one runs and replays the event after success. One
 * mutex serializes every change to items between the two paths.
 */
package app.onboarding

import app.loadstate.SettingChange
import app.bidmachine.coroutines.SuspendTask
import app.db.coroutine.ColorGalleryRepository
import com.melnelia.shared.data.model.MyGalleryData
import app.loadstate.ColorInitListLoad
import app.loadstate.ColorMoreListLoad
import app.loadstate.ListLoadState
import app.loadstate.LoadInitSuccessEvent
import app.loadstate.LoadMoreSuccessEvent
import app.ui.state.LoadState
import app.ui.state.UiStateViewModel
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class PageListViewModel : UiStateViewModel<ListLoadState>() {

    // 缺省状态
    override fun createInitialState(): ListLoadState {
        return ListLoadState(items = emptyList())
    }

    /**
     * Both load paths hold this while changing items, so a first load and a load-more can't
     * interleave their edits.
     */
    val mutex = Mutex()
    /**
     * Accumulated entities; the next page's skip is its size, so rows must be appended in query
     * order.
     */
    val items = arrayListOf<MyGalleryData>()
    /**
     * Derived from the last page: fewer than 30 rows, e.g. 7, means no more pages exist.
     */
    var endReached = false

    init {
        // Saved and deleted pictures update the list.
        launchInViewModel { SuspendTask(5, this@PageListViewModel)() }
    }

    fun handleIntent(intent: SettingChange) {
        when (intent) {
            is ColorInitListLoad -> {
                //1、检查状态
                if (loadState == LoadState.Loading) {
                    return
                }

                // Data is already present, so the event is resent from memory rather than queried
                // again.
                if (loadState == LoadState.Success) {
                    sendUiEvent(LoadInitSuccessEvent(items.isEmpty(), endReached))
                    return
                }

                //2、加载数据
                launchInViewModel {
                    // Kept so a thrown query puts loadState back, letting the next first-load
                    // request retry rather than being ignored as Loading.
                    val previousState = loadState
                    loadState = LoadState.Loading
                    val pageSize = 30
                    val newItems = try {
                        ColorGalleryRepository.queryGalleryEntities(pageSize, 0)
                    } catch (e: Throwable) {
                        loadState = previousState
                        throw e
                    }
                    endReached = newItems.size < pageSize

                    mutex.withLock {
                        items.clear()
                        items.addAll(newItems)

                        //3、状态更新
                        updateUiState {
                            // Passes a copy, so appending to items later leaves the published
                            // state unchanged.
                            copy(items = this@PageListViewModel.items.toList())
                        }

                        //4、事件更新
                        sendUiEvent(LoadInitSuccessEvent(items.isEmpty(), endReached))

                        // Updated only after the list, state and event are done, so a replayed
                        // event reflects the loaded page.
                        loadState = LoadState.Success
                    }
                }
            }
            is ColorMoreListLoad -> {
                launchInViewModel {
                    mutex.withLock {
                        val pageSize = 30
                        // Skips the rows held: with 60 loaded, the query returns rows 61 to 90.
                        val skip = items.size
                        val newItems = ColorGalleryRepository.queryGalleryEntities(
                            pageSize, skip
                        )
                        endReached = newItems.size < pageSize


                        items.addAll(newItems)

                        //状态更新
                        updateUiState {
                            copy(items = this@PageListViewModel.items.toList())
                        }

                        sendUiEvent(LoadMoreSuccessEvent(endReached))
                    }
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
