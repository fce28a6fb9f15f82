/*
 * Exposes a lambda that creates a new cached thread pool each time it is invoked.
 */
package app.topics

import java.util.concurrent.Executors

object CachedThreadPoolFactory {
    val instance = { Executors.newCachedThreadPool() }
}
