package app.events

/** The user actions that task progress counts. */
enum class TaskEvent {
    TipsUsed,
}
