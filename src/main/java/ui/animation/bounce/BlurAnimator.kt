package ui.animation.bounce

/** When an analytics event is meant to be sent: no constraint, or tied to the app's or an activity's lifecycle. */
enum class BlurAnimator {
    NONE,
    AppLifecycle,
    ActivityLifecycle,
}
