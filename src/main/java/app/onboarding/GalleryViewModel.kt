/*
 * Keeps both gallery counts in one state flow; each counting method queries the repository in a
 * view-model coroutine and replaces only its own count, so the two may finish in either order.
 */
package app.onboarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.db.coroutine.ColorGalleryRepository
import app.loadstate.GalleryUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The counts on the gallery page's two tabs: finished pictures and pictures in progress. */
class GalleryViewModel : ViewModel() {
    private val galleryState = MutableStateFlow(GalleryUiState(0, 0))
    val galleryStateFlow: StateFlow<GalleryUiState> = galleryState

    fun updateState(state: GalleryUiState) {
        galleryState.value = state
    }

    fun countAttributes() {
        viewModelScope.launch {
            val finished = ColorGalleryRepository.countAttributes()
            // update reads the latest state, so an in-progress count stored meanwhile survives;
            // the constructor takes the in-progress count first.
            galleryState.update { GalleryUiState(it.inProgressCount, finished) }
        }
    }

    fun countColorEntries() {
        viewModelScope.launch {
            val inProgress = ColorGalleryRepository.countColorEntries()
            galleryState.update { GalleryUiState(inProgress, it.finishedCount) }
        }
    }
}
