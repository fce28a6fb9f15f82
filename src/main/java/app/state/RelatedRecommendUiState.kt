package app.state

import app.ui.state.UiState

/**
 * Data class, so states are equal only when listVersion and listData both match.
 */
data class RelatedRecommendUiState(
    val listVersion: Int = 0,
    val listData: List<PageResult<InternalImage>>,
) : UiState
