/*
 * Runs one of many small tasks, chosen by the integer kind. The tasks include delivering a
 * future's outcome to a callback, draining an executor's task queue, loading a URL in a WebView,
 * downloading an image over HTTP, and creating or registering ad measurement sessions. Each task
 * reads its inputs from the two untyped fields target and holder, which the constructors fill and
 * run() casts back by kind, so a wrong pairing only fails with ClassCastException when the task
 * runs. Kinds 8 and 18 share drainQueue(), and kinds 8, 18 and 20 reuse target as the task in
 * flight, which toString() reports for kinds 8 and 18.
 */
package com.google.common.util.concurrent

import android.app.Activity
import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.customview.widget.ViewDragHelper
import com.alxad.z.IIII1ilL_2
import com.alxad.z.ILlILILLi1III
import com.alxad.z.i1IL1Il1I_2
import com.alxad.z.i1llil111_2
import com.alxad.z.il11illliL1_2
import com.explorestack.protobuf.ILlIIILIi_2
import com.google.android.material.behavior.SwipeDismissBehavior
import com.iab.omid.library.appodeal.adsession.AdSession
import com.iab.omid.library.appodeal.adsession.AdSessionConfiguration
import com.iab.omid.library.appodeal.adsession.AdSessionContext
import com.iab.omid.library.appodeal.adsession.CreativeType
import com.iab.omid.library.appodeal.adsession.ImpressionType
import com.iab.omid.library.appodeal.adsession.Owner
import com.iab.omid.library.appodeal.adsession.Partner
import com.rixengine.base.AlxLogLevel
import com.rixengine.http.AlxHttpMethod
import com.rixengine.http.AlxHttpResponse
import com.rixengine.net.lib.AlxRequestBean
import com.tappx.ads.IliIiiiL_2
import com.tappx.ads.c1
import com.tappx.ads.r
import com.tappx.ads.u7
import com.tappx.ads.v7
import com.tappx.sdk.android.AdRequest
import com.tappx.sdk.android.TappxInterstitial
import com.tappx.sdk.android.TappxRewardedVideo
import com.tappx.sdk.android.vastgenerator.InstreamAdUrlCallback
import io.bidmachine.AdProcessCallback
import io.bidmachine.iab.vast.activity.VastView
import io.bidmachine.iab.vast.processor.VastAd
import java.lang.ref.WeakReference
import java.util.Locale
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.Future
import java.util.logging.Level
import kotlin.coroutines.EmptyCoroutineContext
import org.json.JSONObject

/**
 * Runnable that carries one of several small tasks; [kind] selects which one runs.
 */
class IIL11iiiI1_2 : Runnable {
    /**
     * Selects the branch in run() and toString() and is fixed at construction. In drainQueue()
     * only 8 takes the first branch, and every other value, including 18, takes the else branch
     * with the other executor type.
     */
    @JvmField
    val kind: Int

    /**
     * Mutable because kinds 8, 18 and 20 overwrite it with the task currently running and clear it
     * afterwards. For every other kind it holds the task's input, such as a Future, Context,
     * WebView, URL string or AdRequest, and is left unchanged.
     */
    @JvmField
    var target: Any?

    @JvmField
    val holder: Any?

    constructor(kind: Int, target: Any?, holder: Any?) {
        // Stores the arguments as given. The caller must pair kind with the object types that
        // run() casts target and holder to for that kind.
        this.kind = kind
        this.target = target
        this.holder = holder
    }

    /**
     * Wraps the WebView in a WeakReference so a pending task does not keep the view alive. If the
     * view has been collected by the time run() executes, the task only logs. The script is passed
     * to loadUrl unchanged.
     */
    constructor(webView: WebView?, script: String?) {
        this.kind = 7
        this.target = WeakReference(webView)
        this.holder = script
    }

    /**
     * Unlike the three-argument constructor above, holder comes before target here, so callers
     * must keep this argument order.
     */
    constructor(holder: Any?, target: Any?, flag: Boolean, kind: Int) {
        this.kind = kind
        this.holder = holder
        this.target = target
    }

    /**
     * The executor goes into holder. target starts as null, which toString() for kinds 8 and 18
     * reads as no task currently running.
     */
    constructor(executor: Executor?, kind: Int) {
        this.kind = kind
        this.target = null
        this.holder = executor
    }

    /**
     * Fixes kind 24. run() forwards the error to the listener's callback only when the listener is
     * non-null.
     */
    constructor(
        request: io.bidmachine.iab.vast.iLIIIIilI1ilI?,
        listener: io.bidmachine.ads.networks.vast.i1iL1ILlll1lL_2?,
        error: io.bidmachine.iab.i1iL1ILlll1lL_2?
    ) {
        this.kind = 24
        this.target = listener
        this.holder = error
    }

