package app.image

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Rect
import app.audio.FeedController
import java.io.ByteArrayOutputStream

/** Draws a watermark over an image, scaled down to fit maxWidth x maxHeight when given. */
object ImageComposer {
    /** The composed image encoded in [format], or null when either image can't be decoded. */
    fun compose(background: ByteArray, overlay: ByteArray, maxWidth: Int?, maxHeight: Int?, format: FeedController): ByteArray? {
        val base = BitmapFactory.decodeByteArray(background, 0, background.size) ?: return null
        val mark = BitmapFactory.decodeByteArray(overlay, 0, overlay.size) ?: return null
        val scale = minOf(1f, maxWidth?.let { it.toFloat() / base.width } ?: 1f, maxHeight?.let { it.toFloat() / base.height } ?: 1f)
        val width = (base.width * scale).toInt().coerceAtLeast(1)
        val height = (base.height * scale).toInt().coerceAtLeast(1)
        val out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(out)
        canvas.drawBitmap(base, null, Rect(0, 0, width, height), null)
        // the watermark keeps its aspect ratio, a quarter of the width, in the bottom-right corner
        val markWidth = width / 4
        val markHeight = markWidth * mark.height / mark.width.coerceAtLeast(1)
        canvas.drawBitmap(mark, null, Rect(width - markWidth, height - markHeight, width, height), null)
        return ByteArrayOutputStream().use { stream ->
            out.compress(format.compressFormat, 100, stream)
            stream.toByteArray()
        }
    }
}
