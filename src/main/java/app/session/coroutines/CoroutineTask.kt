/*
 * Runs one of twenty-five suspend bodies behind a single invoke entry point, chosen by taskId. The
 * first and captured fields supply the objects each body acts on, and the receiver argument
 * supplies a per-call value such as a coroutine scope, JSON object, reader or record source. The
 * bodies share no state inside the instance; any shared state lives in the objects cast from first
 * and captured. The caller must therefore pair each taskId with the exact types that body casts
 * to, or the cast throws a ClassCastException. Cases 0 to 23 are matched by number, and every
 * other taskId falls into the final branch.
 */
package app.session.coroutines

import Iiil1liiIIlL.iLiII1il_2
import actions.DeferredAction
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import android.view.View
import androidx.compose.runtime.State
import androidx.datastore.preferences.core.edit
import androidx.navigation.NavHostController
import callbacks.ContinuationCallback
import cipher.RecordCipher
import collections.PersistentItems
import common.Keys
import connection.Connection
import content.ChannelWriter
import dialogs.DismissController
import display.FrameSettings
import events.NavigationEventFlow
import io.bidmachine.AppContextHolder
import io.bidmachine.iab.vast.processor.VastAd
import io.bidmachine.rendering.model.iLiili11III_2
import io.ktor.utils.io.IIL11iiiI1_2
import io.ktor.utils.io.iIiIi1lLIl1_2
import items.Item
import java.io.File
import java.lang.ref.WeakReference
import java.util.Date
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import messages.MessageReader
import model.FinishedTask
import navigation.NavigationCollector
import org.json.JSONException
import org.json.JSONObject
import packets.PacketBuilder
import processing.ItemProcessor
import queues.TaskQueue
import records.RecordIo
import requests.TaskRequest
import settings.FetchedSessionConfig
import settings.RemoteSessionSettings
import snapshots.SnapshotUtils
import sources.RecordSource
import storage.JavaDataStorage
import tasks.CoordinatorProvider
import time.TimeSource
import tls.RecordType
import tls.TaskCallback
import tls.TlsRecord
import tls.TlsSession
import tracking.PulseAnimator
import tracking.TaskCoordinator
import viewability.ViewabilityTracker
import workers.TaskWorker

/**
 * Suspend block shared by several call sites; [taskId] selects the body that runs.
 * Depending on the task, [first] and [captured] hold the values the block works on.
 */
