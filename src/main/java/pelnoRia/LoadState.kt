package pelnoRia

/** The editor's load state under the name the loading dialog uses (one type for every screen). */
typealias LoadState = app.ui.state.LoadState
