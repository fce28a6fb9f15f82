package app.state

import app.ui.state.UiIntent

/** Reload a paged list from its first page. */
data object Refresh : UiIntent

/** Load a paged list's next page. */
data object LoadMore : UiIntent
