/*
 * Runs one of two background tasks for a cache key. In modes 0 and 1 it downloads through
 * ImageLoader.download and, if notify is set, tells the loader's listener whether that worked. In
 * mode 2 it writes a bitmap to the key's cache path, recycles the bitmap and posts the resulting
 * path to the cache's handler. invoke builds a fresh job through create and runs invokeSuspend
 * once. No branch suspends, so each branch returns Unit directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.bitmap

import android.graphics.Bitmap
import bitmaps.BitmapWriter
import com.unity3d.ads.IlLL11iiiIlLL_2
import coroutine.SuspendBlock
import files.CacheFiles
import kotlin.coroutines.Continuation
import thumbnail.ThumbnailCache
import kotlin.throwOnFailure

/**
 * Coroutine body with three modes: modes 0 and 1 run the loader for [key] and report
 * the result to its listener, mode 2 writes a bitmap to the cache path of [key].
 */
class BitmapLoadJob : SuspendBlock, Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch in create, invoke and invokeSuspend; any value other than 0 or 1 takes
     * the bitmap-writing branch.
     */
    @JvmField val mode: Int
    /**
     * Holds an ImageLoader in modes 0 and 1 and a ThumbnailCache otherwise; it is only read
     * through casts, so a mode that does not match the constructor used throws ClassCastException.
     */
    @JvmField val target: Any?
    @JvmField val key: String
    /**
     * When false, the job still downloads or writes but reports nothing.
     */
    @JvmField val notify: Boolean
    /**
     * A String name in modes 0 and 1, passed to onLoaded and onFailed; a Bitmap otherwise.
     */
    @JvmField val payload: Any?

    constructor(
        loader: ImageLoader,
        key: String,
        notify: Boolean,
        name: String,
        continuation: Continuation<*>?,
        mode: Int
    ) : super(2, continuation) {
        this.mode = mode
        target = loader
        this.key = key
        this.notify = notify
        payload = name
    }

    constructor(
        cache: ThumbnailCache,
        key: String,
        bitmap: Bitmap,
        notify: Boolean,
        continuation: Continuation<*>?
    ) : super(2, continuation) {
        // Mode is fixed here, so this constructor always yields the writing branch.
        mode = 2
        target = cache
        this.key = key
        payload = bitmap
        this.notify = notify
    }

    /**
     * Copies every field into a new job bound to completion; value is unused.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (mode) {
            0 -> {
                val loader = target as ImageLoader
                val name = payload as String
                BitmapLoadJob(loader, key, notify, name, completion, 0)
            }
            1 -> {
                val loader = target as ImageLoader
                val name = payload as String
                BitmapLoadJob(loader, key, notify, name, completion, 1)
            }
            else -> {
                val cache = target as ThumbnailCache
                val bitmap = payload as Bitmap
                BitmapLoadJob(cache, key, bitmap, notify, completion)
            }
        }
    }

    /**
     * p1 only reaches create, which ignores it. p2 must be a Continuation or the cast throws.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val completion = p2 as Continuation<*>
        return when (mode) {
            0 -> (create(p1, completion) as BitmapLoadJob).invokeSuspend(Unit)
            1 -> (create(p1, completion) as BitmapLoadJob).invokeSuspend(Unit)
            else -> (create(p1, completion) as BitmapLoadJob).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (mode) {
            0 -> {
                val name = payload as String
                // Rethrows a failure carried by result before any download starts.
                result.throwOnFailure()
                val loader = target as ImageLoader
                // The Boolean picks onLoaded, which gets name and key, or onFailed, which gets
                // name only; with a null listener nothing is reported.
                val downloaded = ImageLoader.download(loader, key)
                if (notify) {
                    if (downloaded) {
                        loader.listener?.onLoaded(name, key)
                    } else {
                        loader.listener?.onFailed(name)
                    }
                }
                return Unit
            }
            1 -> {
                val name = payload as String
                result.throwOnFailure()
                val loader = target as ImageLoader
                val downloaded = ImageLoader.download(loader, key)
                if (notify) {
                    if (downloaded) {
                        loader.listener?.onLoaded(name, key)
                    } else {
                        loader.listener?.onFailed(name)
                    }
                }
                return Unit
            }
            else -> {
                result.throwOnFailure()
                val cache = target as ThumbnailCache
                val bitmap = payload as Bitmap
                // The path stays null when writing fails
                var path: String?
                try {
                    // If pathFor throws or write returns false, path ends up null, so the posted
                    // runnable receives null instead of the path.
                    path = CacheFiles.pathFor(key)
                    if (!BitmapWriter.write(bitmap, path)) {
                        path = null
                    }
                } catch (e: Throwable) {
                    path = null
                }
                // Recycled whether or not the write succeeded, so callers must not use the bitmap
                // after handing it to this job.
                bitmap.recycle()
                if (notify) {
                    // The runnable gets path, cache and key, and is posted only when notify is
                    // true.
                    cache.handler.value.post(IlLL11iiiIlLL_2(path, cache, key))
                }
                return Unit
            }
        }
    }
}
