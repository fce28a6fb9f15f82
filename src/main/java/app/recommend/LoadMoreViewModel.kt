package app.recommend

import app.analytics.AnchoredDragModifier
import app.events.types.SdkUtils
import app.state.LoadMore
import app.state.LoadMoreEffect
import app.state.RelatedRecommendUiState
import app.state.Refresh
import app.ui.state.LoadState
import app.ui.state.UiState
import app.ui.state.UiStateViewModel
import com.melnelia.shared.bean.ColorBean
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Keeps a paged list of colors: Refresh replaces the list and LoadMore appends to it, while
 * loadState turns away a second request during a running one.
 */
class LoadMoreViewModel(
    private val colorBean: ColorBean,
    private val causeType: AnchoredDragModifier
) : UiStateViewModel() {

    override fun createInitialState(): UiState = RelatedRecommendUiState(emptyList())

    /**
     * Serializes both loaders so a Refresh and a LoadMore never update items, hasMore or
     * pageNumber at the same time.
     */
    private val resultHolder = Mutex()
    private var items = emptyList<ColorBean>()
    private var pageNumber = 0
    private var hasMore = false
    private val ids = LinkedHashSet<ColorBean>()
    private val colorSet = LinkedHashSet<ColorBean>()

    fun dispatch(intent: SdkUtils) {
        when (intent) {
            is Refresh -> {
                // A repeated Refresh still answers with an effect built from the current list, so
                // the caller's refresh indicator gets a reply.
                if (loadState == LoadState.Loading) {
                    sendUiEvent(LoadMoreEffect(items.isEmpty(), hasMore))
                    return
                }
                loadState = LoadState.Loading
                launchInViewModel {
                    resultHolder.withLock {
                        // Reset before fetching so a later LoadMore is allowed again even if an
                        // earlier page ended the list.
                        hasMore = true
                        pageNumber = 1

                        val result = withContext(Dispatchers.IO) {
                            Thread.sleep(3000)
                            // About half of the simulated fetches fail.
                            if (Random.nextBoolean()) {
                                Result.failure<List<ColorBean>>(IllegalStateException("error"))
                            } else {
                                val colors = colors(10, System.currentTimeMillis())
                                ids.addAll(colors)
                                Result.success(colors)
                            }
                        }
                        val colors = result.getOrNull()
                        if (colors != null) {
                            items = colors
                            render<RelatedRecommendUiState> { copy(listData = items) }
                            // A full page of 10 means more may follow; a shorter first page sends
                            // no effect.
                            if (items.size >= 10){
                                sendUiEvent(LoadMoreEffect(items.isEmpty(), true))
                            }
                            loadState = LoadState.Success
                            pageNumber++
                        } else {
                            // Failure reports an empty list with more available and leaves items
                            // unchanged.
                            sendUiEvent(LoadMoreEffect(true, true))
                            loadState = LoadState.Error
                        }
                    }
                }
            }
            is LoadMore -> {
                if (loadState == LoadState.Loading) {
                    return
                }
                loadState = LoadState.Loading
                launchInViewModel {
                    resultHolder.withLock {
                        // Once a short page has been seen, LoadMore ends in Error without fetching
                        // until the next Refresh.
                        if (!hasMore) {
                            sendUiEvent(LoadMoreEffect(items.isEmpty(), hasMore))
                            loadState = LoadState.Error
                            return@launchInViewModel
                        }
                        val result = withContext(Dispatchers.IO) {
                            Thread.sleep(1000)
                            if (Random.nextBoolean()) {
                                Result.failure<List<ColorBean>>(IllegalStateException("error"))
                            } else {
                                val colors = colors(10, System.currentTimeMillis())
                                ids.addAll(colors)
                                Result.success(colors)
                            }
                        }
                        val colors = result.getOrNull()
                        if (colors != null) {
                            // Builds a new list, so the rendered state gets a fresh reference.
                            items = items + colors
                            render<RelatedRecommendUiState> { copy(listData = items) }
                            // A page of 10 items keeps paging on; a page of 7 stops it.
                            hasMore = colors.size >= 10
                            sendUiEvent(LoadMoreEffect(items.isEmpty(), hasMore))
                            loadState = LoadState.Success
                            pageNumber++
                        } else {
                            sendUiEvent(LoadMoreEffect(true, true))
                            loadState = LoadState.Error
                        }
                    }
                }
            }
        }
    }
}

private fun colors(count: Int, seed: Long): List<ColorBean> {
    // Zero gives an empty list; a negative count throws IllegalArgumentException.
    require(count >= 0) { "count must be >= 0" }
    // Ids run seed, seed+1, and so on, so one call yields distinct ids; the value is six uppercase
    // hex digits, e.g. 255 becomes "#0000FF".
    return List(count) { index ->
        ColorBean(
            id = seed + index, // 每次调用基于 seed 和索引生成不同的 id
            name = "RandomColor",
            value = "#%06X".format(Random.nextInt(0xFFFFFF + 1))
        )
    }

}
