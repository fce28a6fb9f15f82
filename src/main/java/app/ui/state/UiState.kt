package app.ui.state

/** A screen's state, held by a [UiStateViewModel]. */
interface UiState

/** A one-off event a [UiStateViewModel] sends to its screen. */
interface UiEvent
