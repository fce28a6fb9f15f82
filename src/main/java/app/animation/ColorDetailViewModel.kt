package app.animation

import app.mellatia.MellaTiaState
import app.mellatia.Scene
import app.star.state.MellaTiaStateProvider
import app.ui.state.UiStateViewModel

/**
 * The star-score overlay's view model, one for the app (ViewModelRegistry; ScreenDefaults.screenItem and
 * AnchorScreen hold the same instance). [register] takes the stars a finished picture earned and sends them to
 * the overlay, which flies them to the library score; once they land ([landStars]) they count on the score,
 * the ui state.
 */
class ColorDetailViewModel : UiStateViewModel<MellaTiaState>() {
    /** Stars registered and not yet landed on the score. */
    var pendingStars = 0

    override fun createInitialState() = MellaTiaState(Scene.ScreenCenter, Scene.LibScore, 0)

    fun register(event: MellaTiaStateProvider) {
        pendingStars += event.mellaTiaState.starNumber
        sendUiEvent(event)
    }

    fun landStars() {
        val landed = pendingStars
        pendingStars = 0
        updateUiState { MellaTiaState(Scene.ScreenCenter, Scene.LibScore, starNumber + landed) }
    }
}
