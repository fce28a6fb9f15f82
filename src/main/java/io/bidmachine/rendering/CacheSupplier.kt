/*
 * A zero-argument function whose kind code picks the result: 0 returns the manager itself, 1 a new
 * CacheWorker over its dispatchers and storage, 2 a text report of active holds, and any other
 * value a new coroutine scope on the background context.
 */
package io.bidmachine.rendering

import CoroutineScopes.CoroutineLauncher
import io.bidmachine.util.cache.CacheWorker
import io.bidmachine.util.cache.MediaFileCacheManager

class CacheSupplier(
    val cacheManager: MediaFileCacheManager,
    // Selects which value this supplier produces.
    val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> cacheManager
            1 -> CacheWorker(
                cacheManager.dispatchers,
                cacheManager.storage
            )
            2 -> buildString {
                append("Holder stat:")
                // The report is built under the manager's lock so activeHolds is read in one
                // consistent state; with no holds the result is "Holder stat:" plus "\n No active
                // holds".
                synchronized(cacheManager.lock) {
                    if (cacheManager.activeHolds.isEmpty()) {
                        append("\n No active holds")
                    } else {
                        cacheManager.activeHolds.forEach { (key, holders) ->
                            append("\nFile: $key\nHolders: [${holders.joinToString(", ")}]")
                        }
                    }
                }
            }
            else -> CoroutineLauncher.createScope(
                CoroutineLauncher.baseContext() + cacheManager.dispatchers.backgroundContext()
            )
        }
    }
}
