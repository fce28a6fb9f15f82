/*
 * Dispatches on an integer job id fixed at construction and runs one small job against the
 * payload, casting it to the type that job expects. Ids 1, 9, 20 and 21 hold most of the logic: a
 * fetch gated by a lock and a backoff window, a counter of views waiting for layout, and two
 * timers that repost this same Runnable until their elapsed time reaches a total. Most other
 * branches forward to one or two calls on the payload. Because each branch casts blindly, the
 * payload passed to the constructor must match its id. The second and third constructors fix the
 * id to 4 and 26.
 */
package ads.task

import app.analytics.ErrorReason
import app.analytics.ErrorTracker
import app.analytics.EventType
import app.animation.scroll.ComposeMenuItems
import app.deferred.DeferredResult
import ads.task.DispatchRunnable
import app.errors.ErrorFactory
import app.images.ImageLoader
import app.layout.ViewsReadyTracker
import app.logging.Layer
import app.notify.NotifyTask
import app.pending.PendingResult
import app.remote.RemoteServiceConnection
import app.safety.CrashGuard
import app.sheet.DialogContentLambda
import app.tasks.BillingClient2
import app.tasks2.CornerShape
import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import com.alxad.z.ILILilI1l1ll_2
import com.facebook.ads.MediaView
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory
import com.facebook.internal.iIl11IIllIli_2
import com.facebook.internal.iilIilLll_2
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.iab.omid.library.appodeal.adsession.Partner
import com.iab.omid.library.tappx.Omid
import com.tappx.ads.b7
import com.tappx.ads.ba
import com.tappx.ads.e
import com.tappx.ads.f6
import com.tappx.ads.iIiLLLL1IlL_2
import com.tappx.ads.iiiI1llli_2
import com.tappx.ads.j
import com.tappx.ads.r
import com.tappx.sdk.android.TappxAdError
import com.tappx.sdk.android.vastgenerator.InstreamAdUrlCallback
import io.bidmachine.AdRequest
import io.bidmachine.I1IiIL1l
import io.bidmachine.TrackEventType
import io.bidmachine.core.iLIIIIilI1ilI
import io.bidmachine.i1llil111_2
import io.bidmachine.iIlLIlII_2
import io.bidmachine.iab.utils.Iililli1lI_2
import io.bidmachine.iab.utils.IliiL1LliI1i
import io.bidmachine.internal.iiill11iILl_2
import io.bidmachine.media3.exoplayer.upstream.iLIIL1IiL1i
import io.bidmachine.nativead.II1IlLi1iL_2
import java.lang.ref.WeakReference
import java.util.Date

// Runs one of several small jobs on the payload; taskId picks the job.
class DispatchTask : Runnable {
    /**
     * Chooses the branch in run(); it never changes after construction, so one instance always
     * repeats the same job when reposted.
     */
    val taskId: Int
    /**
     * The job's input, cast per branch; for id 26 it is a WeakReference rather than the object
     * itself.
     */
    val payload: Any

    /**
     * General constructor; the caller must pair the id with a payload of the matching type, or
     * run() fails on the cast.
     */
    constructor(`object`: Any, taskId: Int) {
        this.taskId = taskId
        this.payload = `object`
    }

    constructor(key: iilIilLll_2) {
        this.taskId = 4
        this.payload = key
    }

    // The initializer is only held weakly.
    constructor(`object`: i1llil111_2) {
        // Id 26 has no branch of its own and falls into the else branch, which reads the payload
        // back as this weak reference.
        this.taskId = 26
        this.payload = WeakReference(`object`)
    }

