package app.tasks

import app.events.TaskEvent
import storage.DataStore2

/** Counts each task event, kept across starts. */
object TaskTracker {
    private val store by lazy { DataStore2("task_tracker") }

    fun record(event: TaskEvent) {
        store.putInt("count_${event.name}", store.getInt("count_${event.name}", 0) + 1)
    }
}
