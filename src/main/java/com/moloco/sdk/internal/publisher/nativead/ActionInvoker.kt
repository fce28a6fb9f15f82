/*
 * Runs one of 29 unrelated actions against a captured object, picked by an integer index, and
 * returns its result as Any? through the zero-argument Function0 interface. Each branch casts obj
 * to the type it needs, so obj and index must be paired correctly; a mismatch throws
 * ClassCastException when invoke runs. Most branches forward to a lazyValue function, send an
 * intent or event, or build one object. The largest branch decodes an image in two passes: a
 * header read to get size, type and exif orientation, then a sampled, density-scaled decode
 * followed by an orientation redraw. Another branch sizes memory caches from the app's heap class.
 */
package com.moloco.sdk.internal.publisher.nativead

import app.ui.progress.TipsController
import memorycache.ColorDetailViewModel
import memorycache.InterstitialCallbacks

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorSpace
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Handler
import android.os.HandlerThread

import androidx.exifinterface.media.ExifInterface

import com.amazon.aps.ads.activity.ApsInterstitialActivity
import com.google.firebase.messaging.IliiL1LliI1i
import com.moloco.sdk.internal.publisher.nativead.model.NativeAdModel
import com.moloco.sdk.internal.services.ServiceRegistry
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.RendererState
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.RendererSession
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.RendererContext
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.RendererHost
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.MediaStream
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.AdTemplate
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.AdEventHandler
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastLambdaDispatcher
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.CompanionRenderer
import com.moloco.sdk.xenoss.sdkdevkit.android.core.CoreComponents

import app.dailydata.DailyListViewModel
import dailyintent.DailyListIntent

import tasks.TaskResult
import tasks.TaskSource

import sync.LatchHolder

import decode.CornerShape
import decode.BlurAnimator
import decode.DialogContentLambda
import decode.DecodeResult
import decode.ExceptionCatchingSource
import decode.ExifInputStream

import size.CacheEditor
import size.PixelDimension
import size.Precision
import app.layout.Size2

import binding.BannerCallbacks

import request.BitmapSizeKeys
import app.image.request.ImageOptions

import image.ImageUtils
import sizing.DecodeUtils
import rounding.RoundingUtils

import weakcache.WeakMemoryStore

import serializers.PolymorphicTypeSerializer
import descriptorbuilder.DescriptorBuilders
import serialdescriptors.ContextualDescriptor
import serialdescriptors.PolymorphicKinds

import scheduling.HandlerScheduler

import app.recommend.LoadMoreViewModel
import loadmoreactions.LoadMoreAction

import state.IntState

import properties.SerialHolderF
import properties.BoundProperty

import app.home.guide.SwipeGuideState
import app.home.guide.HomeGuideController

import screenflow.FlowViewModel
import screenflow.FlowEvent

import kotlin.collections.Il1iIlL1L_2
import kotlin.jvm.functions.Function0

import kotlinx.serialization.descriptors.SerialDescriptor

import okio.buffer

/**
 * obj and index are fixed at construction, so every call to invoke repeats the same action on the
 * same object; side-effect branches return Unit, and branch 25 may return null.
 */
