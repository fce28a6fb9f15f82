package app.library.ui2

import app.billing.ui.CategoryEventCollector
import app.billing.ui.LoadStateCollector
import app.billing.ui.UiStateLambda
import app.db.coroutine.ColorGalleryRepository
import app.library.ui.LibraryUiState
import app.ui.PageState
import app.ui.state.LoadState
import app.ui.state.UiEvent
import app.ui.state.UiStateViewModel
import com.melnelia.shared.bean.CategoryBean
import com.melnelia.shared.data.model.LibraryData
import kotlinx.coroutines.sync.Mutex
import loadmore.ui.LoadMoreController

/**
 * One library category page: its pictures, loaded page by page ([loadLibraryPage]: 84 first, then
 * 42 at a time), and the events that set the page and its load-more footer.
 */
class ListStateHolder(val category: CategoryBean) : UiStateViewModel<LibraryUiState>() {

    /** The number of pictures the server gave so far; the next page starts there. */
    var loadedCount = 0
    val itemMutex = Mutex()
    val items = ArrayList<LibraryData>()
    var itemList: List<LibraryData> = emptyList()

    val listState get() = uiState

    override fun createInitialState(): LibraryUiState = LibraryUiState(0, emptyList(), false)

    fun sendEvent(event: UiEvent) = sendUiEvent(event)

    fun updateState(update: (Any?) -> Any?) = updateUiState { update(this) as LibraryUiState }

    /** The page's first pictures; ignored while a load runs. */
    fun loadFirstPage() {
        if (loadState == LoadState.Loading) return
        loadedCount = 0
        load()
    }

    /** The load-more footer asks for the next page (a failed first page loads from the start again). */
    fun addLibraryToPool(controller: Any?) {
        if (loadState == LoadState.Loading) return
        load()
    }

    /** A state change the load-more layout asks for: the next page. */
    fun applyState(state: LoadState) {
        if (state == LoadState.Loading) addLibraryToPool(null)
    }

    fun retry() = loadFirstPage()

    /** A picture changed (progress saved, deleted): the grid redraws its items. */
    fun refresh() = updateState(UiStateLambda(this, 1))

    private fun load() {
        loadState = LoadState.Loading
        launchInViewModel { loadLibraryPage() }
    }

    /** Hands the page's load events to its page state and footer while the page is shown. */
    suspend fun bindPageState(pageState: PageState, loadMoreState: LoadMoreController) {
        effects.collect(LoadStateCollector(pageState, loadMoreState, 0))
    }

    /** Saved and deleted pictures refresh the grid while the page is shown. */
    suspend fun observeLibraryUpdates() {
        ColorGalleryRepository.getGalleryState().collect(CategoryEventCollector(this, 1))
    }
}
