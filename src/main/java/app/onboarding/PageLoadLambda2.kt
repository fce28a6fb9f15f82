package app.onboarding

import app.colordetail.ColorDetailMatcher
import app.data.color.ColorDetail
import SyroRel.GalleryDataProvider
import app.gallery.ui.GalleryLoadMoreFunction
import app.loadstate.LoadInitSuccess
import app.tracker.WinterTracker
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
                viewModel.items.I1IIilIii1l(ColorDetailMatcher(1, item))
                viewModel.updateUiState(GalleryLoadMoreFunction(viewModel, 1))
                // Emptiness and endReached are read after the change and inside the lock, so the
                // event reflects the list as just changed.
                viewModel.sendUiEvent(LoadInitSuccess(viewModel.items.isEmpty(), viewModel.endReached))
            }
        } else {
            viewModel.mutex.withLock {
                // Finished items go through replaceMatching; unfinished ones take the same list
                // call as the first branch, with matcher code 3.
                if (item.colorAttribute.finished) {
                    WinterTracker.replaceMatching(
                        viewModel.items,
                        ColorDetailMatcher(2, item),
                        GalleryDataProvider(
                            1, item
                        )
                    )
                } else {
                    viewModel.items.I1IIilIii1l(ColorDetailMatcher(3, item))
                }
                viewModel.updateUiState(GalleryLoadMoreFunction(viewModel, 2))
                viewModel.sendUiEvent(LoadInitSuccess(viewModel.items.isEmpty(), viewModel.endReached))
            }
        }
    }
}
