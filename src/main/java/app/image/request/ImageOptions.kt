/*
 * Groups everything one image request carries: the context, target size, scale and precision, an
 * optional disk cache key, the file system, separate memory, disk and network cache policies, and
 * extras.
 */
package app.image.request

import android.content.Context

import app.image.ImageLoaderFactory
import app.layout.CacheEditor
import app.layout.Precision
import app.layout.Size2

import okio.FileSystem

/**
 * Options for an image request.
 */
data class ImageOptions(
    val context: Context,
    val size: Size2,
    val scale: CacheEditor,
    val precision: Precision,
    val diskCacheKey: String?,
    val fileSystem: FileSystem,
    val memoryCachePolicy: BannerCallbacks,
    val diskCachePolicy: BannerCallbacks,
    val networkCachePolicy: BannerCallbacks,
    val extras: ImageLoaderFactory,
) {
    /**
     * Overrides the generated text so it starts with "Options(" rather than "ImageOptions(", while
     * still listing every property in declaration order.
     */
    override fun toString(): String =
        "Options(context=$context, size=$size, scale=$scale, precision=$precision, diskCacheKey=$diskCacheKey, " +
            "fileSystem=$fileSystem, memoryCachePolicy=$memoryCachePolicy, diskCachePolicy=$diskCachePolicy, " +
            "networkCachePolicy=$networkCachePolicy, extras=$extras)"
}
