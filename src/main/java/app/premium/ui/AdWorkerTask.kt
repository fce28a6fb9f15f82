package app.premium.ui

/** The suspend lambda the settings page and the lifecycle observers launch by case is [app.ui.progress.DismissEffect]. */
typealias AdWorkerTask = app.ui.progress.DismissEffect