    /**
     * Fixes kind 17, with the behavior in holder and the view in target. run() reposts this same
     * object to the view's animation frames for as long as the drag helper's check returns true.
     */
    constructor(behavior: SwipeDismissBehavior<*>?, view: View?, dismiss: Boolean) {
        this.kind = 17
        this.holder = behavior
        this.target = view
    }

    /**
     * Runs queued tasks of the executor in holder one at a time until its queue is empty. On the
     * first pass under the lock it claims the executor by setting state 4 and incrementing the
     * counter, or returns at once if the state is already 4. Later passes only poll. When a poll
     * comes back empty, the state goes to 1 and the method returns.
     */
    fun drainQueue() {
        when (kind) {
            8 -> {
                // Records whether any task left the thread interrupted. The flag is cleared before
                // each task so one task's interrupt does not reach the next, and it is restored in
                // the outer finally so the caller still sees it.
                var interruptedDuringTask = false
                var hasSetRunning = false
                try {
                    while (true) {
                        val executor: iIiIi1lLIl1_2 = holder as iIiIi1lLIl1_2
                        // Claiming and polling are done under the queue's own lock. Because the
                        // state is set to 1 in the same locked block as the empty poll, no task
                        // can be enqueued between those two steps unseen.
                        synchronized(executor.ILIlLiLl1I) {
                            if (!hasSetRunning) {
                                // This check runs only on the first pass. Once this worker has
                                // claimed the executor, state 4 is its own mark and must not end
                                // the loop.
                                if (executor.iIlIi1LIli == 4) {
                                    // Another worker is already draining the queue.
                                    return
                                } else {
                                    // Increment the run counter
                                    executor.I1iIIilLII1ii += 1L
                                    executor.iIlIi1LIli = 4
                                    hasSetRunning = true
                                }
                            }
                            // The polled task is kept in target so toString() shows it as running
                            // while it executes. The finally block resets target to null even when
                            // the task throws.
                            target = executor.ILIlLiLl1I.poll()
                            if (target == null) {
                                executor.iIlIi1LIli = 1
                                return
                            }
                        }
                        // Thread.interrupted() reads and clears the flag in one call. OR-ing keeps
                        // an earlier true, so interrupts from any task are reported once at the
                        // end.
                        interruptedDuringTask = interruptedDuringTask or Thread.interrupted()
                        try {
                            (target as Runnable).run()
                        } catch (e: Exception) {
                            // Exceptions are logged at SEVERE and the loop moves on to the next
                            // task. Errors are not caught here and propagate to run(), which
                            // resets the state to 1 before rethrowing.
                            iIiIi1lLIl1_2.II1LlI1i.i1lLLiILI().log(
                                Level.SEVERE,
                                "Exception while executing runnable " + target,
                                e
                            )
                        } finally {
                            target = null
                        }
                    }
                } finally {
                    // Re-asserts an interrupt that a task left behind, after all queued tasks have
                    // run.
                    if (interruptedDuringTask) {
                        Thread.currentThread().interrupt()
                    }
                }
            }
            else -> {
                // Same algorithm for the other executor type, used by kind 18. Here only
                // RuntimeException is caught and logged, so any other Exception thrown by a task
                // escapes drainQueue and leaves the loop.
                var interruptedDuringTask = false
                var hasSetRunning = false
                try {
                    while (true) {
                        // The cast repeats on every pass, but holder is a val, so it is always the
                        // same executor.
                        val executor: iIliii1I1I.IIiLLLI1IIi11 = holder as iIliii1I1I.IIiLLLI1IIi11
                        synchronized(executor.ILIlLiLl1I) {
                            if (!hasSetRunning) {
                                if (executor.iIlIi1LIli == 4) {
                                    // Another worker is already draining the queue.
                                    return
                                } else {
                                    // Increment the run counter
                                    executor.I1iIIilLII1ii += 1L
                                    executor.iIlIi1LIli = 4
                                    hasSetRunning = true
                                }
                            }
                            target = executor.ILIlLiLl1I.poll()
                            if (target == null) {
                                executor.iIlIi1LIli = 1
                                return
                            }
                        }
                        interruptedDuringTask = interruptedDuringTask or Thread.interrupted()
                        try {
                            (target as Runnable).run()
                        } catch (e: RuntimeException) {
                            iIliii1I1I.IIiLLLI1IIi11.II1LlI1i.log(
                                Level.SEVERE,
                                "Exception while executing runnable " + target,
                                e
                            )
                        } finally {
                            target = null
                        }
                    }
                } finally {
                    if (interruptedDuringTask) {
                        Thread.currentThread().interrupt()
                    }
                }
            }
        }
    }

