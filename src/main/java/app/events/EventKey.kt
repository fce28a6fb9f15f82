package app.events

/** Keys of the events in app.queue.EventQueue. */
enum class EventKey {
    /** The app was opened on a day since install (RetentionObserver). */
    InstallDay,
}
