package app.ui.state

/** Something the user did that a view model handles. */
interface UiIntent
