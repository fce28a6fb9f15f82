/*
 * Runs one of many small closures over receiver, chosen by caseId, casting receiver to the type
 * that case needs. Case 2 does most of the work: it decodes an image from a BitmapLoader's cache
 * source in two passes. The first pass reads bounds and mime type, then the code picks EXIF
 * handling, bitmap config, sample size and density scaling, decodes the pixels, applies any flip
 * or rotation and wraps the result in a CachedBitmap. Reads go through peek so the header and EXIF
 * passes leave the bytes for the final decode, and the wrapper's stored Throwable is rethrown
 * after each read.
 */
package app.image

import app.continuation.AdCallbackHolder
import app.coroutines.Scopes
import app.dimension.DimensionUtils
import app.errors.InvalidStateException
import app.image.io.BitmapLoader
import app.image.io.CachedBitmap
import app.image.io.EnumMapping
import app.image.io.ExifMimeTypes
import app.image.io.IntUtils
import app.image.io.LoadState
import app.image.io.PaintDefaults
import app.image.io.SizedMarker
import app.io.SourceWrapper
import app.io.StreamWrapper
import app.math.FloatMath
import parser.TaggedMessage
import app.request.PressState
import layout.dimension.Size2
import io.bidmachine.AdResponseCacheParamsCollector
import io.bidmachine.internal.IlILI1li_2
import io.bidmachine.internal.i1i1I11iii1_2
import io.bidmachine.internal.iIiLlilIi_2
import io.bidmachine.media3.extractor.ts.iIlIi1LIli
import okio.Source
import okio.buffer
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.webkit.ConsoleMessage
import androidx.exifinterface.media.ExifInterface
import io.bidmachine.nativead.view.MediaView
import kotlin.jvm.internal.Ref

/**
 * Runs one of several small tasks on [receiver]; [caseId] selects which one.
 */
