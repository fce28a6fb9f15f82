package app.compose2

/** A gesture a screen reports to its view model: a tap, or a press that is held. */
sealed interface ComposeEvent {
    data object Tap : ComposeEvent

    data object Press : ComposeEvent
}
