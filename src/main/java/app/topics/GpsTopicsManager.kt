/*
 * Keeps a lazily created cached thread pool and a shared atomic running flag.
 */
package app.topics

import java.util.concurrent.atomic.AtomicBoolean

object GpsTopicsManager {

    private val TAG = GpsTopicsManager::class.java.toString()

    private val executor by lazy(CachedThreadPoolFactory.instance)
    val running = AtomicBoolean(false)

}
