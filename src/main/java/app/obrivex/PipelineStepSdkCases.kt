/*
 * Runs one of roughly twenty suspend bodies picked by an integer variant, reading its inputs from
 * five capture slots that the constructors fill by position. Variants cover copying a byte channel
 * into two channels, loading a composition, rebuilding revenue configs under a lock, script
 * promise and comparison steps, UI and animation launches, image and media interceptor chains,
 * request body logging, identity and token lookups, impression tracking, corner sampling and
 * cached downloads. Any variant without its own branch, such as 20, parses an HTTP response into
 * ResponseData. Larger bodies live in private helpers that read the same slots.
 */
package app.obrivex

import android.graphics.Bitmap
import android.graphics.Rect
import android.view.View
import androidx.compose.animation.core.AnimationState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import anim.state.Composition
import anim.state.CompositionResult
import anim.state.CompositionSource
import app.ui.progress.StateCallback
import appcore.AppInstance
import bodies.BodyReaderStep
import com.melnelia.shared.bean.revenue.RevenueConfig
import com.google.android.gms.common.internal.Preconditions
import common.AnimationStep
import common.GuardedEvaluator
import common.StepBlock
import common.TokenCompleteListener
import connection.ConnectionHeaders
import conversion.StreamConverter
import dispatch.EventDispatcher
import downloads.DownloadCoordinator
import engine.BooleanValue
import engine.FunctionBodyStep
import engine.MissingArgument
import engine.PushServices
import engine.ScriptFunction
import engine.ScriptValue
import engine.SingleArgumentList
import engine.UndefinedValue
import enums.EnumSupport
import errors.ErrorValues
import events.EventCollector
import events.EventHub
import handlers.EventTarget
import app.obrivex.HeaderValues
import http.LoadFailureException
import http.RequestMethod
import http.StatusCode
import httpclient.RequestData
import httpparse.ResponseParser
import httpresponse.ResponseAdapterKey
import httpresponse.ResponseData
import identity.IdentityFetcher
import imagerequests.ImageLoadRequest
import installations.InstallationIds
import installations.InstallationIdsApi
import interception.InterceptorChain
import java.io.EOFException
import java.io.File
import java.nio.charset.Charset
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.serialization.KSerializer
import layout.ItemInfo
import layout.ScrollMetrics
import listeners.EventListenerSet
import loading.LoadEventListener
import loading.LoaderComponents
import locked.LockedBlock
import logging.BufferedLogger
import media.MediaEventListener
import media.MediaLoader
import media.MediaPlaceholderKey
import mediarequests.MediaRequest
import mediasize.MediaSize
import pool.ByteArrayPool
import progress.DownloadListener
import revenue.RevenueConfigStore
import sampling.RegionSampleStep
import script.Callable
import script.Callables
import script.Expression
import script.ScriptRuntime
import app.animation.scroll.AppSettings
import sizing.TargetSize
import streams.SharedStream
import streams.Stream
import support.HeaderSupport
import sync.SuspendLock
import sync.SuspendLockImpl
import tasks.CompletableResultTask
import tasks.DeferredTask
import tasks.JoinableTask
import tasks.ResultTask
import tasks.TaskHandle
import tasks.TaskName
import tasks.TaskScope
import tasks.Tasks
import textio.TextReader
import time.Timestamp
import tracking.ImpressionTracker
import tracking.TrackedItem
import upgrade.UpgradeKey
import versions.ProtocolVersions

/**
 * Suspend block whose body is chosen by [variant]; the captured values are read
 * according to that variant.
 */
