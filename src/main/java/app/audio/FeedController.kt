package app.audio

import android.graphics.Bitmap

/** The encoding of an image composed for saving or sharing. */
enum class FeedController(val compressFormat: Bitmap.CompressFormat) {
    PNG(Bitmap.CompressFormat.PNG),
    JPEG(Bitmap.CompressFormat.JPEG),
}
