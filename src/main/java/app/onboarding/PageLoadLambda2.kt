package app.onboarding

import app.data.color.ColorDetail
import app.gallery.ui.GalleryLoadMoreFunction
import app.loadstate.ListLoadState
import app.loadstate.LoadInitSuccess
import com.melnelia.shared.data.model.MyGalleryData
import kotlinx.coroutines.sync.withLock

/**
 * Any caseIndex other than 0 takes the second branch, so only 0 selects the first path.
 */
class PageLoadLambda2(
    private val viewModel: ItemListViewModel,
    private val item: ColorDetail,
    private val caseIndex: Int
) {
    /**
     * Applies [item] to the view model's item list while holding its mutex,
     * then refreshes the UI state and sends the resulting load event.
     */
    suspend operator fun invoke() {
        if (caseIndex == 0) {
            // Holding the mutex keeps the list change, UI state refresh and event together, so no
            // other holder sees the list between steps.
            viewModel.mutex.withLock {
                viewModel.items.removeAll { it.paintId == item.paintId }
                viewModel.updateUiState { GalleryLoadMoreFunction(viewModel, 1)(this) as ListLoadState }
                // Emptiness and endReached are read after the change and inside the lock, so the
                // event reflects the list as just changed.
                viewModel.sendUiEvent(LoadInitSuccess(viewModel.items.isEmpty(), viewModel.endReached))
            }
        } else {
            viewModel.mutex.withLock {
                // Finished items replace their earlier entry; unfinished ones are removed, as in
                // the first branch.
                if (item.colorAttribute.finished) {
                    // A finished picture moves to the front of the finished list.
                    viewModel.items.removeAll { it.paintId == item.paintId }
                    viewModel.items.add(0, MyGalleryData(item.paintId, item.colorBean, item.colorAttribute))
                } else {
                    viewModel.items.removeAll { it.paintId == item.paintId }
                }
                viewModel.updateUiState { GalleryLoadMoreFunction(viewModel, 2)(this) as ListLoadState }
                viewModel.sendUiEvent(LoadInitSuccess(viewModel.items.isEmpty(), viewModel.endReached))
            }
        }
    }
}