class PipelineStep private constructor(
    private val variant: Int,
    private val capture1: Any?,
    private val capture2: Any?,
    private val capture3: Any?,
    private val capture4: Any?,
    private val capture5: Any?,
) : suspend (Any?) -> Any? {

    /**
     * Builds variant 10: charset goes to capture2, builder to capture3, channel to capture4 and
     * logger to capture5, the slots that the body-logging branch reads.
     */
    constructor(
        channel: io.ktor.utils.io.IIiLLLI1IIi11,
        charset: Charset,
        builder: StringBuilder,
        logger: BufferedLogger,
    ) : this(10, null, charset, builder, channel, logger)

    /**
     * Builds variant 20, which has no branch of its own and so reaches the else branch. That
     * branch reads requestData from capture1, input from capture3, context from capture4 and
     * requestTime from capture5.
     */
    constructor(
        input: io.ktor.utils.io.ILIi1L11I1l,
        requestData: RequestData,
        output: io.ktor.utils.io.IIL11iiiI1_2,
        context: CoroutineContext,
        requestTime: Timestamp,
    ) : this(20, requestData, output, input, context, requestTime)

    /**
     * This constructor and the ones below shift their arguments into the rightmost slots and leave
     * the leading ones null. With four plain arguments the value skipped is capture2.
     */
    constructor(first: Any?, state: State<*>, third: Any?, fourth: Any?, variant: Int) :
        this(variant, null, first, state, third, fourth)

    constructor(first: Any?, second: Any?, variant: Int) :
        this(variant, null, null, null, first, second)

    constructor(first: Any?, second: Any?, third: Any?, variant: Int) :
        this(variant, null, null, first, second, third)

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, variant: Int) :
        this(variant, first, null, second, third, fourth)

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, variant: Int) :
        this(variant, first, second, third, fourth, fifth)

    override suspend fun invoke(receiver: Any?): Any? {
        return when (variant) {
            0 -> {
                // Copies the source into both channels, writing each chunk to them in parallel.
                val source = capture3 as io.ktor.utils.io.ILIi1L11I1l
                val second = capture5 as io.ktor.utils.io.IIiLLLI1IIi11
                val first = capture4 as io.ktor.utils.io.IIiLLLI1IIi11
                val scope = receiver as TaskScope
                val buffer: ByteArray = ByteArrayPool.borrow()
                try {
                    // The loop runs until source.iLIIL1IiL1i() returns true. A read that returns
                    // zero or fewer bytes starts no writes.
                    while (!source.iLIIL1IiL1i()) {
                        val count = io.ktor.utils.io.ILILilI1l1ll_2.iLIIL1IiL1i(source, buffer, buffer.size)
                        if (count > 0) {
                            // Both writes are awaited before the next read because they share
                            // buffer; reading earlier would overwrite bytes still being written.
                            Tasks.awaitAll(
                                listOf(
                                    Tasks.async(scope, null, null, ChannelWriteStep(first, buffer, count, null, 0), 3),
                                    Tasks.async(scope, null, null, ChannelWriteStep(second, buffer, count, null, 1), 3),
                                )
                            )
                        }
                    }
                    // A failure recorded on the source after the loop is rethrown, so the catch
                    // below passes it to all three channels.
                    val cause = source.i1lLLiILI()
                    if (cause != null) {
                        throw cause
                    }
                } catch (e: Throwable) {
                    source.iilLiILi(e)
                    first.iilLiILi(e)
                    second.iilLiILi(e)
                } finally {
                    // The buffer goes back to the pool and both targets get IIiLLLI1IIi11()
                    // whether the copy finished or failed.
                    ByteArrayPool.recycle(buffer)
                    first.IIiLLLI1IIi11()
                    second.IIiLLLI1IIi11()
                }
                Unit
            }
            1 -> {
                val result = capture3 as CompositionResult
                try {
                    val context = capture2 as CoroutineContext
                    val function = capture4 as Function1<*, *>
                    val source = capture5 as CompositionSource
                    // StepBlock variant 5 runs in the captured context. Its result is handed to
                    // the waiting CompositionResult instead of being returned.
                    val composition = Tasks.withContext(context, StepBlock(function, source, null, 5)) as Composition
                    result.complete(composition)
                } catch (e: CancellationException) {
                    result.completeExceptionally(e)
                    throw e
                } catch (e: Throwable) {
                    result.completeExceptionally(LoadFailureException("Composition failed to load", e, 0))
                }
                Unit
            }
            2 -> {
                val lock = RevenueConfigStore.lock
                // The casts come before lock.lock(), so a bad capture cannot leave the lock held.
                val extraConfigs = capture4 as List<RevenueConfig>
                val overrideConfigs = capture5 as List<RevenueConfig>
                lock.lock()
                try {
                    // The store is cleared and refilled while the lock is held, in the order
                    // defaultConfigs, capture4, capture5. The finally releases the lock even if
                    // add throws.
                    RevenueConfigStore.configs.clear()
                    for (config in RevenueConfigStore.defaultConfigs.value as List<RevenueConfig>) {
                        RevenueConfigStore.add(RevenueConfigStore.configs, config)
                    }
                    for (config in extraConfigs) {
                        RevenueConfigStore.add(RevenueConfigStore.configs, config)
                    }
                    for (config in overrideConfigs) {
                        RevenueConfigStore.add(RevenueConfigStore.configs, config)
                    }
                } finally {
                    lock.unlock(null)
                }
                Unit
            }
            3 -> {
                val function = capture1 as ScriptFunction
                val runtime = capture2 as ScriptRuntime
                val thisValue = capture3 as ScriptValue
                // The result of runInScope is the value of this branch. The function body gets the
                // map from capture4 and the list from capture5.
                function.runInScope(
                    runtime,
                    thisValue,
                    FunctionBodyStep(function, capture4 as Map<*, *>, capture5 as List<*>, null),
                )
            }
            4 -> {
                val runtime = capture4 as ScriptRuntime
                try {
                    val task = capture1 as TaskHandle
                    // A DeferredTask yields its awaited value. Any other handle is passed to
                    // com.facebook.appevents.iLIIL1IiL1i.ILIi1L11I1l and the settled value is
                    // UndefinedValue.VALUE.
                    val settled: ScriptValue = if (task is DeferredTask) {
                        task.await() as ScriptValue
                    } else {
                        com.facebook.appevents.iLIIL1IiL1i.ILIi1L11I1l(task)
                        UndefinedValue.VALUE
                    }
                    val onFulfilled = Callables.toCallable(capture3 as ScriptValue, runtime)
                    // This call sits inside the try, so an exception thrown by the fulfilment
                    // handler itself also goes to the rejection path.
                    onFulfilled.call(SingleArgumentList(settled), runtime) as ScriptValue
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    // Rejections go to the second handler when one was supplied.
                    val arguments = capture5 as List<*>
                    // The rejection handler is the argument at index 1. With one argument, 1 >= 1
                    // holds and the original error is rethrown; with two, index 1 is used unless
                    // it is MissingArgument.VALUE.
                    if (1 >= arguments.size) {
                        throw e
                    }
                    val onRejected = arguments[1]
                    if (onRejected == MissingArgument.VALUE) {
                        throw e
                    }
                    val callable = Callables.toCallable(onRejected as ScriptValue, runtime)
                    // The throwable becomes a script error value before it is passed as the single
                    // argument.
                    val reason = ErrorValues.fromThrowable(e)
                    callable.call(SingleArgumentList(reason), runtime) as ScriptValue
                }
            }
            5 -> {
                val callable = capture1 as Callable
                val handlers = listOf(capture2 as ScriptFunction, capture3 as ScriptFunction)
                // The call gets the two handler functions. The branch's value comes from awaiting
                // the capture5 completion, not from this call.
                callable.call(handlers, capture4 as ScriptRuntime)
                val completion: ResultTask = capture5 as CompletableResultTask
                completion.awaitResult()
            }
            6 -> {
                val scope = receiver as TaskScope
                // After a 500 ms wait both animations start as children of the receiver scope. The
                // branch returns Unit right after launching and does not wait for them.
                Tasks.delay(500L)
                Tasks.launch(scope, null, null, AnimationStep(capture1 as AnimationState<*, *>, null, 5), 3)
                val state = capture3 as AnimationState<*, *>
                val otherState = capture4 as AnimationState<*, *>
                val target = capture5 as MutableState<*>
                Tasks.launch(scope, null, null, StepBlock(state, otherState, target, null, 13), 3)
                Unit
            }
            7 -> {
                val evaluator = capture4 as GuardedEvaluator
                // Holding the evaluator's own lock serializes evaluations that share one
                // evaluator. The finally releases it even when evaluate throws.
                val lock: SuspendLock = evaluator.lock as SuspendLockImpl
                val runtime = capture5 as ScriptRuntime
                lock.lock()
                try {
                    GuardedEvaluator.evaluate(evaluator, runtime) as ScriptValue
                } finally {
                    lock.unlock(null)
                }
            }
            8 -> {
                // Collecting the shared stream never completes normally.
                val events = (capture1 as EventHub).events
                // The collector is built from captures 2 to 5 and receives every event from the
                // hub's shared stream.
                val collector = EventCollector(
                    capture2 as EventTarget,
                    capture3 as EventDispatcher,
                    capture4 as EventListenerSet,
                    capture5 as State<*>,
                )
                SharedStream.collect(events, collector)
            }
            9 -> {
                val request = capture1 as ImageLoadRequest
                val interceptors = (capture2 as LoaderComponents).interceptors
                val size = capture3 as TargetSize
                val listener = capture4 as LoadEventListener
                // The chain starts at interceptor index 0 with the same request as both the
                // initial and current request. The last flag is true only when a bitmap was
                // captured.
                val hasCachedBitmap = (capture5 as Bitmap?) != null
                val chain = InterceptorChain(request, interceptors, 0, request, size, listener, hasCachedBitmap)
                chain.proceed(request)
            }
            10 -> {
                val logger = capture5 as BufferedLogger
                val builder = capture3 as StringBuilder
                try {
                    var text: String? = null
                    try {
                        val channel = capture4 as io.ktor.utils.io.IIiLLLI1IIi11
                        val charset = capture2 as Charset
                        // Any failure while reading the channel or decoding it with the charset is
                        // swallowed, so text stays null and the placeholder is used.
                        val packet = io.ktor.utils.io.ILILilI1l1ll_2.IILiiIiLIi1i(channel)
                        text = TextReader.readText(packet, charset, 2)
                    } catch (e: Throwable) {
                        // an unreadable body is reported as omitted
                    }
                    if (text == null) {
                        text = "[request body omitted]"
                    }
                    // For a body "abc" this appends "BODY START\nabc\nBODY END" to whatever the
                    // caller already put in builder.
                    builder.append("BODY START")
                        .append('\n')
                        .append(text)
                        .append('\n')
                        .append("BODY END")
                } finally {
                    // The whole builder is logged and flushed in finally, so the log entry is
                    // written even if appending fails.
                    val message = builder.toString()
                    logger.log(message)
                    logger.flush()
                }
                Unit
            }
            11 -> {
                val request = capture1 as MediaRequest
                val interceptors = (capture2 as MediaLoader).components.interceptors
                val size = capture3 as MediaSize
                val listener = capture4 as MediaEventListener
                val hasPlaceholder = (capture5 as MediaPlaceholderKey?) != null
                // This mirrors the image branch with media types. The flag records whether a
                // placeholder key was captured, and proceed takes no request argument.
                val chain = InterceptorChain(request, interceptors, 0, request, size, listener, hasPlaceholder)
                chain.proceed()
            }
            12 -> {
                val idState = capture2 as MutableState<String>
                // A null id is replaced by a fixed fallback string, so capture2 always receives a
                // String.
                val id = IdentityFetcher.fetch() as String?
                idState.value = id ?: "\u83b7\u53d6\u5931\u8d25"
                (capture3 as MutableState<Any?>).value = AppSettings.current.describe()
                val callback = StateCallback(capture4 as MutableState<*>, 25)
                // The push token reaches capture4 through callback 25 only when a token source
                // exists; otherwise that state is left unchanged.
                PushServices.tokenSource?.getToken(callback)
                val tokenCallback = StateCallback(capture5 as MutableState<*>, 26)
                try {
                    val app = AppInstance.getInstance()
                    Preconditions.checkArgument(true, "Null is not a valid value of FirebaseApp.")
                    (app.get(InstallationIdsApi::class.java) as InstallationIds).fetchId()
                        .addOnCompleteListener(TokenCompleteListener(tokenCallback, 0))
                } catch (e: Exception) {
                    // If getting the app instance or starting the fetch throws, the callback is
                    // invoked with null so capture5 still receives a result.
                    tokenCallback.invoke(null)
                }
                Unit
            }
            13 -> {
                // The 32 ms delay runs before the pass; the pass reads metrics.offset, the same
                // value for every item.
                Tasks.delay(32L)
                val tracker = capture1 as ImpressionTracker
                val items = capture2 as List<ItemInfo>
                val metrics = capture3 as ScrollMetrics
                val trackedItems = capture4 as Map<Int, TrackedItem>
                val viewport = capture5 as androidx.compose.ui.geometry.Rect
                val visible = ArrayList<TrackedItem>()
                for (item in items) {
                    val size = item.size
                    val offset = metrics.offset
                    var tracked: TrackedItem?
                    // An item counts once scrolled far enough, either overall or relative to its size.
                    if (offset > metrics.extent * 0.8f ||
                        offset >= (if (size > 0.0f) tracker.threshold / size else Float.MAX_VALUE)
                    ) {
                        tracked = trackedItems[item.key]
                        // A passing item is kept only if it has a tracked entry and
                        // viewport.iLlll1lIIL returns true for its bounds.
                        if (tracked == null || !viewport.iLlll1lIIL(tracked.bounds)) {
                            tracked = null
                        }
                    } else {
                        tracked = null
                    }
                    if (tracked != null) {
                        visible.add(tracked)
                    }
                }
                // The tracker's list is replaced with a new one on each pass rather than updated
                // in place.
                tracker.visibleItems = visible
                Unit
            }
            14 -> evaluateNumberCondition(receiver)
            15 -> {
                val writer = receiver as io.ktor.utils.io.IIL11iiiI1_2
                val converter = capture1 as StreamConverter
                val stream = capture3 as Stream<*>
                val serializer = capture4 as KSerializer<Any?>
                val charset = capture5 as Charset
                // The receiver is the writer channel. Serializer and charset come from captures 4
                // and 5.
                StreamConverter.writeStream(converter, stream, serializer, charset, writer)
                Unit
            }
            16 -> awaitViewAndAnimate()
            17 -> computeCornerRects(receiver)
            18 -> runWithLockedSection(receiver)
            19 -> downloadToCache()
            else -> {
                val input = capture3 as io.ktor.utils.io.ILIi1L11I1l
                // A null parse result means no response was read. It is turned into an
                // EOFException wrapped in io.ktor.utils.io.iIll1i11_2.
                val rawResponse = ResponseParser.parseResponse(input)
                if (rawResponse == null) {
                    val cause = EOFException("Failed to parse HTTP response: the server prematurely closed the connection")
                    throw io.ktor.utils.io.iIll1i11_2(cause)
                }
                val headers = rawResponse.headers
                val requestData = capture1 as RequestData
                val context = capture4 as CoroutineContext
                val requestTime = capture5 as Timestamp
                // use closes the parsed response when the block exits, whether it returns or
                // throws.
                rawResponse.use { response ->
                    val statusCode = response.status
                    val status = StatusCode(statusCode, response.statusText.toString())
                    // A missing or non-numeric Content-Length becomes -1.
                    val contentLength = headers.get("Content-Length")?.toString()?.toLongOrNull() ?: -1L
                    val transferEncoding = headers.get("Transfer-Encoding")?.toString()
                    val connectionOptions = ConnectionHeaders.parse(headers.get("Connection"))
                    val responseHeaders = HeaderValues(HeaderSupport.toValuesMap(headers))
                    val version = ProtocolVersions.parse(response.version)
                    if (status == StatusCode.SWITCHING_PROTOCOLS) {
                        (requestData.attributes as AttributeStore).get(UpgradeKey)
                        throw ClassCastException()
                    }
                    // HEAD requests, bodiless statuses and informational responses carry no body.
                    val body: Any? = if (requestData.method != RequestMethod.HEAD &&
                        !listOf(StatusCode.NOT_MODIFIED, StatusCode.NO_CONTENT).contains(status)
                    ) {
                        // Only statuses outside 100 to 199 start a body reader. For example, 200 /
                        // 100 is 2 and gets a reader, while 101 / 100 is 1 and gets
                        // io.ktor.utils.io.IliiL1LliI1i.i1iL1ILlll1lL.
                        if (statusCode / 100 != 1) {
                            // The reader runs in a scope made from the call context plus the task
                            // name "cio-client-body-reader". Its i1lLLiILI field becomes the
                            // response body.
                            io.ktor.utils.io.iilIilLll_2.iLIIIIilI1ilI(
                                Tasks.scopeOf(context.plus(TaskName("cio-client-body-reader"))),
                                null,
                                BodyReaderStep(version, contentLength, transferEncoding, connectionOptions, input, null),
                                1,
                            ).i1lLLiILI
                        } else {
                            io.ktor.utils.io.IliiL1LliI1i.i1iL1ILlll1lL
                        }
                    } else {
                        io.ktor.utils.io.IliiL1LliI1i.i1iL1ILlll1lL
                    }
                    if ((requestData.attributes as AttributeStore).getOrNull(ResponseAdapterKey) != null) {
                        throw ClassCastException()
                    }
                    // The result bundles status, the captured request time, converted headers,
                    // protocol version, the chosen body and the call context.
                    ResponseData(status, requestTime, responseHeaders, version, body, context)
                }
            }
        }
    }

    private suspend fun awaitViewAndAnimate(): Any? {
        val presenter = capture1 as com.facebook.applinks.i1iL1ILlll1lL_2
        val form = capture2 as io.bidmachine.rendering.internal.adform.i1lLLiILI_2
        // When the presenter returns no view, nothing else happens and the helper returns Unit.
        val view = com.facebook.applinks.i1iL1ILlll1lL_2.ILill1111LIIi(presenter, form) as View?
        if (view != null) {
            val model = capture3 as io.bidmachine.rendering.model.ILill1111LIIi
            val onStart = capture4 as Runnable
            val onEnd = capture5 as Runnable
            // The view is passed together with the captured model, the form's I1ilLlllLLLL value
            // and the start and end Runnables.
            presenter.iILLIILii(view, model, form.I1ilLlllLLLL, onStart, onEnd)
        }
        return Unit
    }

    private suspend fun downloadToCache(): Any? {
        val coordinator = capture1 as DownloadCoordinator
        (coordinator.initialization as JoinableTask).join()
        val downloader = (coordinator.downloader as Lazy<*>).value as io.bidmachine.util.download.iLIIL1IiL1i
        val url = capture2 as String
        val file = capture3 as File
        val listener = capture4 as DownloadListener
        val result = downloader.i1lLLiILI(url, file, listener)
        // A failed Result gives null here, and so does a successful one holding null. Both end in
        // the failure branch below.
        val content = result.getOrNull() as io.bidmachine.util.download.i1iL1ILlll1lL_2?
        val key = capture5 as io.bidmachine.util.download.iilLiILi_2
        // The key is removed from activeDownloads under the coordinator's lock whether the
        // download succeeded or failed.
        synchronized(coordinator.lock) {
            (coordinator.activeDownloads as LinkedHashMap<Any?, Any?>).remove(key)
        }
        return if (content == null) {
            // The failure message names the url, and its cause is the original error when the
            // Result held one.
            Result.failure<Any?>(Exception("Failed to download content from url ($url)", result.exceptionOrNull()))
        } else {
            Result.success(content)
        }
    }

    private suspend fun runWithLockedSection(receiver: Any?): Any? {
        val scope = receiver as TaskScope
        val lock = capture4 as SuspendLock
        val block = capture5 as LockedBlock
        lock.lock()
        try {
            // The block's result is returned while the lock is still held. The finally releases
            // the lock on return and on exceptions.
            return block(scope)
        } finally {
            lock.unlock(null)
        }
    }

    private suspend fun evaluateNumberCondition(receiver: Any?): Any? {
        val runtime = receiver as ScriptRuntime
        // Both expressions are evaluated before any check, so both sides always run even when the
        // left one turns out to be NaN.
        val left = (capture3 as Expression).evaluate(runtime) as ScriptValue?
        val right = (capture4 as Expression).evaluate(runtime) as ScriptValue?
        // A NaN operand never satisfies the comparison.
        val leftNumber = left?.unwrap(runtime) as? Number
        // Operands that do not unwrap to a Number skip this check and go on to compareValues.
        if (leftNumber != null && leftNumber.toDouble().isNaN()) {
            return BooleanValue(false)
        }
        val rightNumber = right?.unwrap(runtime) as? Number
        if (rightNumber != null && rightNumber.toDouble().isNaN()) {
            return BooleanValue(false)
        }
        // capture5 maps the result of runtime.compareValues to a boolean. For a NaN operand it is
        // never called, so even a predicate that accepts every result yields false.
        val function = capture5 as Function1<Any?, Boolean>
        return BooleanValue(function.invoke(runtime.compareValues(left, right)))
    }

    private suspend fun computeCornerRects(receiver: Any?): Any? {
        val owner = capture1 as io.bidmachine.rendering.internal.meanbackground.ILIlLiLl1I_2
        val scope = receiver as TaskScope
        val animation = owner.IlLL11iiiIlLL
        val rect = capture3 as Rect
        val sampler = animation.ILIlLiLl1I as io.bidmachine.rendering.internal.meanbackground.iilLiILi_2
        // An empty rect produces no regions, so no sampling jobs start and an empty list is
        // awaited.
        val regions: Iterable<Rect> = if (rect.isEmpty) {
            emptyList()
        } else {
            val corners = EnumSupport.values(4)
            val list = ArrayList<Rect>(corners.size)
            for (corner in corners) {
                val dimensions = sampler.IIILLlIi1IilI
                // Inset and size are resolved from the rect's width and height. They are
                // recomputed for each corner with the same inputs.
                val inset = dimensions.resolve(rect.width(), rect.height(), sampler.i1lLLiILI)
                val size = dimensions.resolve(rect.width(), rect.height(), sampler.i1iL1ILlll1lL)
                // Ordinals 0 to 3 place a size by size square at the top-left, top-right,
                // bottom-left and bottom-right, moved in by inset. For a rect of (0,0,100,80) with
                // inset 4 and size 10, ordinal 0 gives (4,4,14,14) and ordinal 3 gives
                // (86,66,96,76).
                val region = when (EnumSupport.ordinal(corner)) {
                    0 -> {
                        val left = rect.left + inset
                        val top = rect.top + inset
                        Rect(left, top, left + size, size + top)
                    }
                    1 -> {
                        val right = rect.right - inset
                        val top = rect.top + inset
                        Rect(right - size, top, right, size + top)
                    }
                    2 -> {
                        val left = rect.left + inset
                        val bottom = rect.bottom - inset
                        Rect(left, bottom - size, size + left, bottom)
                    }
                    3 -> {
                        val right = rect.right - inset
                        val bottom = rect.bottom - inset
                        Rect(right - size, bottom - size, right, bottom)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                list.add(region)
            }
            list
        }
        val context = capture4 as CoroutineContext
        val bitmap = capture5 as Bitmap
        // Each region gets its own async RegionSampleStep over the captured bitmap, in the
        // receiver scope with the captured context plus an extra element. All jobs are awaited
        // together.
        val jobs = regions.map { region ->
            Tasks.async(
                scope,
                context.plus(io.bidmachine.rendering.internal.iLIIIIilI1ilI.iLIIIIilI1ilI.i1lLLiILI()),
                null,
                RegionSampleStep(owner, bitmap, region, null, 11),
                2,
            )
        }
        return Tasks.awaitAll(jobs)
    }
}
