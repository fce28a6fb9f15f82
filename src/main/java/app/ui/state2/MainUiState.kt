package app.ui.state2

import app.ui.state.UiState

/**
 * copy() keeps the same list references while changing other fields such as showLoading.
 */
data class MainUiState(
    val state: ComposeMenuItems,
    val bannerList: List<*>,
    val categoryList: List<*>,
    val showLoading: Boolean
): UiState
