package ui.animation.bounce

/**
 * The lifecycle an analytics event belongs to, handed on with the event to each platform adapter:
 * [AppLifecycle] for install-wide milestones (retention, day-one counters), [ActivityLifecycle]
 * for per-launch events, [Default] for all others.
 */
enum class BlurAnimator {
    Default,
    AppLifecycle,
    ActivityLifecycle,
}
