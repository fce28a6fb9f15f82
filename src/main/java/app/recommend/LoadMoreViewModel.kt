package app.recommend

import app.analytics.RecommendScene
import app.library.ui.InitSuccess
import app.library.ui.MoreSuccess
import app.state.LoadMore
import app.state.RelatedRecommendUiState
import app.state.Refresh
import app.ui.state.LoadState
import app.ui.state.UiIntent
import app.ui.state.UiStateViewModel
import com.melnelia.shared.bean.ColorBean
import com.melnelia.shared.data.model.RelatedRecommendData
import kotlinx.coroutines.sync.Mutex

/**
 * Keeps a paged list of related pictures: Refresh replaces the list and LoadMore appends to it,
 * while loadState turns away a second request during a running one. [RecommendLoadTask] fetches
 * the pages.
 */
class LoadMoreViewModel(
    val colorBean: ColorBean,
    val colorStore: RecommendScene
) : UiStateViewModel<RelatedRecommendUiState>() {

    override fun createInitialState(): RelatedRecommendUiState = RelatedRecommendUiState(listData = emptyList())

    /**
     * Serializes both loaders so a Refresh and a LoadMore never update items, noMoreData or
     * pageNumber at the same time.
     */
    val resultHolder = Mutex()
    var items = emptyList<RelatedRecommendData>()
    var pageNumber = 0
    var noMoreData = false
    val pendingItems = ArrayList<RelatedRecommendData>()
    val loadedItems = ArrayList<RelatedRecommendData>()

    fun dispatch(intent: UiIntent) {
        when (intent) {
            is Refresh -> {
                // A repeated Refresh still answers with an event built from the current list, so
                // the caller's refresh indicator gets a reply.
                if (loadState == LoadState.Loading) {
                    sendUiEvent(InitSuccess(items.isEmpty(), noMoreData))
                    return
                }
                loadState = LoadState.Loading
                launchInViewModel { RecommendLoadTask(this@LoadMoreViewModel, 0).load() }
            }
            is LoadMore -> {
                if (loadState == LoadState.Loading) {
                    return
                }
                // Once a short page has been seen, LoadMore answers without fetching until the
                // next Refresh.
                if (noMoreData) {
                    sendUiEvent(MoreSuccess(true))
                    return
                }
                loadState = LoadState.Loading
                launchInViewModel { RecommendLoadTask(this@LoadMoreViewModel, 1).load() }
            }
        }
    }
}
