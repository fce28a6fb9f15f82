package app.ui.state2

/** Where the app's launch stands: the splash, the first data load, then the home screen. */
enum class LaunchEvent {
    Idle,
    SplashStart,
    LoadFinished,
    SplashFinished,
}
