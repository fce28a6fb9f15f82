/*
 * One open class stands in for many callback interfaces, keeping an untyped target and an integer
 * kind that together pick the behaviour. The secondary constructors pair each target type with its
 * kind, for example AnimationParams with 1 and Shader with 13, and the callbacks cast target to
 * the type they expect. Animation callbacks turn the params' event map into AdAnimationValues
 * through createAnimationValues. Init request callbacks drive retry backoff on an
 * InitControllerHolder's controller. Screenshot callbacks scale a bitmap and hand it to a
 * BrokenCreativeDetector's algorithms as DetectionTasks, while the companion builds and posts
 * SDKEvent analytics requests.
 */
package io.bidmachine.rendering.internal.animation

import app.dispatch3.AnalyticsEventTask
import android.graphics.Bitmap
import android.graphics.Shader
import android.os.ParcelFileDescriptor
import android.view.View
import androidx.media3.common.I11iLlLIiIi1l_2
import callbacks.TaskCallback
import com.explorestack.protobuf.Struct
import com.facebook.appevents.iLIIL1IiL1i
import conversion.DefaultMeasurePolicy
import io.bidmachine.AdsType
import io.bidmachine.ApiRequest
import io.bidmachine.BidMachineUtils
import io.bidmachine.EventLogMessage
import io.bidmachine.InitController
import io.bidmachine.InitControllerHolder
import io.bidmachine.TrackEventType
import io.bidmachine.core.HttpMethod
import io.bidmachine.core.Logger
import io.bidmachine.core.RequestCallback
import io.bidmachine.core.ThreadUtils
import io.bidmachine.media3.common.audio.MediaUtils
import io.bidmachine.protobuf.AdExtension
import io.bidmachine.protobuf.InitResponse
import io.bidmachine.protobuf.analytics.events.SDKEvent
import io.bidmachine.rendering.internal.detector.brokencreative.BrokenCreativeDetector
import io.bidmachine.rendering.internal.detector.brokencreative.DetectionTask
import io.bidmachine.rendering.internal.groups.StateGroupController
import io.bidmachine.rendering.internal.meanbackground.MeanBackgroundConfig
import io.bidmachine.rendering.internal.meanbackground.MeanBackgroundParams
import io.bidmachine.rendering.internal.screenshot.ScreenshotListener
import io.bidmachine.rendering.internal.view.RenderingView
import io.bidmachine.rendering.internal.view.ViewCallback
import io.bidmachine.rendering.model.AnimationDirection
import io.bidmachine.rendering.model.AnimationEventType
import io.bidmachine.rendering.model.AnimationParams
import io.bidmachine.rendering.model.AnimationType
import io.bidmachine.rendering.model.Source
import io.bidmachine.rendering.model.SourceSet
import io.bidmachine.util.BitmapUtils
import io.bidmachine.util.ResourceUtils
import io.bidmachine.util.gradient.ShaderProvider
import io.bidmachine.utils.ErrorInfo
import org.chromium.net.IIILLlIi1IilI_2
import java.io.File
import java.io.IOException
import java.nio.channels.FileChannel
import java.util.concurrent.Executors

/**
 * Shared implementation of several callbacks; [kind] selects which behaviour applies to [target].
 */
