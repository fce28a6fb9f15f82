/*
 * Serves two separate modes that share the same Any-typed fields. The URL constructor sets up an
 * image load: launch decodes the file on the IO dispatcher, downsampling it when a request size is
 * set, then queues a RenderTask holding the bitmap and asks the renderer to draw, or reports
 * failure through attachment as a LoadCallback. The message constructor checks that the text fits
 * ISO-8859-1 and turns the fields into a character cursor with a StringBuilder for output. Each
 * method casts fields to the types of one mode, so calling it on an object built for the other
 * mode throws a ClassCastException.
 */
package app.imageloader

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.opengl.GLES20
import bitmaps.BitmapLoader
import encoding.ScaleMode
import encoding.TileLevel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import rendering.RenderTask
import java.nio.charset.StandardCharsets
import kotlin.jvm.internal.Ref

class ImageRequest {
    /**
     * Holds a LoadCallback for image loads or a TileLevel set by updateTileLevel.
     */
    var attachment: Any? = null
    var requestWidth: Int = 0
    var source: String? = null
    /**
     * Holds a CoroutineScope in load mode and a ScaleMode in message mode.
     */
    var coroutineScope: Any
    /**
     * Holds a RenderCallback in load mode and the output StringBuilder in message mode.
     */
    val renderCallback: Any
    var requestHeight: Int = 0
    var minFilter: Int = 0

    constructor(url: String?, coroutineScope: CoroutineScope, renderCallback: RenderCallback) {
        source = url
        this.coroutineScope = coroutineScope
        this.renderCallback = renderCallback
        minFilter = GLES20.GL_LINEAR
    }

    fun launch() {
        (coroutineScope as CoroutineScope).launch(Dispatchers.IO) {
            // The bitmap travels inside this Ref, which is handed to the RenderTask so the render
            // side reads it from there.
            val bitmapRef = Ref.ObjectRef<Bitmap?>()
            val renderer = renderCallback as RenderCallback
            Thread.currentThread().id
            // The request fields are copied once at the start, so later changes do not affect a
            // load already under way.
            val reqWidth = requestWidth
            val reqHeight = requestHeight
            val path = source
            try {
                var bitmap: Bitmap? = null
                // File decoding with downsampling runs only when both sizes are positive;
                // otherwise BitmapLoader loads the path.
                if (reqWidth > 0 && reqHeight > 0) {
                    if (path != null) {
                        try {
                            val file = path
                            if (reqWidth > 0 && reqHeight > 0) {
                                val options = BitmapFactory.Options()
                                options.inJustDecodeBounds = true
                                // This pass decodes only the bounds into options and returns no
                                // bitmap.
                                BitmapFactory.decodeFile(file, options)
                                val h = options.outHeight
                                val w = options.outWidth
                                var sample = 1
                                // Largest power-of-two sample size that keeps both sides at or above the requested size
                                if (h > reqHeight || w > reqWidth) {
                                    val halfH = h / 2
                                    val halfW = w / 2
                                    // A 4000×3000 image requested at 500×500 gives halves of 1500
                                    // and 2000; sample goes from 1 to 2 to 4 and stops when 1500/4
                                    // = 375 falls below 500, so the decoded bitmap is 1000×750.
                                    while (halfH / sample >= reqHeight && halfW / sample >= reqWidth) {
                                        sample *= 2
                                    }
                                }
                                options.inSampleSize = sample
                                options.inJustDecodeBounds = false
                                val decodedBitmap = BitmapFactory.decodeFile(file, options)
                                bitmap = decodedBitmap
                            } else {
                                val decodedBitmap = BitmapFactory.decodeFile(file)
                                bitmap = decodedBitmap
                            }
                        } catch (t: Throwable) {
                            // A decode error is turned into a null bitmap, which sends the request
                            // down the failure path.
                            bitmap = null
                        }
                    }
                } else {
                    bitmap = BitmapLoader.load(6, path)
                }
                bitmapRef.element = bitmap
            } catch (t: Throwable) {
                // A failed load leaves the bitmap unset
            }
            // Failure is reported only when a callback is attached, and it is reported as
            // onResult(0, null).
            if (bitmapRef.element == null) {
                val decodeCallback = attachment as LoadCallback?
                if (decodeCallback != null) {
                    decodeCallback.onResult(0, null)
                }
            } else {
                // The task is queued before the render request, so the frame that is requested can
                // consume it.
                renderer.queueEvent(RenderTask(18, bitmapRef, this@ImageRequest))
                renderer.requestRender()
            }
        }
    }

    fun updateTileLevel(tileLevel: Int) {
        val current = attachment as TileLevel?
        if (current == null || tileLevel > current.level) {
            attachment = TileLevel.create(tileLevel, coroutineScope as ScaleMode)
        }
    }

    // In message mode requestWidth is the read position and minFilter the count of characters skipped at the end
    fun hasRemaining(): Boolean {
        // For example, source "abc" with minFilter 0 reports no remaining characters once
        // requestWidth reaches 3.
        return requestWidth < source!!.length - minFilter
    }

    fun peekChar(): Char {
        // There is no bounds check here, so callers check hasRemaining first.
        return source!![requestWidth]
    }

    fun appendChar(c: Char) {
        (renderCallback as StringBuilder).append(c)
    }

    constructor(message: String) {
        // The ISO-8859-1 encoder writes '?' for each character it cannot map, so a '?' that was
        // not a '?' in the message marks unsupported input.
        val bytes = message.toByteArray(StandardCharsets.ISO_8859_1)
        val buffer = StringBuilder(bytes.size)
        for (i in bytes.indices) {
            val b = bytes[i]
            val c = (b.toInt() and 0xff).toChar()
            if (c != '?' || message[i] == '?') {
                buffer.append(c)
            } else {
                throw IllegalArgumentException("Message contains characters outside ISO-8859-1 encoding.")
            }
        }
        source = buffer.toString()
        coroutineScope = ScaleMode.FORCE_NONE
        renderCallback = StringBuilder(message.length)
        requestHeight = -1
    }
}
