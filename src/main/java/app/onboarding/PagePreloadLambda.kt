package app.onboarding

import app.db.coroutine.ColorGalleryRepository
import app.loadstate.GalleryUiState

class PagePreloadLambda(
    private val viewModel: GalleryViewModel
) {
    /** Loads the attribute and color entry counts and hands both to the view model. */
    suspend operator fun invoke() {
        // The counts run one after the other, and both finish before the state update.
        val attributes = ColorGalleryRepository.countAttributes()
        val entries = ColorGalleryRepository.countColorEntries()
        viewModel.updateState(GalleryUiState(entries, attributes))
    }
}
