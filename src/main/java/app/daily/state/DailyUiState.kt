/*
 * A list's cache flag, version counter and items, exposed as a UiState.
 */
package app.daily.state

import app.ui.state.UiState

data class DailyUiState(
    val isCache: Boolean,
    val listVersion: Int,
    val listData: List<Any>
) : UiState
