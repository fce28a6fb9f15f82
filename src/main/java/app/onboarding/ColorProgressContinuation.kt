/*
 * Updates a PageListViewModel's items for one ColorDetail while holding the owner's mutex. It then
 * refreshes the UI state through LoadMoreStateMapper and sends a LoadInitSuccessEvent built from
 * the changed list. Kind 0 only removes the picture. Other kinds remove it when finished, move it
 * to the front when progress is positive, and otherwise leave the list as it is.
 */
package app.onboarding

import app.data.color.ColorDetail
import app.gallery.ui.LoadMoreStateMapper
import app.loadstate.ListLoadState
import app.loadstate.LoadInitSuccessEvent
import com.melnelia.shared.data.model.MyGalleryData

class ColorProgressContinuation(
    private val owner: PageListViewModel,
    private val source: ColorDetail,
    private val kind: Int,
) {
    suspend fun invokeSuspend() {
        val mutex = owner.mutex
        mutex.lock()
        // Unlocking in finally releases the mutex even if a UI update throws, so later callers are
        // not blocked.
        try {
            val items = owner.items
            when (kind) {
                0 -> {
                    items.removeAll { it.paintId == source.paintId }
                    owner.updateUiState { LoadMoreStateMapper(owner, 1)(this) as ListLoadState }
                    owner.sendUiEvent(
                        LoadInitSuccessEvent(
                            items.isEmpty(),
                            owner.endReached
                        )
                    )
                }
                else -> {
                    // Finished is checked first, so a finished picture is removed whatever its
                    // progress. With progress 0 the list is unchanged, but the state and event are
                    // still sent.
                    if (source.colorAttribute.finished) {
                        items.removeAll { it.paintId == source.paintId }
                    } else if (source.colorAttribute.progress > 0) {
                        // The picture moves to the front of the in-progress list.
                        items.removeAll { it.paintId == source.paintId }
                        items.add(0, MyGalleryData(source.paintId, source.colorBean, source.colorAttribute))
                    }
                    owner.updateUiState { LoadMoreStateMapper(owner, 2)(this) as ListLoadState }
                    owner.sendUiEvent(
                        LoadInitSuccessEvent(
                            items.isEmpty(),
                            owner.endReached
                        )
                    )
                }
            }
        } finally {
            mutex.unlock(null)
        }
    }
}
