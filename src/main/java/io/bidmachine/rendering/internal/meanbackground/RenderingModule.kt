/*
 * Builds the rendering objects from one shared coroutine context, one MraidConfig and one
 * MediaTracker. The loaders are lazy and built only when first read. createSource and
 * createRenderer each build a new object from config values plus the shared bitmapCache.
 */
package io.bidmachine.rendering.internal.meanbackground

import Iiil1liiIIlL.iILlIl1IilI1i_2
import com.google.firebase.messaging.IliiL1LliI1i
import io.bidmachine.media3.extractor.ts.iIlIi1LIli
import io.bidmachine.rendering.internal.animation.AnimationHandler
import io.bidmachine.rendering.internal.coroutines.defaultDispatcher
import kotlin.coroutines.CoroutineContext
import pool.BoundedPool

internal class RenderingModule {
    /**
     * Because defaultDispatcher() is on the right of plus, it replaces any dispatcher in the
     * left-hand context, since the right side wins on duplicate keys.
     */
    val coroutineContext: CoroutineContext = iILlIl1IilI1i_2.iilLiILi() + defaultDispatcher()
    val config = MraidConfig()

    /**
     * Each Lazy runs its initializer only on the first read of value. The integer given to
     * ModuleLoaderInitializer is all that tells the three module loaders apart.
     */
    val sourceLoader = lazy(ModuleLoaderInitializer(this, 2))
    val fileLoader = lazy(FileLoaderInitializer)
    val streamLoader = lazy(StreamLoaderInitializer)
    val mediaLoader = lazy(ModuleLoaderInitializer(this, 0))
    val resourceLoader = lazy(ResourceLoaderInitializer)
    val uriLoader = lazy(ModuleLoaderInitializer(this, 1))

    val bitmapCache = MediaTracker()

    val frameSource = AnimationHandler(
        FrameParams(config.frameWidth, config.frameHeight, BoundedPool(config.range.ILIlLiLl1I, 5)),
    )
    /**
     * This pool is a separate BoundedPool from the one inside frameSource, though both use the
     * same config value and 5, so they share no entries.
     */
    val bitmapPool = ActivityManager(BoundedPool(config.range.ILIlLiLl1I, 5))

    /**
     * at is force-unwrapped, so a null throws NullPointerException before anything is built,
     * whereas createRenderer passes at on unchecked.
     */
    fun createSource(at: Int?) = iIlIi1LIli(
        SourceParams(
            at!!,
            config.range.ILIlLiLl1I,
            config.size.IiLlLiL,
            config.size.ILIlLiLl1I,
        ),
        bitmapCache
    )

    /**
     * Every renderer shares the module's coroutineContext, bitmapPool and bitmapCache but gets its
     * own AnimationHandler.
     */
    fun createRenderer(at: Int?) = IliiL1LliI1i(
        coroutineContext,
        bitmapPool,
        AnimationHandler(
            RenderParams(
                at,
                config.alpha,
                config.blur,
                config.spread,
            ),
        ),
        bitmapCache
    )
}
