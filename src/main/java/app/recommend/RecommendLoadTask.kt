/*
 * Loads related recommendations for the owner's paint id in rounds, either starting over or
 * continuing from the owner's stored offset. Each round fetches a larger page at owner.pageNumber,
 * then advances that offset by the rows returned. Every mapped item goes into pending, but only
 * unstarted items (progress 0) go into pendingLoad. finishPage then writes both lists into the
 * owner under its resultHolder lock, updates the UI state and sends a success or failure event.
 */
package app.recommend

import com.melnelia.shared.data.model.RelatedRecommendData
import app.data.color.RelatedRecommendMapper
import app.library.ui.InitFailure
import app.library.ui.InitSuccess
import app.library.ui.LoadError
import app.library.ui.MoreSuccess
import kotlinx.coroutines.sync.withLock
import app.share.MessagePoster
import app.color.data.ColorRepository
import app.color.data.RequestError
import app.color.data.RequestSuccess
import app.resources2.AppResources
import app.ui.state.LoadState

internal class RecommendLoadTask(
    private val owner: LoadMoreViewModel,
    private val kind: Int
) {
    /**
     * A kind of 0 resets the offset and replaces the owner's lists, and any other value appends to
     * them.
     */
    suspend fun load() {
        if (kind == 0) {
            loadFirst()
        } else {
            loadNext()
        }
    }

    private suspend fun loadFirst() {
        // The old offset is kept so that a failed restart leaves pageNumber where it was before
        // this call, not at zero or partway through.
        val previousOffset = owner.pageNumber
        owner.pageNumber = 0
        var loaded = false
        val pending = ArrayList<RelatedRecommendData>()
        val pendingLoad = ArrayList<RelatedRecommendData>()
        val paintId = owner.colorBean.paintId
        for (round in 0 until 20) {
            // Each round asks for a larger page.
            val pageSize = (round + 3) * 42
            // For example, round 0 asks for 126 rows at offset 0, and a full reply makes round 1
            // ask for 168 rows at offset 126.
            when (val result = ColorRepository.fetchColorsByQuery(paintId, pageSize, owner.pageNumber)) {
                is RequestSuccess -> {
                    val data = result.data
                    owner.pageNumber += data.size
                    if (data.isEmpty()) {
                        owner.noMoreData = true
                        loaded = true
                        break
                    }
                    val mapped = RelatedRecommendMapper().toRelatedRecommendList(data, owner.colorStore)
                    pending.addAll(mapped)
                    // Only items that have not been started yet are shown.
                    pendingLoad.addAll(mapped.filter { it.colorAttribute.progress == 0 })
                    // Stop once 20 unstarted items are collected, on a short page, which means
                    // the query is exhausted, or after the last round.
                    if (pendingLoad.size >= 20 || data.size < pageSize || round == 19) {
                        // This is true only when the page came back short, such as 90 rows
                        // returned for 126 asked. Stopping because 20 items were collected, or
                        // because it was the last round, leaves it false.
                        owner.noMoreData = data.size < pageSize
                        loaded = true
                        break
                    }
                }
                is RequestError -> {
                    // An error after some unstarted items were collected still counts as a load,
                    // so those items are shown. With none collected, the load fails.
                    if (pendingLoad.isNotEmpty()) {
                        loaded = true
                    }
                    break
                }
            }
        }
        if (!loaded) {
            owner.pageNumber = previousOffset
        }
        finishPage(loaded, pending, pendingLoad)
    }



    private suspend fun loadNext() {
        var loaded = false
        val pending = ArrayList<RelatedRecommendData>()
        val pendingLoad = ArrayList<RelatedRecommendData>()
        val paintId = owner.colorBean.paintId
        for (round in 0 until 20) {
            // Each round asks for a larger page.
            val pageSize = (round + 3) * 42
            when (val result = ColorRepository.fetchColorsByQuery(paintId, pageSize, owner.pageNumber)) {
                is RequestSuccess -> {
                    val data = result.data
                    owner.pageNumber += data.size
                    if (data.isEmpty()) {
                        owner.noMoreData = true
                        loaded = true
                        break
                    }
                    val mapped = RelatedRecommendMapper().toRelatedRecommendList(data, owner.colorStore)
                    pending.addAll(mapped)
                    // Only items that have not been started yet are shown.
                    pendingLoad.addAll(mapped.filter { it.colorAttribute.progress == 0 })
                    // The stop rule matches loadFirst, but offsets advanced by earlier rounds stay
                    // in place if a later round fails.
                    if (pendingLoad.size >= 20 || data.size < pageSize || round == 19) {
                        owner.noMoreData = data.size < pageSize
                        loaded = true
                        break
                    }
                }
                is RequestError -> {
                    if (pendingLoad.isNotEmpty()) {
                        loaded = true
                    }
                    break
                }
            }
        }
        finishPage(loaded, pending, pendingLoad)
    }



    private suspend fun finishPage(
        loaded: Boolean,
        pending: List<RelatedRecommendData>,
        pendingLoad: List<RelatedRecommendData>
    ) {
        if (loaded) {
            owner.loadState = LoadState.Success
            // Both lists and the items snapshot change inside one lock, so readers holding the
            // lock never see them out of step.
            owner.resultHolder.withLock {
                if (kind == 0) {
                    owner.pendingItems.clear()
                }
                owner.pendingItems.addAll(pending)
                if (kind == 0) {
                    owner.loadedItems.clear()
                }
                owner.loadedItems.addAll(pendingLoad)
                // toList makes a copy, so later appends to loadedItems do not change the list
                // already handed to the UI.
                owner.items = owner.loadedItems.toList()
            }
            owner.updateUiState { copy(listVersion = listVersion + 1, listData = owner.items) }
            if (kind == 0) {
                // The empty flag counts only unstarted items, so it can be true even when the
                // query returned rows.
                owner.sendUiEvent(InitSuccess(owner.items.isEmpty(), owner.noMoreData))
            } else {
                owner.sendUiEvent(MoreSuccess(owner.noMoreData))
            }
        } else {
            // This path is taken when no round sets loaded.
            owner.loadState = LoadState.Failed
            if (kind == 0) {
                owner.sendUiEvent(InitFailure(true))
            } else {
                owner.sendUiEvent(LoadError)
            }
            // The failure message is posted for both kinds, after the event.
            MessagePoster.showResourceMessage(AppResources.loadFailed())
        }
    }
}