@Suppress("UNCHECKED_CAST")
class CoroutineTask(
    val first: Any?,
    val captured: Any?,
    val taskId: Int
) : suspend (Any?) -> Any? {

    /**
     * Leaves first null, so it only suits taskIds whose body ignores first or reads it as nullable
     * (case 11 does); bodies that cast first to a non-null type fail at the cast.
     */
    constructor(captured: Any?, taskId: Int) : this(null, captured, taskId)

    /**
     * What receiver means, and what comes back, depends on the case: most bodies return Unit, but
     * some return a handler's result, a Result, a Bitmap, Preferences or null.
     */
    override suspend fun invoke(receiver: Any?): Any? {
        return when (taskId) {
            0 -> {
                // The receiver exposes the target through IiLlLiL, and writeTo receives it;
                // whatever writeTo returns is discarded in favour of Unit.
                val scope = receiver as io.ktor.utils.io.iLiili11III_2
                (captured as ChannelWriter).writeTo(scope.IiLlLiL)
                Unit
            }
            1 -> {
                val settings = captured as RemoteSessionSettings
                val configJson = receiver as JSONObject
                Objects.toString(configJson)
                // Each value stays null unless its key is present under app_quality, so a field
                // that was never sent remains distinguishable from one that was; for example
                // {"app_quality":{"sampling_rate":0.5}} yields null, 0.5, null and the default
                // cache duration.
                var sessionsEnabled: Boolean? = null
                var samplingRate: Double? = null
                var sessionTimeoutSeconds: Int? = null
                var cacheDuration: Int? = null
                // Without app_quality all four stay null, yet the cache is still updated below
                // with the default duration and a fresh fetch time.
                if (configJson.has("app_quality")) {
                    val appQuality = configJson.get("app_quality") as JSONObject
                    try {
                        sessionsEnabled = if (appQuality.has("sessions_enabled")) appQuality.get("sessions_enabled") as Boolean else null
                        samplingRate = if (appQuality.has("sampling_rate")) appQuality.get("sampling_rate") as Double else null
                        sessionTimeoutSeconds = if (appQuality.has("session_timeout_seconds")) appQuality.get("session_timeout_seconds") as Int else null
                        if (appQuality.has("cache_duration")) {
                            cacheDuration = appQuality.get("cache_duration") as Int
                        }
                    } catch (e: JSONException) {
                        // Values parsed before the failure are kept; the cache duration falls back to the default.
                        Log.e("FirebaseSessions", "Error parsing the configs remotely fetched: ", e)
                    }
                }
                val configCache = settings.configCache
                val duration = cacheDuration ?: RemoteSessionSettings.DEFAULT_CACHE_DURATION
                // The fetch time is read after parsing finishes and is stored alongside the
                // duration in the same config entry.
                val fetchTime = settings.timeSource.now().millis
                configCache.update(
                    FetchedSessionConfig(sessionsEnabled, samplingRate, sessionTimeoutSeconds, duration, fetchTime)
                )
                Unit
            }
            2 -> {
                // One record is read from the receiver source and handed to the captured suspend
                // handler; the handler's return value becomes this body's result.
                val handler = captured as suspend (Any?) -> Any?
                val value = RecordIo.read(receiver as RecordSource)
                handler(value)
            }
            // Passes the captured item to the processor with the constant 1 and returns whatever
            // process returns.
            3 -> {
                (first as ItemProcessor).process(captured as Item, 1)
            }
            4 -> {
                // The state is read only once, before the wait. If it is false, the body returns
                // at once with no delay. If it is true, a change during the 100 ms wait does not
                // stop the action; only cancellation does, because delay then throws.
                if (!((first as State<*>).value as Boolean)) {
                    return Unit
                }
                delay(100L)
                (captured as DeferredAction?)?.run()
                Unit
            }
            5 -> {
                val storage = first as JavaDataStorage
                // Guards against a nested edit on the same storage. The flag is set before the
                // edit and cleared in finally, so an exception thrown from the transform still
                // resets it.
                val editInProgress = storage.editInProgress
                if (editInProgress.get() == true) {
                    throw IllegalStateException("Don't call JavaDataStorage.edit() from within an existing edit() callback.\nThis causes deadlocks, and is generally indicative of a code smell.\nInstead, either pass around the initial `MutablePreferences` instance, or don't do everything in a single callback. ")
                }
                editInProgress.set(true)
                try {
                    // The try block's value is the result of edit, so this body returns the
                    // Preferences that DataStore reports after applying the transform.
                    val transform = captured as (Any?) -> Any?
                    storage.dataStore.edit { preferences -> transform(preferences) }
                } finally {
                    editInProgress.set(false)
                }
            }
            6 -> {
                // Scope activity is checked before each take, and the queue is fetched from the
                // worker again on every pass. The loop ends either when the scope becomes inactive
                // or when anything thrown escapes a block.
                val scope = receiver as CoroutineScope
                try {
                    while (scope.isActive) {
                        val queue = (captured as TaskWorker).queue as TaskQueue
                        val block = queue.take() as suspend (CoroutineScope) -> Any?
                        block(scope)
                    }
                } catch (e: Throwable) {
                    // The worker stops quietly on any failure, cancellation included.
                }
                Unit
            }
            // Asks the provider for its coordinator on every invocation and submits the captured
            // request to it.
            7 -> {
                (first as CoordinatorProvider).coordinator().submit(captured as TaskRequest)
                Unit
            }
            // Order matters here. Load and sync run first, then the finished ids are removed from
            // pending, and only after all removals are the snapshot list and flag rebuilt. The
            // refresh therefore sees the final state.
            8 -> {
                val coordinator = first as TaskCoordinator
                coordinator.loader().load()
                coordinator.syncer().sync()
                val tracker = coordinator.finishedTracker()
                val finishedList = captured as ArrayList<FinishedTask>
                for (task in finishedList) {
                    val pending = tracker.pending
                    // Retry until the finished task is removed without a concurrent change in between.
                    while (true) {
                        val current = pending.value
                        // The proposed new value is remove applied to the value just read, so a
                        // failed compareAndSet means another writer changed pending in between;
                        // the next pass recomputes from that newer value instead of overwriting
                        // it.
                        if (pending.compareAndSet(current, (current as PersistentItems).remove(task.id))) {
                            break
                        }
                    }
                }
                tracker.pendingList = SnapshotUtils.toList(tracker.pending)
                // Derived from the rebuilt list, so removing the last pending id yields an empty
                // list and hasPending false.
                tracker.hasPending = !(tracker.pendingList as Collection<*>).isEmpty()
                coordinator.refresh()
                Unit
            }
            9 -> {
                val animator = captured as PulseAnimator
                val scope = receiver as CoroutineScope
                while (scope.isActive && animator.running) {
                    // Waits 16 ms per frame when the reduced frame rate is set, otherwise 8 ms.
                    val frameDelay = if (FrameSettings.current().reducedFrameRate) 16L else 8L
                    delay(frameDelay)
                    // Running is checked again after the wait, so a stop during the delay does not
                    // write one more alpha.
                    if (animator.running) {
                        val previousAlpha = animator.alpha
                        val now = TimeSource.shared.clock().currentMillis()
                        // A startTime of 0 marks an unstarted pulse. The first frame stamps it, so
                        // elapsed begins near 0 and alpha begins near 0.
                        if (animator.startTime == 0L) {
                            animator.startTime = now
                        }
                        val elapsed = (now - animator.startTime) / 1000.0f
                        var alpha = 1.0f
                        // One cycle: fade in for 0.5 s, stay fully visible for 1 s, fade out for 0.5 s.
                        val phase = elapsed % (2 * 0.5f + 1.0f)
                        // The cycle is 2 s long. At elapsed 0.2 s the phase is 0.2 and alpha is
                        // 0.4. At 3.25 s the phase is 1.25 and alpha stays at 1.0. At 3.75 s the
                        // phase is 1.75 and alpha is 1 - 0.25 / 0.5 = 0.5.
                        if (phase < 0.5f) {
                            alpha = phase / 0.5f
                        } else if (!(phase < 1.5f)) {
                            alpha = 1.0f - (phase - 1.5f) / 0.5f
                        }
                        animator.alpha = alpha
                        // No invalidate is requested while alpha is unchanged, so the one-second
                        // plateau causes no redraws.
                        if (previousAlpha != alpha) {
                            animator.invalidate()
                        }
                    }
                }
                Unit
            }
            // Dismiss runs before the captured callback; if dismiss throws, the callback never
            // runs.
            10 -> {
                (first as DismissController).dismiss()
                (captured as () -> Any?)()
                Unit
            }
            // When first is null the body does nothing and returns Unit; otherwise the navigation
            // controller is wrapped in a collector and the flow is collected.
            11 -> {
                (first as NavigationEventFlow?)?.collect(NavigationCollector(captured as NavHostController, 6))
                Unit
            }
            12 -> {
                // Reads the value stored under the key named "msg" and returns whatever the
                // captured callback makes of it.
                val reader = receiver as MessageReader
                val callback = captured as (Any?) -> Any?
                val key = Keys.named("msg")
                callback(reader.read(key))
            }
            13 -> {
                val output = captured as IIL11iiiI1_2
                // Builds a two-byte Alert record and writes it to the output, then calls
                // iLIIIIilI1ilI on the output.
                val session = first as TlsSession
                val closeSignal = session.closeSignal
                try {
                    val payload = PacketBuilder()
                    // Alert payload: level 1, description 0.
                    payload.writeByte(1)
                    payload.writeByte(0)
                    val record = TlsRecord(RecordType.Alert, payload)
                    // The session's encrypted flag decides whether the record passes through the
                    // current cipher; otherwise the plaintext record is written unchanged.
                    val outgoing = if (session.encrypted) (session.cipher.value as RecordCipher).encrypt(record) else record
                    RecordIo.write(output, outgoing)
                    output.iLIIIIilI1ilI()
                } finally {
                    // Sits in finally, so the close signal fires even if building, encrypting or
                    // writing the alert throws.
                    closeSignal.iLI11L111()
                }
                Unit
            }
            14 -> {
                val task = captured as io.bidmachine.nativead.tasks.iLlll1lIIL_2
                // The context is held weakly. If it has been collected, the body fails with
                // "Context is detached" and makes no request.
                val context = task.i1i1I11iii1.get() as Context?
                val vastResult: Result<Pair<String, io.bidmachine.iab.vast.iLIIIIilI1ilI>> = if (context == null) {
                    Result.failure(Exception("Context is detached"))
                } else {
                    try {
                        val request = io.bidmachine.iab.vast.iLIIIIilI1ilI()
                        request.i1iL1ILlll1lL = io.bidmachine.iab.i1lLLiILI_2.Stream
                        request.iLIIIIilI1ilI(context, task.I1iIIilLII1ii, null)
                        val ad: VastAd? = request.IlLL11iiiIlLL
                        var videoUrl: String? = ad?.ILIlLiLl1I?.IiLlLiL
                        // An empty URL is treated the same as a missing one, so both end in the
                        // "Vast video url is empty" failure.
                        if (videoUrl.isNullOrEmpty()) {
                            videoUrl = null
                        }
                        if (videoUrl != null) {
                            Result.success(Pair(videoUrl, request))
                        } else {
                            Result.failure(Exception("Vast video url is empty"))
                        }
                    } catch (e: Exception) {
                        // Any exception from the request stage is passed to this call and then
                        // turned into a failure Result instead of propagating.
                        io.bidmachine.core.i1lLLiILI_2.iLIIIIilI1ilI(e)
                        Result.failure(e)
                    }
                }
                // A failure in the first stage ends the body with that stage's exception. On
                // success the pair carries the video URL into the download step and keeps the
                // request object for the final result.
                val vast = vastResult.getOrNull()
                    ?: return Result.failure<Any?>(vastResult.exceptionOrNull() ?: Exception("Unknown error"))
                val downloader = io.bidmachine.nativead.tasks.IlLL11iiiIlLL_2(
                    task.IiLlLiL, task.ILIlLiLl1I, TaskCallback(21), vast.first, task.I1IIilIii1l
                )
                val uriResult = downloader.i1iL1ILlll1lL()
                val uri = uriResult.getOrNull() as Uri?
                if (uri != null) {
                    // On success the downloaded Uri is paired with the same request object from
                    // the first stage; a null Uri yields the downloader's exception, or "Unknown
                    // error" if there is none.
                    Result.success<Any?>(Pair(uri, vast.second))
                } else {
                    Result.failure<Any?>(uriResult.exceptionOrNull() ?: Exception("Unknown error"))
                }
            }
            15 -> {
                val holder = first as com.facebook.applinks.i1iL1ILlll1lL_2
                val adForm = captured as io.bidmachine.rendering.internal.adform.i1lLLiILI_2
                // Looks up a view for the holder and ad form. When one is found, removing its
                // animation by view id ensures each stored animation is taken out and acted on
                // only once.
                val view = com.facebook.applinks.i1iL1ILlll1lL_2.ILill1111LIIi(holder, adForm) as View?
                if (view != null) {
                    val animations = holder.I1iIIilLII1ii_2 as ConcurrentHashMap<Int, *>
                    val animation = animations.remove(view.id) as io.bidmachine.rendering.internal.animation.i1lLLiILI_2?
                    animation?.i1lLLiILI()
                }
                Unit
            }
            16 -> {
                val source = first as io.bidmachine.rendering.internal.meanbackground.IILiiIiLIi1i
                // The view is held weakly. If it has been collected, the body returns null without
                // touching the source.
                val view = source.i1i1I11iii1.get() as View? ?: return null
                source.iIlIi1LIli.i1lLLiILI(captured as CoroutineContext, view)
            }
            17 -> {
                val view = captured as View
                val renderer = first as io.bidmachine.rendering.internal.meanbackground.Il1LL1lLLIl_2
                val config = renderer.i1lLLiILI
                // Runs the view animation helper on the context supplied by the renderer and waits
                // for it to finish before the capture starts.
                withContext(
                    renderer.i1iL1ILlll1lL.IIILLlIi1IilI(),
                    io.bidmachine.rendering.internal.animation.IIiLLLI1IIi11(view, null, 1) as suspend CoroutineScope.() -> Any?
                )
                // Bridges the callback-based capture into a suspension. The ContinuationCallback
                // resumes with the bitmap, and a cancellation handler is registered so cancelling
                // this coroutine is passed on.
                val bitmap = suspendCancellableCoroutine<Any?> { continuation ->
                    AppContextHolder.activity(view, renderer.IIILLlIi1IilI, config.i1lLLiILI, ContinuationCallback(continuation))
                    continuation.invokeOnCancellation(
                        io.bidmachine.rendering.internal.meanbackground.Il1iIlL1L_2.IiLlLiL as (Throwable?) -> Unit
                    )
                } as Bitmap?
                if (bitmap == null) {
                    return null
                }
                val width = view.width
                val height = view.height
                val maxSize = config.IIILLlIi1IilI.toFloat()
                val computedSize = io.bidmachine.util.IlLL1ILilL_2.IiiiiI1li(
                    config.i1iL1ILlll1lL, maxSize, maxSize / Math.max(width, height)
                )
                // A negative computed size is clamped to 0 before being truncated to an Int
                // target.
                val targetSize = (if (computedSize < 0.0f) 0.0f else computedSize).toInt()
                val scaled = runCatching {
                    val bitmapWidth = bitmap.width
                    val bitmapHeight = bitmap.height
                    // A bitmap already within the target on both sides is returned as it is, with
                    // no new bitmap created.
                    if (bitmapWidth <= targetSize && bitmapHeight <= targetSize) {
                        bitmap
                    } else {
                        val target = targetSize.toFloat()
                        val sourceWidth = bitmapWidth.toFloat()
                        val sourceHeight = bitmapHeight.toFloat()
                        // The smaller ratio keeps the aspect ratio; for example 1000x500 with a
                        // target of 200 gives scale 0.2 and a 200x100 result.
                        val scale = Math.min(target / sourceWidth, target / sourceHeight)
                        val result = Bitmap.createScaledBitmap(
                            bitmap, (sourceWidth * scale).toInt(), (sourceHeight * scale).toInt(), true
                        )
                        // createScaledBitmap may return the source itself, so the source is handed
                        // to ILILilI1l1ll only when a separate bitmap came back.
                        if (result !== bitmap) {
                            io.bidmachine.util.IlLL1ILilL_2.ILILilI1l1ll(bitmap)
                        }
                        result
                    }
                }.getOrNull()
                // If scaling throws, runCatching yields null and the unscaled capture is returned
                // instead.
                scaled ?: bitmap
            }
            18 -> {
                // A missing manager is reported as a failure Result rather than thrown, so callers
                // handle it the same way as other failures.
                val manager = (first as io.bidmachine.rendering.internal.repository.iILLIILii).IlLL11iiiIlLL.value as io.bidmachine.util.cache.ilLLiIilIIl?
                if (manager == null) {
                    Result.failure<Any?>(IllegalStateException("`MediaFileCacheManager` not found, check initialization"))
                } else {
                    manager.iilLiILi((captured as iLiili11III_2).IlLL11iiiIlLL)
                }
            }
            19 -> {
                val metadata = io.bidmachine.util.cache.ilLLiIilIIl.i1iL1ILlll1lL(first as io.bidmachine.util.cache.ilLLiIilIIl)
                metadata.IIILLlIi1IilI(captured as File)
            }
            20 -> {
                val file = captured as File
                val metadata = first as io.bidmachine.util.cache.IILiiIiLIi1i
                metadata.i1iL1ILlll1lL.i1lLLiILI("MediaFileMetadataManager", io.bidmachine.util.cache.iLlll1lIIL_2(file, 1))
                // After the i1lLLiILI call, the stored entry for the file is looked up again.
                val entry = metadata.IIILLlIi1IilI(file) as io.bidmachine.util.cache.IlLL1ILilL_2?
                if (entry != null) {
                    // Writes back an entry built from the existing one with IlLL11iiiIlLL raised
                    // by one, two zero values and the current Date.
                    metadata.iilLiILi(
                        io.bidmachine.util.cache.IlLL1ILilL_2.i1lLLiILI(entry, null, entry.IlLL11iiiIlLL + 1L, 0L, 0L, Date(), 183)
                    )
                    Unit
                } else {
                    // Null, rather than Unit, tells the caller that no entry existed for the file.
                    null
                }
            }
            21 -> {
                val cleaner = captured as io.bidmachine.util.file.i1iL1ILlll1lL_2
                val scope = receiver as CoroutineScope
                while (scope.isActive) {
                    // A failing cleanup pass is swallowed by runCatching, so the loop keeps its
                    // period of cleaner.i1lLLiILI milliseconds.
                    runCatching { io.bidmachine.util.file.i1iL1ILlll1lL_2.i1lLLiILI(cleaner) }
                    delay(cleaner.i1lLLiILI)
                }
                Unit
            }
            22 -> {
                val tracker = captured as ViewabilityTracker
                while (true) {
                    // Both flags are rechecked at the start of every 100 ms poll, so clearing
                    // either one ends the loop at the next pass.
                    if (!(tracker.running as AtomicBoolean).get() || !(tracker.attached as AtomicBoolean).get()) {
                        return Unit
                    }
                    delay(100L)
                    val view = try {
                        (tracker.viewRef as WeakReference<*>?)?.get() as View?
                    } catch (e: Throwable) {
                        // If reading the weak reference throws, this round is skipped and polling
                        // goes on.
                        continue
                    }
                    val handler = (tracker.handlerHolder as io.bidmachine.util.viewabilityhandler.i1lLLiILI_2).i1lLLiILI
                    val visible = tracker.visible as AtomicBoolean
                    try {
                        // A collected view stops the tracker and ends polling for good.
                        if (view == null) {
                            tracker.stop()
                            return Unit
                        }
                        // A metric that returns true or throws lets the scan move on. The view
                        // counts as visible only when the scan ends without any metric returning
                        // false, and the first false ends the scan.
                        val iterator = (tracker.metrics as ArrayList<*>).iterator()
                        while (true) {
                            if (!iterator.hasNext()) {
                                // compareAndSet reports only transitions, so two visible checks in
                                // a row produce a single handler call with true.
                                if (visible.compareAndSet(false, true)) {
                                    // I11iLlLIiIi1l runs at most once while IlLL11iiiIlLL stays
                                    // true, and only when the handler's i1iL1ILlll1lL field is
                                    // null.
                                    if (handler.i1iL1ILlll1lL == null && handler.IlLL11iiiIlLL.compareAndSet(false, true)) {
                                        handler.i1lLLiILI.I11iLlLIiIi1l()
                                    }
                                    handler.i1iL1ILlll1lL(true)
                                }
                                break
                            }
                            val metric = iterator.next() as io.bidmachine.util.viewabilitytracker.metric.i1lLLiILI_2
                            try {
                                if (metric.i1lLLiILI(view)) {
                                    continue
                                }
                            } catch (e: Throwable) {
                                // A metric that fails to evaluate is skipped.
                                continue
                            }
                            // The mirror transition: the handler gets false only when the tracker
                            // was previously marked visible.
                            if (visible.compareAndSet(true, false)) {
                                handler.i1iL1ILlll1lL(false)
                            }
                            break
                        }
                    } catch (e: Throwable) {
                        // Failures during a check are ignored; polling goes on.
                    }
                }
            }
            23 -> {
                val connection = captured as Connection
                try {
                    (first as iLiII1il_2).iIlLIlII()
                } finally {
                    // The connection is closed whether iIlLIlII completes or throws.
                    connection.close()
                }
                Unit
            }
            else -> {
                val destination = captured as io.ktor.utils.io.IIiLLLI1IIi11
                val scope = receiver as iIiIi1lLIl1_2
                // destination.i1iL1ILlll1lL runs only after this call returns, so an exception
                // thrown here skips it.
                io.ktor.utils.io.ILILilI1l1ll_2.i1iL1ILlll1lL(scope.IiLlLiL, destination, Long.MAX_VALUE)
                destination.i1iL1ILlll1lL()
                Unit
            }
        }
    }
}