    /**
     * Kinds 0, 8 and 18 get custom text, and every other kind uses Object's default.
     */
    override fun toString(): String {
        when (kind) {
            0 -> {
                // Builds the text with a helper seeded with this class's simple name. A new holder
                // carrying the callback is linked onto the helper's chain first, so the callback
                // appears in the result.
                val helper: II1i1lLLL.IIILLlIi1IilI_2 =
                    II1i1lLLL.IIILLlIi1IilI_2(IIL11iiiI1_2::class.java.simpleName)
                val callback: iiIliILiIL_2<Any?> = holder as iiIliILiIL_2<Any?>
                // Append the callback as a new value holder at the end of the helper's chain.
                val valueHolder = IlLl1iLLii.i1iL1ILlll1lL_2(3, false)
                (helper.I1iIIilLII1ii as IlLl1iLLii.i1iL1ILlll1lL_2).iIlIi1LIli = valueHolder
                // Moves the tail pointer to the new holder so that anything appended later follows
                // it.
                helper.I1iIIilLII1ii = valueHolder
                valueHolder.ILIlLiLl1I = callback
                return helper.toString()
            }
            8 -> {
                // target is non-null only while a task executes, so a running task is shown in
                // place of the state.
                if (target != null) {
                    return "SequentialExecutorWorker{running=" + target + "}"
                }

                val executor: iIiIi1lLIl1_2 = holder as iIiIi1lLIl1_2
                // Maps the state codes, for example 4 gives
                // "SequentialExecutorWorker{state=RUNNING}". Any code outside 1 to 4 prints
                // "null".
                val state: String =
                    when (executor.iIlIi1LIli) {
                        1 -> "IDLE"
                        2 -> "QUEUING"
                        3 -> "QUEUED"
                        4 -> "RUNNING"
                        else -> "null"
                    }
                return "SequentialExecutorWorker{state=$state}"
            }
            18 -> {
                if (target != null) {
                    return "SequentialExecutorWorker{running=" + target + "}"
                }

                val executor: iIliii1I1I.IIiLLLI1IIi11 = holder as iIliii1I1I.IIiLLLI1IIi11
                val state: String =
                    when (executor.iIlIi1LIli) {
                        1 -> "IDLE"
                        2 -> "QUEUING"
                        3 -> "QUEUED"
                        4 -> "RUNNING"
                        else -> "null"
                    }
                return "SequentialExecutorWorker{state=$state}"
            }
            else -> {
                return super.toString()
            }
        }
    }

