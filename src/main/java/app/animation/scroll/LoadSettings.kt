package app.animation.scroll

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

/**
 * The work that [AppSettings.load] starts: once the remote settings are in
 * ([AppSettings.configLoaded]) the callback runs at once; until then it waits in
 * [AppSettings.entries] for the fetch to finish.
 */
class LoadSettings(private val callback: Function1<Any?, Unit>, continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val loaded = AppSettings.adByUserPref.withLock {
            if (!AppSettings.configLoaded) AppSettings.entries.add(callback)
            AppSettings.configLoaded
        }
        if (loaded) callback(true)
    }
}