class BitmapLoadLambda(
    val receiver: Any?,
    val caseId: Int
) : Function0<Any?> {

    /**
     * Each branch casts receiver to the type it needs, so a mismatched receiver throws
     * ClassCastException, and any caseId above 23 goes to the final branch, which expects a
     * Ref.ObjectRef.
     */
    override fun invoke(): Any? {
        return when (caseId) {
            0 -> (receiver as Function0<*>).invoke()
            1 -> (receiver as StateHolder).state.value as PressState
            2 -> {
                val loader = receiver as BitmapLoader
                // One Options object is shared by both decode passes: the out fields filled by the
                // bounds pass (outWidth, outHeight, outMimeType, outConfig) drive every later
                // choice.
                val options = BitmapFactory.Options()
                val request = loader.dispatcher
                val cacheSource = loader.cache
                val source = cacheSource.source() as Source
                val sourceWrapper = SourceWrapper(source, 1)
                val bufferedSource = sourceWrapper.buffer()
                // First pass only reads the image bounds and mime type
                options.inJustDecodeBounds = true
                // The bounds-only decode returns no bitmap but fills the out fields, and reading
                // from a peek leaves the buffered bytes in place for the full decode.
                BitmapFactory.decodeStream(bufferedSource.peek().inputStream(), null, options)
                // A read failure recorded by the wrapper is rethrown here, so out fields filled
                // from a failed read are never used.
                val e = sourceWrapper.receiver
                if (e != null) {
                    throw e
                }
                options.inJustDecodeBounds = false
                val paint = PaintDefaults.paint
                val outMimeType = options.outMimeType
                val supportedTypes = ExifMimeTypes.supported
                // Decides whether the EXIF orientation of the image is read
                val readExif = when (IntUtils.decrementNonZero(2)) {
                    0 -> false
                    1 -> outMimeType != null && supportedTypes.contains(outMimeType)
                    2 -> true
                    else -> throw InvalidStateException(0)
                }
                val fromMimeType = if (readExif) {
                    // EXIF is also parsed from a peek, so the stream is still unconsumed
                    // afterwards.
                    val exif = ExifInterface(StreamWrapper(bufferedSource.peek().inputStream(), 1))
                    LoadState(exif.isFlipped, exif.rotationDegrees)
                } else {
                    LoadState.EMPTY
                }

                val rotation = fromMimeType.rotationDegrees
                val flipped = fromMimeType.isFlipped
                val e1 = sourceWrapper.receiver
                if (e1 != null) {
                    throw e1
                }
                options.inMutable = false
                val context = request.context
                val size = request.size
                options.inPremultiplied = request.premultiplied
                var config: Bitmap.Config? = request.config
                // A flip or rotation is later drawn through a software Canvas into a bitmap
                // created with the decoded config, which a hardware bitmap can't take part in, so
                // a missing or HARDWARE config becomes ARGB_8888.
                if ((flipped || rotation > 0) && (config == null || config == Bitmap.Config.HARDWARE)) {
                    config = Bitmap.Config.ARGB_8888
                }

                // JPEG carries no alpha, so when the request allows it an ARGB_8888 decode is
                // narrowed to RGB_565, halving the bytes per pixel.
                if (request.allowRgb565
                    && config == Bitmap.Config.ARGB_8888
                    && options.outMimeType == "image/jpeg"
                ) {
                    config = Bitmap.Config.RGB_565
                }

                // A source reporting RGBA_F16 keeps that config unless HARDWARE was chosen, so its
                // extra colour depth isn't lost.
                options.inPreferredConfig =
                    if (options.outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) {
                        Bitmap.Config.RGBA_F16
                    } else {
                        config
                    }
                val cachedValue = cacheSource.metadata()
                // With a SizedMarker and no requested size, scaling is left to density: for
                // example, a marker of 160 on a 480 dpi screen decodes at three times the stored
                // size.
                if (cachedValue is SizedMarker && size == Size2.EMPTY) {
                    options.inSampleSize = 1
                    options.inScaled = true
                    options.inDensity = cachedValue.value
                    options.inTargetDensity = context.getResources().getDisplayMetrics().densityDpi
                } else {
                    val outWidth = options.outWidth
                    // A non-positive width or height from the bounds pass skips all sizing, and
                    // the image is decoded at full size without scaling.
                    if (outWidth > 0) {
                        val outHeight = options.outHeight
                        if (outHeight > 0) {
                            // Source dimensions after applying the EXIF rotation
                            val srcWidth: Int
                            // For quarter turns the stored pixels lie sideways, so width and
                            // height are swapped: a 4000x3000 image rotated 90 is treated as
                            // 3000x4000.
                            if (rotation != 90 && rotation != 270) {
                                srcWidth = outWidth
                            } else {
                                srcWidth = outHeight
                            }

                            val srcHeight: Int
                            if (rotation != 90 && rotation != 270) {
                                srcHeight = outHeight
                            } else {
                                srcHeight = outWidth
                            }

                            val scaleMode = request.scaleMode
                            val sizeEmpty = Size2.EMPTY
                            val dstWidth: Int
                            // An empty requested size makes the target equal to the source, which
                            // gives a sample of 1 and a scale of 1.
                            if (size == sizeEmpty) {
                                dstWidth = srcWidth
                            } else {
                                dstWidth = DimensionUtils.toPx(size.width, scaleMode)
                            }

                            val dstHeight: Int
                            if (size == sizeEmpty) {
                                dstHeight = srcHeight
                            } else {
                                dstHeight = DimensionUtils.toPx(size.height, scaleMode)
                            }

                            // Integer division and highestOneBit round each ratio down to a power
                            // of two: 3000/700 gives 4 and 4000/1000 gives 4, while a target
                            // larger than the source gives 0.
                            val widthSample = Integer.highestOneBit(srcWidth / dstWidth)
                            val heightSample = Integer.highestOneBit(srcHeight / dstHeight)
                            val mapping = EnumMapping.mapping
                            var sampleSize: Int
                            // Mapping value 1 takes the smaller sample, so neither sampled side
                            // drops below its target; value 2 takes the larger one, which keeps at
                            // least the side with the larger ratio at or above its target.
                            when (mapping[IntUtils.decrementNonZero(scaleMode)]) {
                                1 -> sampleSize = Math.min(widthSample, heightSample)
                                2 -> sampleSize = Math.max(widthSample, heightSample)
                                else -> throw InvalidStateException(0)
                            }

                            // A zero sample, from a target larger than the source, is raised to 1,
                            // the smallest value the decoder accepts.
                            if (sampleSize < 1) {
                                sampleSize = 1
                            }
                            options.inSampleSize = sampleSize

                            val sample = sampleSize.toDouble()
                            // These are the scale factors still needed after sampling: 3000x4000
                            // sampled by 4 is 750x1000, so a 700x1000 target gives about 0.933 for
                            // width and 1.0 for height.
                            val widthScale = dstWidth / (srcWidth / sample)
                            val heightScale = dstHeight / (srcHeight / sample)
                            var scaleFactor: Double
                            // Mode 1 pairs the smaller sample with the larger scale and mode 2
                            // pairs the larger sample with the smaller scale. In the example, mode
                            // 1 ends at 1.0 and mode 2 at about 0.933.
                            when (mapping[IntUtils.decrementNonZero(scaleMode)]) {
                                1 -> scaleFactor = Math.max(widthScale, heightScale)
                                2 -> scaleFactor = Math.min(widthScale, heightScale)
                                else -> throw InvalidStateException(0)
                            }

                            // With limit set, the image is never enlarged beyond its sampled size.
                            if (request.limit && scaleFactor > 1.0) {
                                scaleFactor = 1.0
                            }

                            val unscaled = scaleFactor == 1.0
                            // Only an exact factor of 1.0 turns density scaling off.
                            options.inScaled = !unscaled
                            if (!unscaled) {
                                if (scaleFactor > 1.0) {
                                    // The decoder scales by inTargetDensity/inDensity, and putting
                                    // Int.MAX_VALUE on one side keeps that ratio precise: a factor
                                    // of 2.0 gives inDensity of about 1073741824 against
                                    // Int.MAX_VALUE.
                                    options.inDensity = FloatMath.round(Int.MAX_VALUE / scaleFactor)
                                    options.inTargetDensity = Int.MAX_VALUE
                                } else {
                                    // For shrinking the roles flip: a factor of 0.5 gives
                                    // inTargetDensity of about half of Int.MAX_VALUE.
                                    options.inDensity = Int.MAX_VALUE
                                    options.inTargetDensity =
                                        FloatMath.round(Int.MAX_VALUE * scaleFactor)
                                }
                            }
                        } else {
                            options.inSampleSize = 1
                            options.inScaled = false
                        }
                    } else {
                        options.inSampleSize = 1
                        options.inScaled = false
                    }
                }

                // The full decode reads the buffered source itself rather than a peek, and use
                // closes it afterwards, so this is the last read of the stream.
                var bitmap: Bitmap? = bufferedSource.use {
                    BitmapFactory.decodeStream(it.inputStream(), null, options)
                }

                // A recorded read failure takes precedence over a null bitmap, so the real cause
                // is reported.
                val e2 = sourceWrapper.receiver
                if (e2 != null) {
                    throw e2
                } else if (bitmap == null) {
                    throw IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
                } else {
                    // Setting the density to the screen's dpi makes the drawable draw the bitmap
                    // at its pixel size, with no further density scaling.
                    bitmap.density = context.getResources().getDisplayMetrics().densityDpi
                    // Apply the EXIF flip and rotation to a new bitmap
                    if (flipped || rotation > 0) {
                        val matrix = Matrix()
                        // Both transforms pivot on the bitmap's centre.
                        val centerX = bitmap.width / 2.0f
                        val centerY = bitmap.height / 2.0f
                        if (flipped) {
                            // The horizontal mirror is applied before the rotation.
                            matrix.postScale(-1.0f, 1.0f, centerX, centerY)
                        }

                        if (rotation > 0) {
                            matrix.postRotate(rotation.toFloat(), centerX, centerY)
                        }

                        val width = bitmap.width.toFloat()
                        val height = bitmap.height.toFloat()
                        val bounds = RectF(0.0f, 0.0f, width, height)
                        // Rotating about the centre can push the bounds off the origin: a 400x300
                        // bitmap turned 90 maps to left 50 and top -50, so it is translated by
                        // (-50, 50).
                        matrix.mapRect(bounds)
                        val left = bounds.left
                        if (left != 0.0f || bounds.top != 0.0f) {
                            matrix.postTranslate(-left, -bounds.top)
                        }

                        val transformed: Bitmap
                        // Quarter turns swap the output's width and height, and a null config
                        // falls back to ARGB_8888.
                        if (rotation != 90 && rotation != 270) {
                            transformed = Bitmap.createBitmap(
                                bitmap.width,
                                bitmap.height,
                                bitmap.config ?: Bitmap.Config.ARGB_8888
                            )
                        } else {
                            transformed = Bitmap.createBitmap(
                                bitmap.height,
                                bitmap.width,
                                bitmap.config ?: Bitmap.Config.ARGB_8888
                            )
                        }

                        Canvas(transformed).drawBitmap(bitmap, matrix, PaintDefaults.paint)
                        // Only the transformed copy is kept, so the decoded bitmap is recycled
                        // right after it has been drawn.
                        bitmap.recycle()
                        bitmap = transformed
                    }

                    val resources: Resources = context.getResources()
                    val drawable = BitmapDrawable(resources, bitmap)
                    // The result counts as sampled when the decode lowered the resolution or
                    // density scaling was enabled, which includes the SizedMarker path.
                    val isSampled = options.inSampleSize > 1 || options.inScaled
                    CachedBitmap(drawable, isSampled)
                }
            }

            3 -> {
                val ioDispatcher = (receiver as AdResponseCacheParamsCollector).ioDispatcher
                io.bidmachine.util.taskmanager.coroutine.i1lLLiILI_2(ioDispatcher)
            }
            4 -> {
                (receiver as com.explorestack.protobuf.adcom.Context.Device.Builder)
                    .setIfa("00000000-0000-0000-0000-000000000000")
                Unit
            }

            5 -> {
                val s = (receiver as ConsoleMessage).message()
                // Every occurrence of the prefix is removed, not only a leading one.
                s.replace("AppodealAlert:", "")
            }
            6 -> {
                // The values 0, 1 and 2 are Android's Configuration orientation constants for
                // undefined, portrait and landscape, and anything else, such as square (3), is
                // reported as UNKNOWN.
                val orientation = (receiver as Configuration).orientation
                val handler = io.bidmachine.iab.utils.I1iIIilLII1ii.i1lLLiILI
                "onConfigurationChanged: " + when (orientation) {
                    0 -> "UNDEFINED"
                    1 -> "PORTRAIT"
                    2 -> "LANDSCAPE"
                    else -> "UNKNOWN"
                }
            }
            7 -> Scopes.create(Scopes.newJob() + (receiver as i1i1I11iii1_2).i1lLLiILI)
            8 -> {
                val text = (receiver as iIiLlilIi_2).IIILLlIi1IilI
                var obj: Any? = null
                // Null or empty text gives null without parsing, and a parse failure is passed to
                // the handler call and also leaves the result null.
                if (text != null && text.length != 0) {
                    try {
                        obj = AdCallbackHolder.parse(text)
                    } catch (e: Throwable) {
                        io.bidmachine.core.i1lLLiILI_2.IlLL11iiiIlLL.ilLLiIilIIl(e)
                    }
                }
                obj
            }
            9 -> {
                (receiver as io.bidmachine.rendering.internal.adform.video.IlLL11iiiIlLL_2).run()
                Unit
            }
            10 -> {
                (receiver as io.appmetrica.analytics.impl.iLlll1lIIL_2).run()
                Unit
            }
            11 -> {
                val initialized = io.bidmachine.rendering.ILill1111LIIi.i1lLLiILI
                val context: Context = (receiver as MediaView).context
                io.bidmachine.rendering.ILill1111LIIi.i1lLLiILI(
                    IlILI1li_2.i1lLLiILI(context)
                )
            }
            12 -> io.bidmachine.rendering.internal.groups.i1lLLiILI_2(
                (receiver as io.bidmachine.rendering.model.iilLiILi_2).iLIIIIilI1ilI
            )
            13 -> (receiver as io.bidmachine.rendering.internal.repository.iILLIILii).i1lLLiILI
                .invoke() as io.bidmachine.util.cache.ilLLiIilIIl
            14 -> {
                val state = receiver as io.bidmachine.rendering.internal.state.IlLL11iiiIlLL_2
                val inner = state.IILiiIiLIi1i
                io.bidmachine.rendering.internal.state.IIILLlIi1IilI_2(state, inner)
            }
            15 -> {
                (receiver as io.bidmachine.rendering.internal.view.privacy.IlLL11iiiIlLL_2)
                    .onCloseClickListener.invoke()
                Unit
            }
            16 -> {
                (receiver as io.bidmachine.rendering.view.i1iL1ILlll1lL_2).dismiss()
                Unit
            }
            17 -> {
                val holder = receiver as iIlIi1LIli
                val s = holder.ILIlLiLl1I as String
                // The hash code is written in hex after the string field, as in "name @1a2b3c".
                val s1 = Integer.toHexString(holder.hashCode())
                "$s @$s1"
            }
            18 -> {
                val builder = StringBuilder(
                    "Cleanup is skipped due not existing eviction policy (free space "
                )
                val spaceInfo = receiver as io.bidmachine.util.file.i1lLLiILI_2?
                builder.append(if (spaceInfo != null) spaceInfo.IIILLlIi1IilI.toDouble() else null)
                    .append("%)")
                    .toString()
            }
            // The cast binds tighter than the concatenation, so the pair's first element must be a
            // String or this throws.
            19 -> "Return from cache: " + (receiver as Pair<*, *>).first as String
            // Each list element is rendered with its toString, one per line.
            20 -> "Download and score stat:\n" +
                    (receiver as ArrayList<*>).joinToString("\n")
            21 -> "Unhold holder's media files, holder: $receiver"
            22 -> Scopes.create(
                Scopes.newJob() + (receiver as io.bidmachine.util.cache.IILiiIiLIi1i).i1lLLiILI.i1lLLiILI()
            )
            23 -> (receiver as TaggedMessage).text
            else -> "Check failed: view is completely clipped - " + (receiver as Ref.ObjectRef<*>).element
        }
    }
}
