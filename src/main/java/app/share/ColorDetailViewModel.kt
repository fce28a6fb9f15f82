package app.share

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.sync.Mutex

/** The keyed delayed jobs of [CachedJobLauncher.launchCached], and the lock their changes take. */
object ColorDetailViewModel {
    val mutex = Mutex()

    /** The running job under each key; a finished job removes its own entry. */
    val cache = ConcurrentHashMap<String, TaskEntry>()
}
