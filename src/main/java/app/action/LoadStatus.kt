package app.action

/** The completed screen's load state: the app's one load-state type. */
typealias LoadStatus = app.ui.state.LoadState
