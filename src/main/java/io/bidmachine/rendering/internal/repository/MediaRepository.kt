/*
 * Resolves media assets to cached files, URIs and bitmaps, delegating fetching and storing to a
 * lazily created MediaFileCacheManager. Suspend methods return Result values and switch
 * dispatchers themselves: cache work runs on the io dispatcher and byte-array decoding on the
 * default dispatcher. requestMediaSource is the callback entry point. It launches in the supplied
 * scope, stores the source, and reports either the cached MediaFile or the failure on the main
 * dispatcher. A null from BitmapFactory is turned into a failed Result rather than a null bitmap.
 */
package io.bidmachine.rendering.internal.repository

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri

import io.bidmachine.rendering.MediaSourceProvider
import io.bidmachine.rendering.ResultCallback
import io.bidmachine.rendering.internal.CoroutineDispatchers
import io.bidmachine.rendering.model.ImageModel
import io.bidmachine.rendering.model.MediaAsset
import io.bidmachine.rendering.model.MediaAssetType
import io.bidmachine.rendering.model.MediaFile
import io.bidmachine.util.prepareUrl

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import media.MediaSource

/**
 * A repository for managing media resources.
 *
 * This class is responsible for handling the fetching, caching, and decoding of media resources.
 */
internal class MediaRepository(
    private val mediaFileCacheManagerProvider: () -> MediaFileCacheManager,
    private val coroutineScope: CoroutineScope,
    private val coroutineDispatchers: CoroutineDispatchers,
) : MediaSourceProvider {

    /**
     * The provider runs only on the first access by any cache method, so the manager is created
     * once per repository and not at construction.
     */
    private val cacheState by lazy { mediaFileCacheManagerProvider() }

    suspend fun loadMediaMetadata(source: MediaAsset): Result<MediaFile> = withContext(coroutineDispatchers.ioDispatcher) {
        return@withContext cacheState.loadMetadata(source)
    }

    suspend fun decodeBitmap(
        source: MediaAsset,
        mediaSourceHolder: Any,
        options: BitmapFactory.Options?
    ): Result<Bitmap> = withContext(coroutineDispatchers.ioDispatcher) {
        // A failed load passes through mapCatching unchanged. A null decode or a thrown decode
        // error becomes a failure.
        return@withContext fetchMediaUrls(source.urls, mediaSourceHolder).mapCatching { uri ->
            BitmapFactory.decodeFile(uri.path, options) ?: throw createUnknownError()
        }
    }

    private suspend fun fetchMediaUrls(
        urls: List<String>,
        mediaSourceHolder: Any
    ): Result<Uri> = withContext(coroutineDispatchers.ioDispatcher) {
        return@withContext cacheState.load(urls, mediaSourceHolder)
    }

    override fun requestMediaSource(
        mediaSource: MediaSource,
        mediaSourceHolder: Any,
        resultCallback: ResultCallback
    ) {
        // A non-null value means the store succeeded, since a Result<MediaFile> yields null only
        // on failure. Each request fires exactly one callback method.
        coroutineScope.launch {
            val result = storeMediaSource(mediaSource, mediaSourceHolder)
            val mediaFile = result.getOrNull()
            if (mediaFile != null) {
                cacheMediaFile(resultCallback, mediaFile)
            } else {
                dispatchResult(resultCallback, result)
            }
        }
    }

    suspend fun storeMediaSource(
        mediaSource: MediaSource,
        mediaSourceHolder: Any
    ): Result<MediaFile> = withContext(coroutineDispatchers.ioDispatcher) {
        return@withContext cacheState.store(mediaSource, mediaSourceHolder)
    }

    suspend fun loadMediaSource(
        source: MediaAsset,
        mediaSourceHolder: Any
    ): Result<Uri> = withContext(coroutineDispatchers.ioDispatcher) {
        return@withContext cacheState.load(source, mediaSourceHolder)
    }

    suspend fun parseVideoUri(source: MediaAsset, mediaSourceHolder: Any): Result<Uri> {
        return when (source.type) {
            MediaAssetType.LIST -> fetchMediaUrls(source.urls, mediaSourceHolder)
            MediaAssetType.URL -> {
                // The video is streamed straight from the first url
                val url = source.urls.first()
                runCatching {
                    // A parse exception becomes null here, so a thrown error and a null URI both
                    // end as the same failure naming the url.
                    val uri = runCatching { Uri.parse(prepareUrl(url)) }.getOrNull()
                    uri ?: throw Exception("Can't parse video stream url - $url")
                }
            }
        }
    }

    /**
     * A null from decodeByteArray means the bytes could not be decoded and becomes a failure.
     */
    suspend fun decodeImageModel(imageModel: ImageModel, options: BitmapFactory.Options?): Result<Bitmap> = withContext(coroutineDispatchers.defaultDispatcher) {
        return@withContext runCatching {
            val data = imageModel.data
            BitmapFactory.decodeByteArray(data, 0, data.size, options) ?: throw createUnknownError()
        }
    }

    suspend fun prepareMediaSource(
        source: MediaAsset,
        mediaSourceHolder: Any
    ): Result<Uri> = withContext(coroutineDispatchers.ioDispatcher) {
        // parseVideoUri switches context only in its LIST branch. This wrapper also moves the URL
        // branch's parsing onto the io dispatcher.
        return@withContext parseVideoUri(source, mediaSourceHolder)
    }

    /**
     * Ensures [resultCallback] result is dispatched on main thread [CoroutineDispatchers.mainDispatcher]
     */
    private suspend fun cacheMediaFile(resultCallback: ResultCallback, media: MediaFile) {
        withContext(coroutineDispatchers.mainDispatcher) {
            resultCallback.onMediaFileCached(media)
        }
    }

    /**
     * Ensures [resultCallback] result is dispatched on main thread [CoroutineDispatchers.mainDispatcher]
     */
    private suspend fun dispatchResult(resultCallback: ResultCallback, data: Result<Any?>) {
        withContext(coroutineDispatchers.mainDispatcher) {
            resultCallback.onResult(data)
        }
    }

    /**
     * Shared by both bitmap decoders for the case where BitmapFactory returns null without
     * throwing.
     */
    private fun createUnknownError(): Exception {
        return Exception("Unknown error")
    }
}
