/*
 * Runs one of many unrelated actions, chosen by actionId, on the single param object, so one
 * Runnable class can be posted to a Handler or executor for all of them. Each branch casts param
 * to the type that its action needs, so pairing an id with the wrong kind of object fails with a
 * ClassCastException inside run. Most branches only forward param to a method of the target type.
 * A few hold their own logic: cancelling a timeout, an accessibility layout and semantics pass,
 * process pause and stop events, and a cache trim.
 */
package app.imageloader

import safety.CrashGuard
import android.os.Handler
import android.os.Trace
import android.widget.ImageView
import androidx.compose.material.ripple.RippleHostView
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat
import androidx.core.util.Consumer
import androidx.fragment.app.strictmode.Violation
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager
import androidx.window.layout.WindowLayoutInfo
import androidx.work.CoroutineWorker
import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.impl.communicator.CommunicatorMessageImpl
import com.applovin.impl.communicator.MessagingServiceImpl
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import com.appsflyer.AFLogger
import com.facebook.IlILI1li_2
import com.facebook.internal.I1ilLlllLLLL_2
import com.facebook.internal.II1LlI1i_2
import com.facebook.internal.Il1LLLiiILiL1_2
import com.five_corp.ad.internal.context.r
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ILILilI1l1ll_2
import com.google.android.exoplayer2.PlayerMessage
import com.google.android.exoplayer2.util.Log
import com.vungle.ads.internal.load.g
import com.vungle.ads.internal.ui.z
import com.vallania.sdk.base.common.banner.h
import com.vallania.sdk.flow.callback.b
import java.util.PriorityQueue

/**
 * Both properties are fixed at construction, and run reads actionId again on every call, so
 * running one instance twice repeats the same action.
 */
class DispatchRunnable(val param: Any?, val actionId: Int) : Runnable {

    // The owner argument is not kept
    constructor(actionId: Int, owner: Any?, param: Any?) : this(param, actionId)

