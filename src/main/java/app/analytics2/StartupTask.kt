package app.analytics2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** Written from its caller (CanvasLayerRenderer, kind 16): makes the frame renderer's background scope. */
class StartupTask(val kind: Int) : () -> CoroutineScope {
    override fun invoke(): CoroutineScope = when (kind) {
        16 -> CoroutineScope(SupervisorJob() + Dispatchers.Default)
        else -> throw IllegalArgumentException("No startup task $kind")
    }
}
