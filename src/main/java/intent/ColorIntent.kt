package intent

/** The coloring screen's intents: the app's intent type (written from ColorDetailViewModel.handleIntent). */
typealias ColorIntent = app.ui.state.UiIntent