class ActionInvoker(val obj: Any?, val index: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        // Any index outside 0 to 28 falls to the else branch, which casts obj to Throwable and
        // returns a message string instead of throwing.
        return when (index) {
            // Branches 0 to 11 pass obj to a lazyValue function on the matching type, or on its
            // Initializers, and return that function's result unchanged.
            0 -> NativeAdAssets.lazyValue(obj as NativeAdAssets)
            1 -> NativeAdModel.lazyValue(obj as NativeAdModel)
            2 -> ServiceRegistry.lazyValue(obj as ServiceRegistry)
            3 -> RendererState.lazyValue(obj as RendererState)
            4 -> RendererSession.lazyValue(obj as RendererSession)
            5 -> RendererContext.lazyValue(obj as RendererContext)
            6 -> MediaStream.Initializers.lazyValue(obj as MediaStream)
            7 -> AdTemplate.lazyValue(obj as AdTemplate)
            8 -> AdEventHandler.lazyValue(obj as AdEventHandler)
            9 -> CompanionRenderer.Initializers.lazyValue(obj as CompanionRenderer)
            10 -> RendererHost.lazyValue(obj as RendererHost)
            11 -> CoreComponents.lazyValue(obj as CoreComponents)
            // Unit is returned explicitly so this branch yields Unit whatever dispatch returns;
            // branches 14, 15, 23 and 26 to 28 follow the same pattern.
            12 -> {
                (obj as DailyListViewModel).dispatch(DailyListIntent.REFRESH)
                Unit
            }
            // A new TaskResult is built around the source on every invoke.
            13 -> TaskResult(obj as TaskSource)
            14 -> {
                (obj as LatchHolder).latch.await()
                Unit
            }
            15 -> {
                val tipsController = obj as TipsController
                // The callback receives false before hide() is called.
                tipsController.callback.invoke(false)
                tipsController.hide()
                Unit
            }
            16 -> ApsInterstitialActivity.i1lLLiILI(obj as ApsInterstitialActivity)
            17 -> {
                val decoder = obj as DialogContentLambda
                val decodeBounds = BitmapFactory.Options()
                val options = decoder.options
                val source = decoder.imageSource.source()
                // After each read of the image, the wrapper's exception field is checked and
                // rethrown, so a read failure surfaces as that exception rather than as a partial
                // decode.
                val sourceWrapper = ExceptionCatchingSource(source, 0)
                // Buffering lets peek() read the header twice (bounds, then exif) without
                // consuming bytes needed by the final decode.
                val bufferedSource = sourceWrapper.buffer()

                // First pass only reads the image header to learn its size and type.
                decodeBounds.inJustDecodeBounds = true
                BitmapFactory.decodeStream(bufferedSource.peek().inputStream(), null, decodeBounds)
                sourceWrapper.exception?.let { throw it }

                // Resetting this flag makes the second decodeStream return pixels, while outWidth,
                // outHeight, outMimeType and outConfig from the header pass stay set.
                decodeBounds.inJustDecodeBounds = false
                val mimeType = decodeBounds.outMimeType
                // Exif orientation is read only for these four MIME types; any other type, or a
                // null type, uses BlurAnimator.NONE.
                val supportsExif = mimeType != null &&
                             (mimeType == "image/jpeg" ||
                              mimeType == "image/webp" ||
                              mimeType == "image/heic" ||
                              mimeType == "image/heif")

                val exif = if (supportsExif) {
                    // A fresh peek stream is used so the exif read also leaves the buffered bytes
                    // in place.
                    val exifInputStream = ExifInputStream(bufferedSource.peek().inputStream(), 0)
                    val exifInterface = ExifInterface(exifInputStream)
                    BlurAnimator(exifInterface.isFlipped, exifInterface.rotationDegrees)
                } else {
                    BlurAnimator.NONE
                }
                val rotationDegrees = exif.rotationDegrees
                val isFlipped = exif.isFlipped

                sourceWrapper.exception?.let { throw it }

                decodeBounds.inMutable = false
                // The color space is applied only when the options carry one; otherwise
                // inPreferredColorSpace is left at its default.
                val colorSpace = ImageUtils.getExtra(options, ImageOptions.COLOR_SPACE) as ColorSpace?
                val context = options.context
                if (colorSpace != null) {
                    decodeBounds.inPreferredColorSpace =
                        ImageUtils.getExtra(options, ImageOptions.COLOR_SPACE) as ColorSpace?
                }

                decodeBounds.inPremultiplied = ImageUtils.getExtra(options, ImageOptions.PREMULTIPLIED_ALPHA) as Boolean
                var config = ImageUtils.getExtra(options, ImageOptions.BITMAP_CONFIG) as Bitmap.Config?
                // Hardware bitmaps can't be drawn onto a canvas for the exif transform.
                if ((isFlipped || rotationDegrees > 0) && (config == null || config == Bitmap.Config.HARDWARE)) {
                    config = Bitmap.Config.ARGB_8888
                }
                // RGB_565 is chosen only when allowed, when the config is ARGB_8888, and when the
                // header reports image/jpeg.
                if ((ImageUtils.getExtra(options, ImageOptions.ALLOW_RGB565) as Boolean) &&
                    config == Bitmap.Config.ARGB_8888 &&
                    decodeBounds.outMimeType == "image/jpeg"
                ) {
                    config = Bitmap.Config.RGB_565
                }
                val outConfig = decodeBounds.outConfig
                // A header reporting RGBA_F16 keeps that config unless HARDWARE was chosen; in
                // every other case the config from above is used, even if it is null.
                decodeBounds.inPreferredConfig =
                    if (outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) {
                        Bitmap.Config.RGBA_F16
                    } else {
                        config
                    }

                val outWidth = decodeBounds.outWidth
                val outHeight = decodeBounds.outHeight
                // When the header gives no positive size, sampling and scaling are turned off and
                // the image is decoded at full size.
                if (outWidth > 0 && outHeight > 0) {
                    // Width and height swap for 90 and 270 degrees so sizing uses the upright
                    // orientation; a 4000x3000 header rotated 90 gives srcWidth 3000 and srcHeight
                    // 4000.
                    val srcWidth = if (rotationDegrees != 90 && rotationDegrees != 270) outWidth else outHeight
                    val srcHeight = if (rotationDegrees != 90 && rotationDegrees != 270) outHeight else outWidth
                    val targetSize = options.size
                    val scale = options.scale
                    val maxBitmapSizeKey = BitmapSizeKeys.MAX_BITMAP_SIZE
                    // Width and height are packed into the high and low halves of a long.
                    val dstSize = DecodeUtils.computeDstSize(
                        srcWidth, srcHeight, targetSize, scale,
                        ImageUtils.getExtra(options, maxBitmapSizeKey) as Size2
                    )
                    // The high 32 bits hold the target width and the low 32 bits hold the target
                    // height.
                    val dstWidth = (dstSize shr 32).toInt()
                    val dstHeight = (dstSize and 0xffffffffL).toInt()
                    // highestOneBit rounds each integer ratio down to a power of two. With a
                    // 3000x4000 source and a 1000x1000 target, the ratios 3 and 4 give 2 and 4, so
                    // FILL samples by 2 and FIT by 4. A source smaller than the target gives 0,
                    // which is clamped to 1.
                    val widthSampleSize = Integer.highestOneBit(srcWidth / dstWidth)
                    val heightSampleSize = Integer.highestOneBit(srcHeight / dstHeight)
                    var sampleSize = when (scale) {
                        CacheEditor.FILL -> Math.min(widthSampleSize, heightSampleSize)
                        CacheEditor.FIT -> Math.max(widthSampleSize, heightSampleSize)
                    }
                    if (sampleSize < 1) {
                        sampleSize = 1
                    }
                    decodeBounds.inSampleSize = sampleSize

                    // Continuing the FILL example, sampling by 2 gives 1500x2000, so widthPercent
                    // is 0.667 and heightPercent is 0.5. FILL takes the larger value, giving about
                    // 1000x1333, so both sides still cover the target.
                    val sampledWidth = srcWidth / sampleSize.toDouble()
                    val sampledHeight = srcHeight / sampleSize.toDouble()
                    val maxBitmapSize = ImageUtils.getExtra(options, maxBitmapSizeKey) as Size2
                    val widthPercent = dstWidth / sampledWidth
                    val heightPercent = dstHeight / sampledHeight
                    var scaleFactor = when (scale) {
                        CacheEditor.FILL -> Math.max(widthPercent, heightPercent)
                        CacheEditor.FIT -> Math.min(widthPercent, heightPercent)
                    }
                    // Each PixelDimension limit caps scaleFactor so the scaled side does not
                    // exceed that many pixels; limits of any other kind leave the factor as it is.
                    val maxWidth = maxBitmapSize.width
                    if (maxWidth is PixelDimension) {
                        val limit = maxWidth.px / sampledWidth
                        if (scaleFactor > limit) {
                            scaleFactor = limit
                        }
                    }
                    val maxHeight = maxBitmapSize.height
                    if (maxHeight is PixelDimension) {
                        val limit = maxHeight.px / sampledHeight
                        if (scaleFactor > limit) {
                            scaleFactor = limit
                        }
                    }
                    // With INEXACT precision the image is never upscaled beyond its sampled size.
                    if (options.precision == Precision.INEXACT && scaleFactor > 1.0) {
                        scaleFactor = 1.0
                    }
                    val isUnscaled = scaleFactor == 1.0
                    decodeBounds.inScaled = !isUnscaled
                    if (!isUnscaled) {
                        // Scaling is expressed as a density ratio so BitmapFactory resizes while decoding.
                        if (scaleFactor > 1.0) {
                            // BitmapFactory scales by inTargetDensity / inDensity, and
                            // Int.MAX_VALUE sits on the larger side to keep precision without
                            // overflow. For example, a factor of 0.5 sets inTargetDensity to about
                            // Int.MAX_VALUE / 2.
                            decodeBounds.inDensity = RoundingUtils.roundToInt(Int.MAX_VALUE / scaleFactor)
                            decodeBounds.inTargetDensity = Int.MAX_VALUE
                        } else {
                            decodeBounds.inDensity = Int.MAX_VALUE
                            decodeBounds.inTargetDensity = RoundingUtils.roundToInt(Int.MAX_VALUE * scaleFactor)
                        }
                    }
                } else {
                    decodeBounds.inSampleSize = 1
                    decodeBounds.inScaled = false
                }

                // use closes the buffered source after the final decode, which reads the bytes
                // left in place by both peeks.
                val decodedBitmap = bufferedSource.use {
                    BitmapFactory.decodeStream(it.inputStream(), null, decodeBounds)
                }
                sourceWrapper.exception?.let { throw it }

                // A null bitmap with no captured read exception is turned into an
                // IllegalStateException.
                var bitmap = decodedBitmap ?: throw IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the image source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
                // The bitmap's density is set to the display's dpi, matching the resources later
                // passed to BitmapDrawable.
                bitmap.density = context.resources.displayMetrics.densityDpi

                if (isFlipped || rotationDegrees > 0) {
                    // The image is flipped and then rotated about its center, and the mapped
                    // bounds are moved back to the origin. A 100x50 bitmap rotated 90 maps to left
                    // 25 and top -25, so it is shifted by (-25, 25) into a 50x100 bitmap.
                    val matrix = Matrix()
                    val pivotX = bitmap.width / 2.0f
                    val pivotY = bitmap.height / 2.0f

                    if (isFlipped) {
                        matrix.postScale(-1.0f, 1.0f, pivotX, pivotY)
                    }

                    if (rotationDegrees > 0) {
                        matrix.postRotate(rotationDegrees.toFloat(), pivotX, pivotY)
                    }

                    val bitmapRect = RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                    matrix.mapRect(bitmapRect)

                    val dx = bitmapRect.left
                    if (dx != 0f || bitmapRect.top != 0f) {
                        matrix.postTranslate(-dx, -bitmapRect.top)
                    }

                    // The destination swaps width and height for 90 and 270 degrees and falls back
                    // to ARGB_8888 when the decoded bitmap has no config.
                    val newBitmap = if (rotationDegrees != 90 && rotationDegrees != 270) {
                        Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    } else {
                        Bitmap.createBitmap(bitmap.height, bitmap.width, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    }
                    Canvas(newBitmap).drawBitmap(bitmap, matrix, CornerShape.paint)
                    // The original bitmap is recycled only after it has been drawn into the new
                    // one.
                    bitmap.recycle()
                    bitmap = newBitmap
                }

                val resources: Resources = context.resources
                val image = ImageUtils.asImage(BitmapDrawable(resources, bitmap))
                // The flag is true when the decode sampled or scaled the image, meaning the result
                // is smaller or larger than the source.
                DecodeResult(image, decodeBounds.inSampleSize > 1 || decodeBounds.inScaled)
            }
            18 -> Il1iIlL1L_2.IIILLlIi1IilI(obj as Pair<*, *>)
            19 -> {
                val context = (obj as IliiL1LliI1i).ILIlLiLl1I as Context
                // 15% of the heap is used on low-RAM devices and 20% otherwise; 20% is also used
                // if the ActivityManager lookup fails.
                val threshold = try {
                    val activityManager = context.getSystemService(ActivityManager::class.java)!!
                    if (activityManager.isLowRamDevice) 0.15 else 0.2
                } catch (e: Exception) {
                    0.2
                }
                require(threshold in 0.0..1.0) { "percent must be in the range [0.0, 1.0]." }

                // The same weak store goes to both the strong cache and the InterstitialCallbacks
                // built below.
                val weakCache = WeakMemoryStore(1)

                // largeMemoryClass is used only when the app declares a large heap; 256 is used if
                // the lookup fails.
                val memoryClass = try {
                    val activityManager = context.getSystemService(ActivityManager::class.java)!!
                    if ((context.applicationInfo.flags and ApplicationInfo.FLAG_LARGE_HEAP) != 0) {
                        activityManager.largeMemoryClass
                    } else {
                        activityManager.memoryClass
                    }
                } catch (e: Exception) {
                    256
                }

                // memoryClass is in megabytes, so 256 at 0.2 gives 0.2 * 268435456, which is
                // 53687091 bytes after truncation.
                val maxSize = (threshold * (memoryClass * 1048576L)).toLong()
                val strongMemoryCache = ColorDetailViewModel(maxSize, weakCache)

                InterstitialCallbacks(strongMemoryCache, weakCache)
            }
            // obj is returned unchanged.
            20 -> obj
            21 -> {
                val serializer = obj as PolymorphicTypeSerializer
                // The descriptor is named kotlinx.serialization.Polymorphic, has kind OPEN and no
                // element descriptors, and is then paired with the serializer's baseClass in a
                // ContextualDescriptor.
                val descriptor = DescriptorBuilders.buildSerialDescriptor(
                    "kotlinx.serialization.Polymorphic",
                    PolymorphicKinds.OPEN,
                    arrayOf<SerialDescriptor>(),
                    VastLambdaDispatcher(serializer, 23)
                )
                val context = serializer.baseClass
                ContextualDescriptor(descriptor, context)
            }
            22 -> {
                val scheduler = obj as HandlerScheduler
                // A new Handler is created on the scheduler thread's looper each time invoke runs.
                Handler((scheduler.handlerThread.value as HandlerThread).looper)
            }
            23 -> {
                (obj as LoadMoreViewModel).dispatch(LoadMoreAction.LOAD)
                Unit
            }
            // A new IntState is built from the holder's current value.
            24 -> IntState((obj as SerialHolderF).value)
            25 -> {
                val boundProperty = obj as BoundProperty
                // Returns null when expression() returns null; otherwise the value is wrapped
                // together with the property.
                boundProperty.expression()?.let { BannerCallbacks(it, boundProperty) }
            }
            26 -> {
                (obj as FlowViewModel).send(FlowEvent.CLOSE)
                Unit
            }
            27 -> {
                (obj as HomeGuideController).dismiss()
                Unit
            }
            28 -> {
                (obj as SwipeGuideState).visible.value = false
                Unit
            }
            else -> "Exception during showing MraidActivity: ${obj as Throwable}"
        }
    }
}
