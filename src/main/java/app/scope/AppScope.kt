package app.scope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** The process-wide coroutine scope, on the main thread; one failing job does not end the others. */
object AppScope {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** Launches [block] in [scope]; [defaults] is the mask of defaulted arguments (context). */
    fun launch(context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, defaults: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, block = block)
}