    override fun run() {
        when (this.taskId) {
            // Completes the deferred result with a null value.
            0 -> {
                val deferredResult = this.payload as DeferredResult
                deferredResult.complete(null)
            }
            // Starts a fetch only if the shape says one is due and no backoff is active, then
            // chains a follow-up onto the combined result.
            1 -> {
                val cornerShape = this.payload as CornerShape
                // The check and the in-progress flag are set under one lock, so two concurrent
                // runs cannot both start a fetch.
                val ready = synchronized(cornerShape) {
                    val shouldFetch = cornerShape.shouldFetch()
                    if (shouldFetch) {
                        synchronized(cornerShape) { cornerShape.isInProgress = true }
                    }
                    shouldFetch
                }
                if (ready) {
                    // The backoff read from the metadata store holds an end time; while the clock
                    // is before it, the fetch is deferred.
                    val backoff = cornerShape.metadataStore.readBackoff()
                    if (Date(cornerShape.clock.currentTimeMillis())
                            .before(backoff.backoffEndTime)
                    ) {
                        cornerShape.scheduleRetry()
                    } else {
                        // A one-slot array is needed because whenAllComplete takes varargs, so the
                        // combined task is wrapped again below.
                        val pending = arrayOfNulls<Task<*>>(1)
                        val sources = arrayOfNulls<Task<*>>(2)
                        val billingClient = (cornerShape.taskSource as BillingClient2)
                        val primary = billingClient.requestPrimary()
                        sources[0] = primary
                        val secondary = billingClient.requestSecondary()
                        sources[1] = secondary
                        // whenAllComplete finishes once both requests finish, whether they succeed
                        // or fail, and then DispatchRunnable job 2 builds the next task from both.
                        val task = Tasks
                            .whenAllComplete(*sources)
                            .continueWithTask(
                                cornerShape.executor,
                                DispatchRunnable(cornerShape, primary, secondary, 2)
                            )
                        pending[0] = task
                        // continueWith on a whenAllComplete wrapper runs even when the chained
                        // task failed, so the ComposeMenuItems follow-up always runs on the
                        // executor.
                        Tasks
                            .whenAllComplete(*pending)
                            .continueWith(cornerShape.executor, ComposeMenuItems(5, cornerShape, task))
                    }
                }
            }
            // Completes the pending result with a null value.
            2 -> {
                val pendingResult = this.payload as PendingResult
                pendingResult.complete(null)
            }
            // Rebuilds the media view's inner API: clears children and the old component
            // reference, creates a fresh API from the loader for the stored context, attaches it
            // and initializes it.
            3 -> {
                val mediaView = this.payload as MediaView
                mediaView.removeAllViews()
                mediaView.mAdComponentViewApi = null
                mediaView.mMediaViewApi = DynamicLoaderFactory
                    .makeLoader(mediaView.mConstructorParams.getContext())
                    .createMediaViewApi()
                mediaView.attachAdComponentViewApi(mediaView.mMediaViewApi)
                mediaView.mMediaViewApi.initialize(mediaView.mConstructorParams, mediaView)
            }
            // Skipped entirely when CrashGuard blocks this instance.
            4 -> {
                if (!CrashGuard.isBlocked(this)) {
                    try {
                        val key = this.payload as iilIilLll_2
                        iIl11IIllIli_2.i1lLLiILI(key)
                    } catch (t: Throwable) {
                        CrashGuard.handleThrowable(this, t)
                    }
                }
            }
            // Clicks the layout's inner icon view; jumpDrawablesToCurrentState skips drawable
            // transition animations so the pressed state does not stay drawn.
            5 -> {
                val iconView = (this.payload as TextInputLayout).iIlIi1LIli.i1i1I11iii1
                iconView.performClick()
                iconView.jumpDrawablesToCurrentState()
            }
            // The callback is nested inside the CachedSvgPainter payload and receives an
            // unspecified load failure.
            6 -> {
                ((this.payload as CachedSvgPainter).payload as InstreamAdUrlCallback)
                    .onInstreamAdLoadFailed(TappxAdError.UNSPECIFIED)
            }
            7 -> {
                b7.i1iL1ILlll1lL(this.payload as b7).setCloseEnabled(true)
            }
            8 -> {
                val target = this.payload as ba
                ba.i1lLLiILI(target)
                ba.i1iL1ILlll1lL(target)
            }
            // Counts down views that already have a size; the rest get a pre-draw listener
            // carrying this task and the view.
            9 -> {
                val tracker = this.payload as ViewsReadyTracker
                for (view in tracker.views as Array<View>) {
                    // A view counts as laid out when either dimension is above zero, so a 0 x 20
                    // view is already counted.
                    if (view.height > 0 || view.width > 0) {
                        tracker.pendingCount--
                        if (tracker.pendingCount == 0) {
                            // When the count reaches zero the callback runs once and is then
                            // cleared, so a later decrement cannot run it again.
                            val onReady = tracker.onReady as CachedSvgPainter?
                            if (onReady != null) {
                                onReady.run()
                                tracker.onReady = null
                            }
                        }
                    } else {
                        view.getViewTreeObserver()
                            .addOnPreDrawListener(iIiLLLL1IlL_2(this, view))
                    }
                }
            }
            10 -> {
                // Drops entries older than a cutoff: for example with cutoff 1000, an entry
                // stamped 900 is removed and one stamped 1000 stays.
                val expired = java.util.HashSet<String>()
                val cutoff = e.i1iL1ILlll1lL(this.payload as e).b()
                synchronized(e.i1lLLiILI(this.payload as e)) {
                    for ((key, value) in e.i1lLLiILI(this.payload as e).entries) {
                        if ((value as iiiI1llli_2).i1iL1ILlll1lL < cutoff) {
                            expired.add(key as String)
                        }
                    }
                    // Keys are collected first and removed afterwards because removing while
                    // iterating the entry set would throw ConcurrentModificationException.
                    val iterator = expired.iterator()
                    while (iterator.hasNext()) {
                        e.i1lLLiILI(this.payload as e)
                            .remove(iterator.next())
                    }
                }
                // Once the map is empty the repeating callback is removed from its handler, so the
                // sweep stops until something posts it again.
                if (e.i1lLLiILI(this.payload as e).isEmpty()) {
                    val cache = this.payload as e
                    e.IIILLlIi1IilI(cache).removeCallbacks(e.IlLL11iiiIlLL(cache))
                }
            }
            // Activates Omid with the value obtained from the payload.
            11 -> {
                Omid.activate(f6.i1lLLiILI(this.payload as f6))
            }
            // The final call runs only when both preceding checks on the payload return true.
            12 -> {
                val target = this.payload as j
                if (j.i1iL1ILlll1lL(target)) {
                    if (j.IIILLlIi1IilI(target)) {
                        j.ILill1111LIIi(target)
                    }
                }
            }
            13 -> {
                r.i1lLLiILI(this.payload as r)
            }
            // Advances a bottom sheet that is still moving toward its target state.
            14 -> {
                val settlingTracker = this.payload as DialogContentLambda
                // The posted flag is cleared before continuing, so the next continueSettling call
                // is free to post this task again.
                settlingTracker.isPosted = false
                val behavior = settlingTracker.behavior as BottomSheetBehavior<*>
                val viewDragHelper = behavior.iLiili11III
                // When the drag helper exists and reports it is still settling, settling
                // continues; otherwise, if the behavior's state field is 2, the target state is
                // applied directly.
                if (viewDragHelper != null && viewDragHelper.iLlll1lIIL()) {
                    settlingTracker.continueSettling(settlingTracker.targetState)
                } else if (behavior.iLiLlLLIl1 == 2) {
                    behavior.ILILilI1l1ll(settlingTracker.targetState)
                }
            }
            15 -> {
                (this.payload as NotifyTask).handler.handle()
            }
            // Binds a remote service by fixed class name inside the connection's package, holding
            // the connection's lock for the whole attempt.
            16 -> {
                synchronized(
                    (this.payload as RemoteServiceConnection).lock
                ) {
                    val intent = Intent()
                    intent.setClassName(
                        (this.payload as RemoteServiceConnection).packageName,
                        "com.digitalturbine.ignite.cl.IgniteRemoteService"
                    )
                    val connection = this.payload as RemoteServiceConnection
                    val context = connection.context
                    // With no context nothing is bound and nothing is reported.
                    if (context != null) {
                        try {
                            // Flag 1 is Context.BIND_AUTO_CREATE, which creates the service if it
                            // is not running.
                            context.bindService(intent, connection, 1)
                        } catch (error: Throwable) {
                            val logger = Layer.instance.logger
                            if (logger != null) {
                                logger.e("Failed to bind IgniteRemoteService", error)
                            }
                            // Every failure is logged, but failures whose message contains the
                            // text "Too many bind requests" are not reported to the error tracker;
                            // a null message is reported.
                            if (error.message == null || !error.message!!.contains("Too many bind requests")) {
                                ErrorTracker
                                    .report(EventType.ONE_DT_GENERAL_ERROR,
                                        ErrorFactory.create(
                                            error,
                                            ErrorReason.IGNITE_SERVICE_UNAVAILABLE
                                        ))
                            }
                        }
                    }
                }
            }
            // Sends the request parameters and routes the response to the request's success or
            // failure handler.
            17 -> {
                val request = this.payload as AdRequest
                val response =
                    I1IiIL1l.i1lLLiILI().iilLiILi(request.adRequestParameters)
                if (response != null) {
                    request.processApiRequestSuccess(response)
                } else {
                    // A null response is treated as a failure with a fixed error value, and the
                    // request is then cancelled.
                    request.processApiRequestFail(
                        io.bidmachine.utils.i1lLLiILI_2.II1IlLi1iL,
                        false
                    )
                    request.cancel()
                }
            }
            // Delivers a finished network request's result after the accessor call runs first.
            18 -> {
                val networkRequest = this.payload as iLIIIIilI1ilI
                iLIIIIilI1ilI.`_access$100`(networkRequest)
                // Nothing is delivered without a callback or after cancellation; only the Success
                // state reaches onSuccess, every other state receives errorResult.
                if (networkRequest.callback != null) {
                    if (!networkRequest.isCanceled) {
                        if (networkRequest.currentState == io.bidmachine.core.iLlll1lIIL_2.Success) {
                            networkRequest.callback.onSuccess(networkRequest.requestResult)
                        } else {
                            networkRequest.callback.iilLiILi(networkRequest.errorResult)
                        }
                    }
                }
            }
            // Fades the view out to alpha 0 over 400 ms on a hardware layer.
            19 -> {
                val fadeController = this.payload as IliiL1LliI1i
                // The flag is cleared even when the view or the second field is null and no
                // animation starts.
                fadeController.IlLL11iiiIlLL = false
                val view2 = fadeController.i1iL1ILlll1lL
                if (view2 != null) {
                    if (fadeController.IIILLlIi1IilI != null) {
                        view2.animate().alpha(0.0f).setDuration(400L).setListener(fadeController.II1IlLi1iL
                        ).withLayer()
                    }
                }
            }
            // Ticks a progress timer about every 16 ms while posted on its view.
            20 -> {
                val progressTracker = this.payload as Iililli1lI_2
                val progressListener = progressTracker.i1iL1ILlll1lL
                var delta = progressTracker.II1IlLi1iL
                val view = progressTracker.i1lLLiILI
                if (view.isShown) {
                    // Elapsed time only grows while the view is shown and is capped at the total:
                    // with total 1000 and elapsed 990, the next tick gives min(1000, 1006) = 1000
                    // and reports 100 percent.
                    delta = Math.min(progressTracker.iilLiILi, delta + 16L)
                    progressTracker.II1IlLi1iL = delta
                    val total = progressTracker.iilLiILi
                    progressListener.i1iL1ILlll1lL(
                        delta, total, delta * 100.0f / total
                    )
                }
                // Reaching the total calls the finish method and stops reposting; a hidden view
                // still reposts but does not advance.
                if (delta >= progressTracker.iilLiILi) {
                    progressListener.i1lLLiILI()
                } else {
                    view.postDelayed(this, 16L)
                }
            }
            // Ticks a countdown every 50 ms while the listener field is set; a null listener ends
            // the loop.
            21 -> {
                val timerProgressBar = this.payload as io.bidmachine.iab.view.IIILLlIi1IilI_2
                val taskCountdown = timerProgressBar.IiLlLiL
                if (timerProgressBar.iIlIi1LIli != null) {
                    val delta2 = taskCountdown.IlLL11iiiIlLL
                    if (timerProgressBar.isShown) {
                        taskCountdown.IlLL11iiiIlLL = delta2 + 50L
                        // Reports percent and whole seconds left, rounded up: with total 5000 and
                        // elapsed 4100, that is 82 percent and ceil(0.9) = 1 second.
                        timerProgressBar.iIlIi1LIli.iLIIL1IiL1i(
                            (taskCountdown.IlLL11iiiIlLL * 100 / taskCountdown.IIILLlIi1IilI).toInt(),
                            Math.ceil(((taskCountdown.IIILLlIi1IilI - taskCountdown.IlLL11iiiIlLL) / 1000.0
                                ).toDouble()).toInt()
                        )
                    }
                    // At or past the total the finish method runs, and the nested bar is triggered
                    // only when the countdown's float field is above zero.
                    if (taskCountdown.IlLL11iiiIlLL >= taskCountdown.IIILLlIi1IilI) {
                        timerProgressBar.iilLiILi()
                        if (taskCountdown.i1iL1ILlll1lL > 0.0f) {
                            val timedProgressBar = timerProgressBar.I1IIilIii1l
                            if (timedProgressBar != null) {
                                timedProgressBar.IIILLlIi1IilI()
                            }
                        }
                    } else {
                        timerProgressBar.postDelayed(this, 50L)
                    }
                }
            }
            // Activates Omid once per process for the given context, then stores a partner built
            // from a fixed name and version and sets the shared flag to true.
            22 -> {
                try {
                    if (!com.iab.omid.library.appodeal.Omid.isActive()) {
                        com.iab.omid.library.appodeal.Omid.activate(this.payload as Context)
                        com.iab.omid.library.appodeal.Omid.updateLastActivity()
                        iiill11iILl_2.IIILLlIi1IilI =
                            Partner.createPartner("Appodeal", "1.6.3")
                        iiill11iILl_2.i1iL1ILlll1lL.set(true)
                    }
                } catch (t: Throwable) {
                    // Any throwable from activation is passed to the error handler instead of
                    // escaping.
                    io.bidmachine.core.i1lLLiILI_2.iLIIIIilI1ilI(t)
                }
            }
            // Tells the loader it has been released.
            23 -> {
                (this.payload as iLIIL1IiL1i).onLoaderReleased()
            }
            24 -> {
                II1IlLi1iL_2.iilLiILi(this.payload as II1IlLi1iL_2)
            }
            // Sets a loaded drawable on an image view held only weakly.
            25 -> {
                val imageTask = this.payload as ILILilI1l1ll_2
                val loader = imageTask.I1IIilIii1l as ImageLoader
                // The image view may already be collected, in which case get() returns null.
                val imageView = (imageTask.I1iIIilLII1ii as WeakReference<ImageView?>).get()
                if (imageView != null) {
                    val drawable = imageTask.II1LlI1i as BitmapDrawable?
                    if (drawable != null) {
                        imageView.setImageDrawable(drawable)
                        // Returning here skips the error log below, which runs only when the view
                        // or the drawable is missing.
                        return
                    }
                }
                io.bidmachine.core.i1lLLiILI_2.IlLL11iiiIlLL("Target ImageView or Bitmap is invalid")
            }
            else -> {
                // The weak reference may already be cleared; then the job does nothing, otherwise
                // it records the loading start event and hands a new task wrapping the initializer
                // to the executor call.
                val initializer = (this.payload as WeakReference<i1llil111_2>).get()
                if (initializer != null) {
                    initializer.IIILLlIi1IilI.eventStart(TrackEventType.InitLoading, null)
                    io.bidmachine.core.iLIIL1IiL1i.iILLIILii(iIlLIlII_2(initializer))
                }
            }
        }
    }
}