open class AnimationHandler(target: Any?, @JvmField val kind: Int) : AnimationValuesProvider, ScreenshotListener,
    ViewCallback, RequestCallback, ShaderProvider, IIILLlIi1IilI_2 {

    /**
     * Mutable and untyped, so a call whose cast does not match the object stored here fails with
     * ClassCastException only when that call runs.
     */
    @JvmField
    var target: Any? = target

    /**
     * Kind 15 wraps a DefaultMeasurePolicy, which parseFloat and parseString cast target to. Every
     * other kind gets a new single-thread executor as target.
     */
    constructor(kind: Int) : this(
        when (kind) {
            15 -> DefaultMeasurePolicy(25)
            else -> Executors.newSingleThreadExecutor()
        },
        kind,
    )

    constructor(stateGroupController: StateGroupController) : this(stateGroupController, 4)

    constructor(config: MeanBackgroundConfig) : this(config, 6)

    constructor(config: MeanBackgroundParams) : this(config, 7)

    constructor(params: AnimationParams) : this(params, 1)

    constructor(source: Source) : this(source, 9)

    constructor(source: SourceSet) : this(source, 10)

    constructor(params: Map<*, *>) : this(params, 0)

    /**
     * The protobuf default instance is stored as null, so sendEvent treats it exactly like a
     * missing configuration.
     */
    constructor(configuration: AdExtension.EventConfiguration?) : this(
        if (configuration === AdExtension.EventConfiguration.getDefaultInstance()) null else configuration,
        12,
    )

    constructor(shader: Shader) : this(shader, 13)

    /**
     * Gives the values a view animates towards when it hides.
     */
    override fun getHideAnimationValues(
        view: View,
        eventType: AnimationEventType,
    ): AdAnimationValues {
        return when (eventType) {
            AnimationEventType.SHOW -> {
                // A SHOW event with no configured direction defaults to Left. For example, a
                // RANDOM hide of a 300 px wide view ends at translationX 300.
                val event = (target as AnimationParams).eventMap[eventType]
                createAnimationValues(
                    view = view,
                    type = event?.type,
                    direction = event?.direction ?: AnimationDirection.Left
                )
            }

            // A CLICK hides in place: current alpha and translation, so nothing visibly moves.
            AnimationEventType.CLICK -> AdAnimationValues(view)
        }
    }

    /**
     * Gives the values a view starts from when it appears.
     */
    override fun getShowAnimationValues(
        view: View,
        eventType: AnimationEventType,
    ): AdAnimationValues {
        return when (eventType) {
            // SHOW always ends fully opaque at zero offset, whatever the view currently holds.
            AnimationEventType.SHOW -> AdAnimationValues(
                alpha = 1f,
                translationX = 0f,
                translationY = 0f,
            )

            AnimationEventType.CLICK -> {
                // CLICK enters from the side opposite the configured direction, with Left as the
                // default before reversing. Without an event both type and direction are null,
                // which yields the view's current values.
                val event = (target as AnimationParams).eventMap[eventType]
                createAnimationValues(
                    view = view,
                    type = event?.type,
                    direction = event?.let { (it.direction ?: AnimationDirection.Left).opposite() }
                )
            }
        }
    }

    /**
     * Tries the converter's float reading first, then its int reading, then the text from
     * parseString. Text that is not a number makes toFloat throw; the error is logged and null
     * returned instead of propagating.
     */
    fun parseFloat(value: Any?): Float? {
        val converter = target as DefaultMeasurePolicy
        if (value != null) {
            val floatValue = converter.asFloat(value)
            if (floatValue != null) {
                return floatValue
            }
            val intValue = converter.asInt(value)
            if (intValue != null) {
                return intValue.toFloat()
            }
            val string = parseString(value)
            if (string != null) {
                return try {
                    string.toFloat()
                } catch (e: Exception) {
                    Logger.logError(e)
                    null
                }
            }
        }
        return null
    }

    /**
     * Returns null only for null input or when toString itself throws. Any other value yields at
     * least its toString text when the converter has no string form.
     */
    fun parseString(value: Any?): String? {
        if (value == null) {
            return null
        }
        val string = (target as DefaultMeasurePolicy).asString(value)
        if (string != null) {
            return string
        }
        return try {
            value.toString()
        } catch (e: Exception) {
            Logger.logError(e)
            null
        }
    }

    override fun onComplete() {
        // Kind 3 belongs to the broken-creative detector. Every other kind is treated as a
        // RenderingView, whose primary resource is released and secondary resource disposed.
        when (kind) {
            3 -> {
                val detector = target as BrokenCreativeDetector
                // A detector that has been stopped does not report its result.
                if (!detector.isStopped.get()) {
                    detector.callback.invoke(detector.result)
                }
            }

            else -> {
                val renderingView = target as RenderingView
                ResourceUtils.release(renderingView.primaryResource)
                ResourceUtils.dispose(renderingView.secondaryResource)
            }
        }
    }

    /**
     * Ignores the flag and always returns the shader this handler was built with.
     */
    override fun getShader(flag: Boolean): Shader {
        return target as Shader
    }

    @Throws(IOException::class)
    override fun i1lLLiILI(): FileChannel {
        val descriptor = target as ParcelFileDescriptor
        // A stat size of -1 means the descriptor is not a regular file. It is closed here because
        // no stream will take ownership of it.
        if (descriptor.statSize == -1L) {
            descriptor.close()
            throw IllegalArgumentException("Not a file: $descriptor")
        }
        // The returned channel belongs to an auto-closing stream, so closing the channel or stream
        // also closes the descriptor.
        return ParcelFileDescriptor.AutoCloseInputStream(descriptor).channel
    }

    /**
     * Schedules the next init attempt. When requests are still queued the retry runs at once with
     * delay 0; otherwise backoff grows and the listener hears of the failure.
     */
    override fun onFail(result: Any?) {
        val error = result as ErrorInfo?
        val controller = (target as InitControllerHolder).controller
        var delay = 0L
        if (controller.requests.isEmpty()) {
            // Exponential backoff between the initial and the maximum retry delay
            val retryDelay = controller.retryDelay
            // First failure starts at INITIAL_RETRY_DELAY. Later ones double the delay, capped at
            // MAX_RETRY_DELAY; for example 4000 ms becomes 8000 ms unless the cap is lower.
            if (retryDelay <= 0L) {
                controller.retryDelay = InitController.INITIAL_RETRY_DELAY
            } else {
                controller.retryDelay = retryDelay * 2L
                if (controller.retryDelay >= InitController.MAX_RETRY_DELAY) {
                    controller.retryDelay = InitController.MAX_RETRY_DELAY
                }
            }
            delay = controller.retryDelay
            Logger.logMessage(I11iLlLIiIi1l_2(delay, 4))
            controller.listener?.onFail(error)
        }
        // The retry is posted in both branches; postDelayed reads the delay in milliseconds.
        ThreadUtils.handler.postDelayed(controller.retryRunnable, delay)
        controller.tracker.eventFinish(TrackEventType.InitLoading, null, null, error)
    }

    override fun onSuccess(result: Any?) {
        val response = result as InitResponse?
        val controller = (target as InitControllerHolder).controller
        // Resetting to 0 makes the next failure start again from INITIAL_RETRY_DELAY rather than
        // continuing to double.
        controller.retryDelay = 0L
        // Cancels any retry still pending from an earlier failure, so no extra init request
        // follows this success.
        ThreadUtils.handler.removeCallbacks(controller.retryRunnable)
        controller.listener?.onSuccess(response)
        controller.tracker.eventFinish(TrackEventType.InitLoading, null, null, null)
        val storage = controller.qualityStorage
        // Any exception from creating the directory or from the call on it is swallowed, so it
        // cannot disturb the success path above.
        runCatching {
            val file = File(storage.context.filesDir, "bm/quality/startup")
            file.mkdirs()
            iLIIL1IiL1i.iLIIL1IiL1i(file)
        }
    }

    override fun onScreenshot(bitmap: Bitmap) {
        val detector = target as BrokenCreativeDetector
        val activeTasks = detector.activeTasks
        val isStopped = detector.isStopped
        // A screenshot arriving after the detector stopped is recycled at once and never analysed.
        if (isStopped.get()) {
            BitmapUtils.recycle(bitmap)
            return
        }
        val scaleFactor = detector.scaleFactor
        // A factor above 1.0 shrinks both sides. For example, 1080x1920 with factor 2.0 becomes
        // 540x960; a factor of 1.0 or less keeps the bitmap as captured.
        val scaledBitmap = if (scaleFactor > 1.0) {
            // Falls back to the original bitmap when scaling fails
            try {
                Bitmap.createScaledBitmap(
                    bitmap,
                    (bitmap.width / scaleFactor).toInt(),
                    (bitmap.height / scaleFactor).toInt(),
                    true
                )
            } catch (e: Throwable) {
                null
            } ?: bitmap
        } else {
            bitmap
        }
        // The original is recycled only when a distinct scaled copy exists, so the bitmap handed
        // to tasks is never one already recycled here.
        if (scaledBitmap != bitmap) {
            BitmapUtils.recycle(bitmap)
        }
        // Checked again because stopping may happen while scaling runs.
        if (isStopped.get()) {
            BitmapUtils.recycle(scaledBitmap)
        } else {
            // All algorithms share the one scaled bitmap. Every task is added to activeTasks
            // before any is executed, so the set lists all pending work from the start.
            val tasks = detector.algorithms.map { algorithm ->
                DetectionTask(algorithm, scaledBitmap, TaskCallback(detector, 1))
            }
            activeTasks.addAll(tasks)
            for (task in tasks) {
                // A task the executor rejects is dropped. If that leaves none pending and the
                // detector still runs, the current result is reported directly.
                if (!detector.taskExecutor.execute(task)) {
                    activeTasks.remove(task)
                    if (activeTasks.isEmpty() && !isStopped.get()) {
                        detector.callback.invoke(detector.result)
                    }
                }
            }
        }
    }

    companion object {

        @JvmStatic
        fun createAnimationValues(
            view: View,
            type: AnimationType?,
            direction: AnimationDirection?,
        ): AdAnimationValues {
            // RANDOM offsets the view by its own measured size along the chosen axis and keeps the
            // other axis and alpha as they are. Left gives +width and Right gives -width, so a 300
            // px view gets 300 or -300; Top and Bottom do the same with height.
            return when (type) {
                AnimationType.RANDOM -> {
                    val translationX = when (direction) {
                        AnimationDirection.Left -> view.measuredWidth.toFloat()
                        AnimationDirection.Right -> -view.measuredWidth.toFloat()
                        else -> view.translationX
                    }
                    val translationY = when (direction) {
                        AnimationDirection.Top -> view.measuredHeight.toFloat()
                        AnimationDirection.Bottom -> -view.measuredHeight.toFloat()
                        else -> view.translationY
                    }
                    AdAnimationValues(
                        alpha = view.alpha,
                        translationX = translationX,
                        translationY = translationY,
                    )
                }

                // IMMEDIATELY only fades, to alpha 0, without moving.
                AnimationType.IMMEDIATELY -> {
                    AdAnimationValues(
                        alpha = 0f,
                        translationX = view.translationX,
                        translationY = view.translationY,
                    )
                }

                else -> {
                    // Any other type, null included, returns the current values, so the animation
                    // changes nothing.
                    AdAnimationValues(view)
                }
            }
        }

        /**
         * Sends an SDK event to the configured url when the configuration tracks [action].
         * Returns true when the request was issued.
         */
        @JvmStatic
        fun sendEvent(
            configuration: AdExtension.EventConfiguration?,
            action: Int,
            billable: Boolean,
            startTime: Long,
            finishTime: Long,
            adsType: AdsType?,
            network: String?,
            price: Double?,
            customParams: Struct?,
            error: ErrorInfo?,
        ): Boolean {
            try {
                // The action must be listed in the configuration and the url must be non-empty;
                // otherwise nothing is sent and false is returned.
                if (configuration != null && configuration.actionsList.contains(action)) {
                    val url = configuration.url
                    if (!url.isNullOrEmpty()) {
                        if (error == null) {
                            Logger.logMessage(AnalyticsEventTask(action, 11))
                        } else {
                            Logger.logMessage(EventLogMessage(action, error, 1))
                        }
                        val builder = SDKEvent.newBuilder()
                            .setAction(action)
                            .setBillable(billable)
                            .setContext(configuration.context)
                            .setStartTime(MediaUtils.toTimestamp(startTime))
                            .setFinishTime(MediaUtils.toTimestamp(finishTime))
                        // Optional fields are set only when present, and ad type and network names
                        // pass through normalizeName first.
                        if (adsType != null) {
                            builder.setAdType(BidMachineUtils.normalizeName(adsType.name))
                        }
                        if (!network.isNullOrEmpty()) {
                            builder.setNetwork(BidMachineUtils.normalizeName(network))
                        }
                        if (price != null) {
                            builder.setPrice(price)
                        }
                        if (customParams != null) {
                            builder.setCustomParams(customParams)
                        }
                        if (error != null) {
                            // The error's code and message become the main error data. A nested
                            // reason, when present, is added as a second data block.
                            val errorBuilder = io.bidmachine.protobuf.sdk.Error.newBuilder().setError(
                                io.bidmachine.protobuf.sdk.Error.Data.newBuilder()
                                    .setCode(error.code)
                                    .setDescription(error.message)
                                    .build()
                            )
                            val reason = error.reason
                            if (reason != null) {
                                errorBuilder.setReason(
                                    io.bidmachine.protobuf.sdk.Error.Data.newBuilder()
                                        .setCode(reason.code)
                                        .setDescription(reason.message)
                                        .build()
                                )
                            }
                            builder.setError(errorBuilder)
                        }
                        ApiRequest.Builder<SDKEvent, Any>()
                            .url(url)
                            .setMethod(HttpMethod.Post)
                            .setDataBinder(ApiRequest.ApiEventDataBinder())
                            .setRequestData(builder.build())
                            .request()
                        return true
                    }
                }
            } catch (e: Throwable) {
                // Any throwable while building or issuing the request is logged, and the method
                // reports false rather than throwing.
                Logger.logError(e)
            }
            return false
        }
    }
}