    /**
     * Dispatches on kind. Kinds 4, 7 and 11 work with WebView, so they must run on a thread where
     * the WebView can be used.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val callback: iiIliILiIL_2<Any?> = holder as iiIliILiIL_2<Any?>
                val future: Future<*> = target as Future<*>
                // Fast path: a failure read directly from the future is delivered without calling
                // the getter. A null result means no failure, so the code falls through to the
                // normal get.
                if (future is ILiLIlLLllIl.i1lLLiILI_2) {
                    // Fast path for futures that expose their failure directly.
                    val failure = future.tryInternalFastPathGetFailure()
                    if (failure != null) {
                        callback.onFailure(failure)
                        return
                    }
                }
                val value: Any?
                try {
                    // An ExecutionException is unwrapped to its cause so the callback sees the
                    // original failure, and any other Throwable is passed on as is. onSuccess is
                    // called outside the try, so an exception thrown by the callback itself is
                    // never reported to it as a failure.
                    value = iiIIILl11i_2.i1iL1ILlll1lL(future)
                } catch (e: ExecutionException) {
                    callback.onFailure(e.cause)
                    return
                } catch (t: Throwable) {
                    callback.onFailure(t)
                    return
                }
                callback.onSuccess(value)
            }

            1 -> {
                val callback: Iiil1liiIIlL.i1l1I1ili1li_2<Any?> =
                    target as Iiil1liiIIlL.i1l1I1ili1li_2<Any?>
                // Unit is the value handed to the state object together with the callback.
                val success: Unit = Unit
                val state: Iiil1liiIIlL.iILLIILii<Any?> =
                    holder as Iiil1liiIIlL.iILLIILii<Any?>
                state.iILlIl1IilI1i(callback, success)
            }
            2 -> {
                val callback: IlLl1iLLii.i1lLLiILI_2 = target as IlLl1iLLii.i1lLLiILI_2
                val state: IlLl1iLLii.i1iL1ILlll1lL_2 = holder as IlLl1iLLii.i1iL1ILlll1lL_2
                // If signals were collected, they are sent as a JSON object string, for example a
                // map {a=1} gives {"a":"1"}. If the map is empty, a null reason is reported as a
                // success with an empty string, and a non-null reason is reported as a failure.
                val signals: HashMap<*, *> = state.ILIlLiLl1I as HashMap<*, *>
                if (signals.size > 0) {
                    callback.onSignalsCollected(JSONObject(signals).toString())
                } else {
                    val reason = state.iIlIi1LIli as String?
                    if (reason == null) {
                        callback.onSignalsCollected("")
                    } else {
                        callback.onSignalsCollectionFailed(reason)
                    }
                }
            }

            3 -> {
                val context: Context = target as Context
                // The callback is taken from a field of holder, not from holder itself.
                val callback: il11illliL1_2 = (holder as il11illliL1_2).i1iL1ILlll1lL as il11illliL1_2
                try {
                    val manufacturer = Build.MANUFACTURER
                    // The manufacturer is upper-cased and compared branch by branch, and the first
                    // match wins. The last two branches also accept a system property value, so a
                    // device whose label is "freemeos" takes the sixth branch whatever its
                    // manufacturer. If no branch matches, nothing is called on the callback here.
                    if ("ASUS" == manufacturer.uppercase(Locale.getDefault())) {
                        com.facebook.applinks.i1iL1ILlll1lL_2(context, 5).iLlll1lIIL(callback)
                    } else if ("HUAWEI" == manufacturer.uppercase(Locale.getDefault())) {
                        II1i1lLLL.IIILLlIi1IilI_2(context, 8).IliiL1LliI1i(callback)
                    } else if ("OPPO" == manufacturer.uppercase(Locale.getDefault())) {
                        // For this branch and the next, the provider gets an inner object built
                        // with a reference back to the provider, and its context is set before it
                        // is invoked with the callback. The two branches differ only in the codes
                        // passed (9 and 3 here, 8 and 2 below).
                        val provider = com.google.firebase.messaging.IliiL1LliI1i(9, false)
                        provider.I1IIilIii1l = com.alxad.z.i1lLLiILI_2(provider, 3)
                        provider.iIlIi1LIli = context
                        provider.I1IIilIii1l(callback)
                    } else if ("ONEPLUS" == manufacturer.uppercase(Locale.getDefault())) {
                        val provider = com.google.firebase.messaging.IliiL1LliI1i(8, false)
                        provider.I1IIilIii1l = com.alxad.z.i1lLLiILI_2(provider, 2)
                        provider.iIlIi1LIli = context
                        provider.I1IIilIii1l(callback)
                    } else if ("ZTE" == manufacturer.uppercase(Locale.getDefault())) {
                        com.facebook.applinks.i1iL1ILlll1lL_2(context, 6).iLlll1lIIL(callback)
                    } else if ("FERRMEOS" == manufacturer.uppercase(Locale.getDefault())
                        || isFreeMeLabel(il11illliL1_2.IIiLLLI1IIi11("ro.build.freeme.label"))
                    ) {
                        // Same call and code as the branch just above, reached through the
                        // property check.
                        com.facebook.applinks.i1iL1ILlll1lL_2(context, 6).iLlll1lIIL(callback)
                    } else if ("SSUI" == manufacturer.uppercase(Locale.getDefault())
                        || isKnownSsuiProduct(il11illliL1_2.IIiLLLI1IIi11("ro.ssui.product"))
                    ) {
                        com.facebook.applinks.i1iL1ILlll1lL_2(context, 6).iLlll1lIIL(callback)
                    }
                } catch (e: Exception) {
                    // filter this exception.
                }
            }


            4 -> {
                val webView: WebView = target as WebView
                val url: String = holder as String
                // Loads the URL on the given view with no null or format check.
                webView.loadUrl(url)
            }
            5 -> {
                val linker: ILlILILLi1III = holder as ILlILILLi1III
                // If no service object is set, the request is dropped without notice.
                val serviceRequest: com.alxad.z.IILiiIiLIi1i? =
                    linker.iilLiILi as com.alxad.z.IILiiIiLIi1i?
                if (serviceRequest != null) {
                    serviceRequest.i1i1I11iii1(target as AlxRequestBean?, linker.IlLL11iiiIlLL)
                }
            }
            6 -> {
                val imageDownloadCallback: i1llil111_2 = holder as i1llil111_2
                val url: String = target as String
                try {
                    // Logs the URL, then fills the request builder field by field with the method,
                    // the URL and the cache directory.
                    com.alxad.z.iLlll1lIIL_2.II1IlLi1iL(
                        AlxLogLevel.MARK,
                        "ImageDownloadManager",
                        url
                    )
                    val method = AlxHttpMethod.GET
                    val cacheDir = i1IL1Il1I_2.i1iL1ILlll1lL
                    val builder: IIII1ilL_2 = IIII1ilL_2(0)
                    builder.i1lLLiILI = true
                    builder.iilLiILi = method.value
                    builder.IIILLlIi1IilI = url
                    builder.IlLL11iiiIlLL = null
                    builder.II1IlLi1iL = null
                    builder.ILill1111LIIi = null
                    builder.i1iL1ILlll1lL = cacheDir
                    if (method != null) {
                        builder.iilLiILi = method.value
                    }
                    // The response is returned directly, so this kind blocks its thread for the
                    // whole request.
                    val httpResult: AlxHttpResponse? = com.alxad.z.iilIilLll_2(builder, null).II1IlLi1iL()

                    // Outcomes: a null response reports false with "http response is null object".
                    // A non-OK response reports false with its message. An OK response with an
                    // empty message reports false with "download cache path is null". Otherwise it
                    // reports true with the message.
                    if (httpResult != null) {
                        if (httpResult.isOk) {
                            if (TextUtils.isEmpty(httpResult.responseMsg)) {
                                i1llil111_2.IIILLlIi1IilI(
                                    imageDownloadCallback,
                                    url,
                                    false,
                                    "download cache path is null"
                                )
                            } else {
                                i1llil111_2.IIILLlIi1IilI(imageDownloadCallback, url, true, httpResult.responseMsg)
                            }
                        } else {
                            i1llil111_2.IIILLlIi1IilI(
                                imageDownloadCallback,
                                url,
                                false,
                                httpResult.responseMsg
                            )
                        }
                    } else {
                        i1llil111_2.IIILLlIi1IilI(
                            imageDownloadCallback,
                            url,
                            false,
                            "http response is null object"
                        )
                    }

                    // This second call follows the result report on both the normal path and the
                    // exception path.
                    i1llil111_2.i1iL1ILlll1lL(imageDownloadCallback, url)
                } catch (t: Exception) {
                    i1llil111_2.IIILLlIi1IilI(
                        imageDownloadCallback,
                        url,
                        false,
                        t.message
                    )
                    i1llil111_2.i1iL1ILlll1lL(imageDownloadCallback, url)
                }

            }
            7 -> {
                try {
                    // The view may have been collected since construction. In that case a message
                    // is logged and nothing is loaded.
                    val webView: WebView? = (target as WeakReference<*>).get() as WebView?

                    if (webView == null) {
                        com.alxad.z.iLlll1lIIL_2.iilLiILi(
                            AlxLogLevel.MARK,
                            "IIL11iiiI1",
                            "Failed to evaluate script. WebView is null"
                        )
                    } else {
                        webView.loadUrl(holder as String)
                    }
                } catch (t: Exception) {
                    // Exceptions are logged, not rethrown, so a failing script load does not reach
                    // the caller.
                    com.alxad.z.iLlll1lIIL_2.IIILLlIi1IilI(
                        "IIL11iiiI1",
                        t
                    )
                }
            }
            8 -> {
                try {
                    // If an Error escapes the drain, the state is reset to 1 under the lock before
                    // rethrowing. Without this, the executor would stay marked RUNNING with no
                    // worker, and later drainQueue calls would return at once.
                    drainQueue()
                } catch (error: Error) {
                    val executor: iIiIi1lLIl1_2 = holder as iIiIi1lLIl1_2
                    synchronized(executor.ILIlLiLl1I) {
                        executor.iIlIi1LIli = 1
                    }
                    throw error
                }
            }
            9 -> {
                val executor: I11llLLLLliIi.i1lLLiILI_2 =
                    holder as I11llLLLLliIi.i1lLLiILI_2

                val callback: InstreamAdUrlCallback =
                    executor.ILIlLiLl1I as InstreamAdUrlCallback
                val vtagPayload: String = target as String
                callback.onInstreamAdUrlLoaded(vtagPayload)
            }
            10 -> {
                try {
                    // If the thread is interrupted while putting, the interrupt flag is restored
                    // so code further up can still see it.
                    c1.i1iL1ILlll1lL(holder as c1).put(target as u7)
                } catch (e: InterruptedException) {
                    Thread.currentThread().interrupt()
                }
            }
            11 -> {
                val getUserAgentRunnable: IlLl1iLLii.i1iL1ILlll1lL_2 =
                    holder as IlLl1iLLii.i1iL1ILlll1lL_2
                // Creates a temporary WebView only to read its default user agent, then destroys
                // it. Any failure leaves the result as null.
                var userAgent: String? = null
                try {
                    val context: Context = getUserAgentRunnable.ILIlLiLl1I as Context
                    val webView: WebView = WebView(context)
                    val userAgentString: String? = webView.settings.userAgentString
                    webView.destroy()
                    userAgent = userAgentString
                } catch (e: Exception) {
                    // The user agent stays null.
                }
                // The result is stored before countDown(), so a thread returning from await() on
                // this latch sees the stored value.
                getUserAgentRunnable.iIlIi1LIli = userAgent
                val latch: CountDownLatch = target as CountDownLatch
                latch.countDown()
            }
            12 -> {
                val adRequestHandler: r = holder as r
                val loadedPayload: String = target as String
                r.a(adRequestHandler, loadedPayload)
            }
            13 -> {
                val deliverer: IliIiiiL_2 = holder as IliIiiiL_2
                val pending = deliverer.i1lLLiILI
                val response: v7 = target as v7
                // The response is removed from the pending collection, and the call is made only
                // when the removal returns an entry. A second runnable for the same response
                // therefore does nothing.
                if (pending.remove(response) as Runnable? != null) {
                    deliverer.IIILLlIi1IilI.b(response)
                }
            }
            14 -> {
                val ad: TappxInterstitial = holder as TappxInterstitial
                val adRequest: AdRequest = target as AdRequest
                // Kinds 14 and 15 differ only in the ad type. Both hand the AdRequest in target to
                // the object that the static accessor returns for the ad in holder.
                TappxInterstitial.i1lLLiILI(ad).a(adRequest)
            }
            15 -> {
                val rewardedVideo: TappxRewardedVideo = holder as TappxRewardedVideo
                val request: AdRequest = target as AdRequest
                TappxRewardedVideo.i1lLLiILI(rewardedVideo).a(request)
            }
            16 -> {
                // Shows the object stored in the popup's field on the activity held in target.
                val popup: ILlIIILIi_2 = holder as ILlIIILIi_2
                val activity: Activity = target as Activity
                (popup.IIILLlIi1IilI as iliiiiLLL.i1lLLiILI_2).show(activity)
            }
            17 -> {
                val behavior: SwipeDismissBehavior<*> = holder as SwipeDismissBehavior<*>
                // While the helper's check returns true, this same runnable is posted for the next
                // animation frame. The loop stops once the check returns false or no helper is
                // set.
                val helper: ViewDragHelper? = behavior.viewDragHelper
                if (helper != null && helper.iLlll1lIIL()) {
                    val view: View = target as View
                    view.postOnAnimation(this)
                }
            }
            18 -> {
                try {
                    // Same recovery as kind 8, for the other executor type handled by drainQueue's
                    // else branch.
                    drainQueue()
                } catch (error: Error) {
                    val executor: iIliii1I1I.IIiLLLI1IIi11 = holder as iIliii1I1I.IIiLLLI1IIi11
                    synchronized(executor.ILIlLiLl1I) {
                        executor.iIlIi1LIli = 1
                    }
                    throw error
                }
            }
            19 -> {
                val authComponent: iLlIil1II1I1.i1iL1ILlll1lL_2 =
                    holder as iLlIil1II1I1.i1iL1ILlll1lL_2
                // The version is resolved only when the component's check passes. A parse or call
                // failure is reported and logged, and then yields the same (false, "") result as a
                // failed check.
                val callback: IlliLLl1l11L.i1lLLiILI_2? = if (authComponent.a()) {
                    try {
                        val rawVersion: String = authComponent.il1I1IlL11.version()

                        // The raw version must be a JSON object string. Malformed text throws a
                        // JSONException, which the catch below handles.
                        app.util.Ill1L1lILi1_2.iILLIILii(JSONObject(rawVersion))
                    } catch (t: Exception) {
                        i1LIlliL.i1lLLiILI_2.i1lLLiILI(i1LIlliL.IIILLlIi1IilI_2.ONE_DT_GENERAL_ERROR, t)
                        ILilllIL1.iILLIILii.i1iL1ILlll1lL(
                            "%s: resolveIgniteServiceVersion : unable to resolve version : %s",
                            "IgniteAuthenticationComponent",
                            t.toString()
                        )
                        IlliLLl1l11L.i1lLLiILI_2(
                            false,
                            ""
                        )
                    }
                } else {
                    IlliLLl1l11L.i1lLLiILI_2(
                        false,
                        ""
                    )
                }
                // The result is stored before target is posted, so whatever target reads later
                // already finds it set.
                authComponent.Il1LL1lLLIl = callback
                ILIIlLII.IIILLlIi1IilI_2.i1iL1ILlll1lL.post(target as I11llLLLLliIi.i1lLLiILI_2)
            }
            20 -> {
                // Runs target, then fetches the next task from the dispatcher, and stops when none
                // is left. Exceptions from a task go to the handler and the loop continues. For
                // example, with 40 queued tasks, after 16 have run and the 17th is in target, the
                // worker may resubmit itself and return, so the 17th runs first on the next
                // submission. If the check fails, the counter is not reset, so the check repeats
                // after every later task.
                var tasksRun = 0
                try {
                    while (true) {
                        try {
                            (target as Runnable).run()
                        } catch (e: Throwable) {
                            Iiil1liiIIlL.iILlIl1IilI1i_2.II1LlI1i(EmptyCoroutineContext, e)
                        }
                        val next: Runnable = (holder as ii1lILI1.iLlll1lIIL_2).iiIliILiIL() ?: return
                        target = next
                        if (++tasksRun >= 16) {
                            val dispatcher = holder as ii1lILI1.iLlll1lIIL_2
                            if (ii1lILI1.ILill1111LIIi.iLIIL1IiL1i(dispatcher.iIlIi1LIli, dispatcher)) {
                                // Resubmit this worker so other work gets a turn.
                                ii1lILI1.ILill1111LIIi.iLIIIIilI1ilI(dispatcher.iIlIi1LIli, dispatcher, this)
                                return
                            }
                        }
                    }
                } catch (e: Throwable) {
                    // A Throwable escaping the loop, for example from fetching or resubmitting,
                    // decrements the dispatcher's counter under its lock before it is rethrown.
                    val dispatcher = holder as ii1lILI1.iLlll1lIIL_2
                    synchronized(dispatcher.II1LlI1i) {
                        ii1lILI1.iLlll1lIIL_2.i1i1I11iii1.decrementAndGet(dispatcher)
                    }
                    throw e
                }
            }
            21 -> {
                val measurer: io.bidmachine.ads.networks.adaptiverendering.measurer.i1lLLiILI_2 =
                    holder as io.bidmachine.ads.networks.adaptiverendering.measurer.i1lLLiILI_2
                try {
                    // A session is created only when a partner is available and the measurer has
                    // no session yet, so running this again never creates a second one. The
                    // configuration is HTML display, counts the impression on begin to render,
                    // uses native owners for impression and media events, and does not isolate
                    // verification scripts. Throwables go to the error handler instead of the
                    // caller.
                    val partner: Partner? = io.bidmachine.internal.iiill11iILl_2.IIILLlIi1IilI
                    if (partner != null && measurer.I1iIIilLII1ii == null) {
                        measurer.IlLL11iiiIlLL(
                            AdSessionConfiguration.createAdSessionConfiguration(
                                CreativeType.HTML_DISPLAY,
                                ImpressionType.BEGIN_TO_RENDER,
                                Owner.NATIVE,
                                Owner.NATIVE,
                                false
                            ), AdSessionContext.createHtmlAdSessionContext(
                                partner,
                                target as WebView,
                                "",
                                ""
                            )
                        )
                    }
                } catch (t: Throwable) {
                    io.bidmachine.core.i1lLLiILI_2.iLIIIIilI1ilI(t)
                }
            }
            22 -> {
                val adView: io.bidmachine.ads.networks.adaptiverendering.measurer.IIILLlIi1IilI_2 =
                    holder as io.bidmachine.ads.networks.adaptiverendering.measurer.IIILLlIi1IilI_2
                try {
                    val omSession: AdSession? = adView.I1iIIilLII1ii
                    if (omSession != null) {
                        // Registers the container in target with the existing session. Without a
                        // session nothing happens, and this kind keeps no reference to the
                        // container.
                        omSession.registerAdView(target as ViewGroup)
                        adView.i1iL1ILlll1lL("registerView")
                    }
                } catch (t: Throwable) {
                    io.bidmachine.core.i1lLLiILI_2.iLIIIIilI1ilI(t)
                }
            }
            23 -> {
                // Marks the load as successful through a chain of casts. A field of an unexpected
                // type throws ClassCastException straight to the caller.
                val controller: i1LliilII1IlI.iilLiILi_2 =
                    target as i1LliilII1IlI.iilLiILi_2
                ((controller.ILIlLiLl1I as io.bidmachine.iLiili11III_2).IiLlLiL as AdProcessCallback)
                    .processLoadSuccess()
            }
            24 -> {
                val listener: io.bidmachine.ads.networks.vast.i1iL1ILlll1lL_2? =
                    target as io.bidmachine.ads.networks.vast.i1iL1ILlll1lL_2?
                if (listener != null) {
                    val error: io.bidmachine.iab.i1iL1ILlll1lL_2 =
                        holder as io.bidmachine.iab.i1iL1ILlll1lL_2
                    val callback: io.bidmachine.unified.iLlll1lIIL_2 = listener.i1lLLiILI
                    val loadError: io.bidmachine.utils.i1lLLiILI_2 = iLiLIlliIi.i1iL1ILlll1lL_2.Iililli1lI(error)
                    (callback as I11ilLLL.iIlIi1LIli).I1IIilIii1l(loadError)
                }
            }
            25 -> {
                val request: io.bidmachine.iab.vast.iLIIIIilI1ilI =
                    holder as io.bidmachine.iab.vast.iLIIIIilI1ilI
                val listener: com.google.android.exoplayer2.i1iL1ILlll1lL_2? = request.II1IlLi1iL
                // Hands the parsed VastAd to the view only while the request still has a listener.
                if (listener != null) {
                    val vastAd: VastAd = target as VastAd
                    (listener.iIlIi1LIli as VastView).IlLL11iiiIlLL(
                        request,
                        vastAd,
                        listener.IiLlLiL
                    )
                }
            }
            26 -> {
                val request: io.bidmachine.iab.vast.iLIIIIilI1ilI =
                    holder as io.bidmachine.iab.vast.iLIIIIilI1ilI
                val listener: com.google.android.exoplayer2.i1iL1ILlll1lL_2? = request.II1IlLi1iL
                // Wraps the error in a new one with code 5 and a message naming the video type and
                // the original error, of the form "Error loading video after showing with X - Y".
                if (listener != null) {
                    val error: io.bidmachine.iab.i1iL1ILlll1lL_2 =
                        target as io.bidmachine.iab.i1iL1ILlll1lL_2
                    val vastView: VastView = listener.iIlIi1LIli as VastView
                    val vastListener: io.bidmachine.iab.vast.Ill1L1lILi1_2? = vastView.iilIilLll
                    val videoType = listener.ILIlLiLl1I as io.bidmachine.iab.i1lLLiILI_2?
                    vastView.Ill1L1lILi1(
                        vastListener,
                        request,
                        io.bidmachine.iab.i1iL1ILlll1lL_2(
                            5,
                            "Error loading video after showing with $videoType - $error"
                        )
                    )
                }
            }
            27 -> {
                // The measurer is cast to a subtype of the declared type. Apart from that, this
                // works like kind 21 with a different session-creating call.
                val measurer: io.bidmachine.internal.IlLliiiI_2 =
                    holder as io.bidmachine.internal.iiIIILl11i_2
                try {
                    val partner: Partner? = io.bidmachine.internal.iiill11iILl_2.IIILLlIi1IilI
                    if (partner != null && measurer.I1iIIilLII1ii == null) {
                        measurer.i1iL1ILlll1lL(
                            AdSessionConfiguration.createAdSessionConfiguration(
                                CreativeType.HTML_DISPLAY,
                                ImpressionType.BEGIN_TO_RENDER,
                                Owner.NATIVE,
                                Owner.NATIVE,
                                false
                            ), AdSessionContext.createHtmlAdSessionContext(
                                partner,
                                target as WebView,
                                "",
                                ""
                            )
                        )
                    }
                } catch (t: Throwable) {
                    io.bidmachine.core.i1lLLiILI_2.iLIIIIilI1ilI(t)
                }
            }
            else -> {
                // Handles kind 28 and any other unlisted kind. The cast of target sits outside the
                // try, so a ClassCastException reaches the caller. Without a session, the
                // container is kept as a WeakReference in the measurer, so it is not kept alive
                // there.
                val bannerContainer: ViewGroup = target as ViewGroup
                try {
                    val measurer: io.bidmachine.internal.IlLliiiI_2 =
                        holder as io.bidmachine.internal.IlLliiiI_2
                    val omSession: AdSession? = measurer.I1iIIilLII1ii
                    if (omSession != null) {
                        omSession.registerAdView(bannerContainer)
                        io.bidmachine.internal.IlLliiiI_2.IIILLlIi1IilI("registerAdView")
                    } else {
                        measurer.i1i1I11iii1 = WeakReference(bannerContainer)
                    }
                } catch (t: Throwable) {
                    io.bidmachine.core.i1lLLiILI_2.iLIIIIilI1ilI(t)
                }
            }
        }
    }

    /**
     * True only for a non-empty label equal to "FREEMEOS" ignoring case, so "freemeos" gives true
     * and null gives false.
     */
    private fun isFreeMeLabel(label: String?): Boolean =
        !TextUtils.isEmpty(label) && label!!.equals("FREEMEOS", ignoreCase = true)

    /**
     * True for any non-empty value other than "unknown" in any case. For example, "Unknown" gives
     * false, "abc" gives true and null gives false.
     */
    private fun isKnownSsuiProduct(product: String?): Boolean =
        !(TextUtils.isEmpty(product) || product!!.equals("unknown", ignoreCase = true))
}
