package launcher

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** Starts the app's fire-and-forget jobs (ad timers and load loops, revenue reports) on the main thread. */
object CoroutineLauncher {
    @JvmField
    val scope: CoroutineScope = MainScope()

    /** [mask] is the default-argument mask of the compiled call sites; the job is started either way. */
    @JvmStatic
    @JvmOverloads
    fun launch(context: CoroutineContext? = null, action: suspend CoroutineScope.() -> Unit, mask: Int = 3): Job =
        scope.launch(context ?: EmptyCoroutineContext, block = action)
}