    /**
     * Any actionId outside 0 to 28 falls into the else branch, which expects a PlayerMessage.
     */
    override fun run() {
        when (actionId) {
            0 -> {
                val tracker = param as TimeoutTracker
                (tracker.handler.value as Handler).removeCallbacks(tracker.timeoutRunnable)
                tracker.setActive(false)
            }
            // The violation is rethrown on whichever thread runs this, so it surfaces there as an
            // uncaught exception and not where it was created.
            1 -> throw param as Violation
            2 -> z.a(true, param as z)
            3 -> b.a(param as ImageView)
            4 -> (param as h).c()
            5 -> g.h(param as g)
            6 -> (param as r).a()
            7 -> com.vungle.ads.internal.session.b.b(param as com.vungle.ads.internal.session.b)
            8 -> (param as com.vallania.sdk.flow.components.banner.b).i()
            9 -> RippleHostView.i1lLLiILI(param as RippleHostView)
            10 -> {
                val compat = param as AndroidComposeViewAccessibilityDelegateCompat
                // Each trace section is closed in a finally block, so the begin and end calls stay
                // paired even when a phase throws.
                Trace.beginSection("measureAndLayout")
                try {
                    compat.IiLlLiL.i1lLLiILI(true)
                } finally {
                    Trace.endSection()
                }
                Trace.beginSection("checkForSemanticsChanges")
                try {
                    compat.iilLiILi()
                } finally {
                    Trace.endSection()
                }
                // The flag is cleared only after both phases finish; if either phase throws, the
                // exception leaves run and the flag stays set.
                compat.I1Ill11L = false
            }
            11 -> {
                val owner = param as ProcessLifecycleOwner
                val registry = owner.II1LlI1i
                // ON_PAUSE is sent only when the owner's ILIlLiLl1I count is zero, and that also
                // sets iIlIi1LIli.
                if (owner.ILIlLiLl1I == 0) {
                    owner.iIlIi1LIli = true
                    registry.IIILLlIi1IilI(Lifecycle.Event.ON_PAUSE)
                }
                // ON_STOP needs iIlIi1LIli to be set as well, so within one run a stop is never
                // sent unless the pause step has already set that flag.
                if (owner.IiLlLiL == 0 && owner.iIlIi1LIli) {
                    registry.IIILLlIi1IilI(Lifecycle.Event.ON_STOP)
                    owner.I1iIIilLII1ii = true
                }
            }
            12 -> DefaultAnalyticsCollector.iIl11IIllIli(param as DefaultAnalyticsCollector)
            13 -> DefaultPreloadManager.iLlll1lIIL(param as DefaultPreloadManager)
            14 -> {
                val consumer = param as Consumer<WindowLayoutInfo>
                // The consumer receives a layout with an empty feature list.
                consumer.accept(WindowLayoutInfo(emptyList()))
            }
            15 -> CoroutineWorker.i1iL1ILlll1lL(param as CoroutineWorker)
            16 -> AppLovinFullscreenActivity.i1lLLiILI(param as AppLovinFullscreenActivity)
            17 -> MessagingServiceImpl.i1lLLiILI(param as CommunicatorMessageImpl)
            18 -> com.applovin.impl.sdk.b.i1lLLiILI(param as com.applovin.impl.sdk.b)
            19 -> com.applovin.impl.sdk.g.i1lLLiILI(param as com.applovin.impl.sdk.g)
            20 -> com.applovin.impl.sdk.network.b.i1lLLiILI(param as com.applovin.impl.sdk.network.b)
            21 -> MaxNativeAdView.i1iL1ILlll1lL(param as MaxNativeAdView)
            22 -> MaxAdPlacer.IIILLlIi1IilI(param as MaxAdPlacer)
            23 -> AFLogger.i1lLLiILI(param as (Any?) -> Unit)
            24 -> (param as com.facebook.ILill1111LIIi).i1lLLiILI()
            25 -> {
                val any = param as com.facebook.appevents.I11iLlLIiIi1l_2
                // The call is skipped while CrashGuard reports the class as crashing; otherwise
                // any throwable goes to CrashGuard and does not leave run.
                if (!CrashGuard.isCrashing(com.facebook.appevents.iLIIIIilI1ilI::class.java)) {
                    try {
                        com.facebook.appevents.iLIIIIilI1ilI.IlLL11iiiIlLL(any)
                    } catch (th: Throwable) {
                        CrashGuard.handleThrowable(com.facebook.appevents.iLIIIIilI1ilI::class.java, th)
                    }
                }
            }
            26 -> com.facebook.internal.IiLlLiL.ILill1111LIIi(param as com.facebook.internal.IiLlLiL)
            27 -> {
                val any = param as com.facebook.internal.I1IIilIii1l_2
                any.i1lLLiILI.i1iL1ILlll1lL(II1LlI1i_2.i1iL1ILlll1lL(any.i1iL1ILlll1lL))
            }
            28 -> {
                val any = param as com.facebook.internal.IIL11iiiI1_2
                val condition = any.iilLiILi
                val tag = IlILI1li_2.CACHE
                // The flag is cleared under the lock before the trim begins.
                any.IlLL11iiiIlLL.lock()
                try {
                    any.IIILLlIi1IilI = false
                } finally {
                    any.IlLL11iiiIlLL.unlock()
                }
                try {
                    Il1LLLiiILiL1_2.IIILLlIi1IilI.II1IlLi1iL(tag, "IIL11iiiI1", "trim started")
                    // Files leave this queue in the order given by the key type's comparison, so
                    // that ordering decides which cache files are deleted first.
                    val filesToDelete = PriorityQueue<I1ilLlllLLLL_2>()
                    val cacheFiles = any.i1iL1ILlll1lL.listFiles(com.facebook.internal.IIiLLLI1IIi11.i1iL1ILlll1lL)
                    // These running totals count every listed file and are reduced on each
                    // deletion.
                    var lastModifiedByteCount: Long = 0
                    var lastModifiedFileCount: Long = 0
                    if (cacheFiles != null) {  // Loop through all files and put them in a priority queue
                        for (file in cacheFiles) {
                            val key = I1ilLlllLLLL_2(file)
                            filesToDelete.add(key)

                            Il1LLLiiILiL1_2.IIILLlIi1IilI.II1IlLi1iL(tag, "IIL11iiiI1",
                                "  trim considering time=" + key.ILIlLiLl1I + " name=" + file.name)

                            lastModifiedByteCount += file.length()
                            lastModifiedFileCount += 1
                        }
                    }

                    // Remove files in queue order until at most 1048576 bytes and 1024 files remain
                    while (lastModifiedByteCount > 1048576 || lastModifiedFileCount > 1024) {

                        // For example, 1500 files of 1024 bytes each trigger deletions until 1024
                        // files, exactly 1048576 bytes, remain, so 476 files are removed.
                        val element = filesToDelete.remove()
                        val file = element.IiLlLiL
                        Il1LLLiiILiL1_2.IIILLlIi1IilI.II1IlLi1iL(tag, "IIL11iiiI1",
                            "  trim removing " + file.name)
                        // The length is read before the delete, because a file that has already
                        // been deleted reports a length of 0.
                        lastModifiedByteCount -= file.length()
                        lastModifiedFileCount -= 1
                        // The result of delete is not checked, so the totals drop even when a file
                        // stays on disk.
                        file.delete()
                    }
                } finally {
                    // Waiters on the condition are signalled under the lock whether the trim
                    // finished or threw.
                    any.IlLL11iiiIlLL.lock()
                    try {
                        condition.signalAll()
                    } finally {
                        any.IlLL11iiiIlLL.unlock()
                    }
                }
            }
            else -> {
                val message = param as PlayerMessage
                try {
                    ILILilI1l1ll_2.i1iL1ILlll1lL(message)
                } catch (e: ExoPlaybackException) {
                    Log.e("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e)
                    // The checked playback exception is wrapped so that it can leave run, which
                    // declares no exceptions.
                    throw RuntimeException(e)
                }
            }
        }
    }
}
