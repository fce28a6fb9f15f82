/*
 * Keeps shared, mutable settings as static fields and builds a MediaRepository around a media
 * cache manager. createRepository wraps the manager in a CacheSupplier of kind 0, so invoking that
 * supplier hands the same manager back, and pairs it with a new coroutine scope on the base
 * context plus the shared worker context.
 */
package io.bidmachine.rendering

import CoroutineScopes.CoroutineLauncher
import com.google.android.play.core.appupdate.ILill1111LIIi
import configuration.RenderingConfig
import io.bidmachine.ContextValueProvider
import io.bidmachine.rendering.internal.RepositoryConfig
import io.bidmachine.rendering.internal.repository.MediaRepository
import io.bidmachine.util.CoroutineContexts
import io.bidmachine.util.cache.MediaFileCacheManager
import java.util.concurrent.atomic.AtomicBoolean

object CacheFactory {

    @JvmField
    var renderingConfig: RenderingConfig? = null

    /**
     * Volatile makes a write from one thread visible to reads on other threads without a lock.
     */
    @Volatile
    @JvmField
    var sharedInstance: ContextValueProvider? = null

    @JvmField
    var appUpdateComponent: ILill1111LIIi? = null

    @JvmField
    val initialized = AtomicBoolean(false)

    @JvmStatic
    fun createRepository(mediaFileCacheManager: MediaFileCacheManager): MediaRepository {
        return MediaRepository(
            CacheSupplier(mediaFileCacheManager, 0),
            CoroutineLauncher.createScope(CoroutineLauncher.baseContext() + CoroutineContexts.shared.workerContext()),
            RepositoryConfig.DEFAULT
        )

    }

}
