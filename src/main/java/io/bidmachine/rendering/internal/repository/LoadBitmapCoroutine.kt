/*
 * Sends a media source to the matching MediaRepository method, chosen by whether the source is
 * remote or local. The outcome comes back as a Result.
 */
package io.bidmachine.rendering.internal.repository

import io.bidmachine.rendering.model.LocalMediaSource
import io.bidmachine.rendering.model.RemoteMediaSource

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import media.MediaSource

internal class LoadBitmapCoroutine(
    private val mediaSource: MediaSource,
    private val owner: MediaRepository,
    private val payload: Any
) {
    /**
     * RGB_565 uses two bytes per pixel instead of four, so a 100x100 image needs 20,000 bytes.
     * Only remote sources also receive payload.
     */
    suspend fun decodeVariant(): Result<*> = BitmapFactory.Options().apply {
        inPreferredConfig = Bitmap.Config.RGB_565
        inJustDecodeBounds = false
    }.let { options ->
        when (mediaSource) {
            is RemoteMediaSource -> owner.decodeBitmap(mediaSource, payload, options)
            is LocalMediaSource -> owner.decodeImageModel(mediaSource, options)
        }
    }

    /**
     * Only remote sources can be parsed, and any other type becomes a failed Result rather than a
     * thrown exception.
     */
    suspend fun parseVariant(): Result<*> = when (mediaSource) {
        is RemoteMediaSource -> owner.parseVideoUri(mediaSource, payload)
        else -> Result.failure<Any?>(Exception("Unsupported media source type: $mediaSource"))
    }
}
