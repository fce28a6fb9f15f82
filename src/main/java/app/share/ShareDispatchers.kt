package app.share

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** Application-wide scopes for work that outlives a screen. */
object ShareDispatchers {
    val IO = CoroutineScope(SupervisorJob() + Dispatchers.IO)
}
