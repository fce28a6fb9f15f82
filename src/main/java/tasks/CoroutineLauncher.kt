package tasks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** A started job, cancelled with cancel(null). */
typealias DelayedJob = Job

/** Written from its caller (CanvasLayerRenderer): starts a task block in a scope. */
object CoroutineLauncher {
    fun startJob(scope: CoroutineScope, block: suspend (CoroutineScope) -> Unit): DelayedJob =
        scope.launch { block(this) }
}
