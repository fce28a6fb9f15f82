package app.ui.state2

import app.ui.state.UiState

/**
 * copy() keeps the same list references while changing other fields such as showLoading.
 */
data class MainUiState(
    val state: LaunchEvent,
    val bannerList: List<*>,
    val categoryList: List<*>,
    val showLoading: Boolean
): UiState {
    /** The launch data is loaded, so the splash may end. */
    val isLoaded: Boolean get() = state == LaunchEvent.LoadFinished

    /** The Start button shows until it is pressed. */
    val showStartButton: Boolean get() = state == LaunchEvent.Idle
}
