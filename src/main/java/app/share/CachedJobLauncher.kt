package app.share

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlin.jvm.internal.Ref

object CachedJobLauncher {
    suspend fun CoroutineScope.launchCached(key: String, block: suspend () -> Unit, timeoutMillis: Long) {
        // Holding the mutex makes cancel, launch and map update one step, so concurrent calls with
        // the same key cannot both leave a running entry.
        ColorDetailViewModel.mutex.withLock {
            val map = ColorDetailViewModel.cache

            // a job already running under the same key is replaced
            map[key]?.job?.cancel()

            // filled in below, once the entry for the new job exists
            val ref = Ref.ObjectRef<TaskEntry?>()

            val job = launch {
                TimeoutRunner(timeoutMillis, ref, block).run(this)
            }

            job.invokeOnCompletion { ref.element?.let { map.remove(key, it) } }

            val entry = TaskEntry(job, block)

            ref.element = entry
            map[key] = entry
        }
    }
}
