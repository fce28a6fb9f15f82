/*
 * Pairs a coroutine Job with its suspend task and an executed flag that starts as false.
 */
package app.share

import kotlinx.coroutines.Job

data class TaskEntry(
    val job: Job,
    val task: suspend () -> Unit,
    var executed: Boolean = false,
)
