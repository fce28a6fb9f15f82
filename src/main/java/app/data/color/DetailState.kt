package app.data.color

/**
 * Pairs a content state with a press state; equality and copy cover both.
 */
data class DetailState(val state: ContentState, val detail: PressState)
