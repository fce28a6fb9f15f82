package app.daily.state

import app.ui.state.UiEvent
import app.ui.state.UiState

/**
 * Equality covers all three fields, so a listVersion change alone makes two states differ.
 */
data class DailyUiState(
    val isCache: Boolean,
    val listVersion: Int,
    val listData: List<Any>
) : UiState {
    /** The cached list is shown while the first network page is still loading. */
    data object CacheHit : UiEvent

    data class Loaded(val isEmpty: Boolean, val noMore: Boolean) : UiEvent

    data class Error(val isEmpty: Boolean) : UiEvent
}
