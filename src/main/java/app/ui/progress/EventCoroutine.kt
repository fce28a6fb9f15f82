package app.ui.progress

/** The suspend lambda that RemoteConfigUpdater launches to wait for the cloud A/B values is [DismissEffect]. */
typealias EventCoroutine = DismissEffect
