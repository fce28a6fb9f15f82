/*
 * Wraps an integer selector and two untyped arguments in a single Runnable. On run(), it casts
 * both arguments to the types the selected case expects and forwards them to one call. The
 * selector alone picks the casts, so a caller that pairs the wrong id with the wrong arguments
 * gets a ClassCastException when the task runs, not when it is built. Cases 22, 26, 27 and 28 skip
 * their work while CrashShieldHandler flags their owning class as crashing, and they report any
 * Throwable to it instead of letting it escape the running thread. Cases 27 and 28 share state on
 * a BlurTarget: 27 installs a new timer and clears the stored digest, so the next case 28 run
 * sends its request whatever the tree's hash is.
 */
package app.tasks

import crashshield.CrashShieldHandler
import indexing.BlurAnimator
import indexing.BlurTarget
import indexing.InterstitialCallbacks
import indexing.Layer
import observer.ViewObserver

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import android.widget.EditText
import android.widget.RelativeLayout

import androidx.work.ListenableWorker
import androidx.work.impl.workers.ConstraintTrackingWorker

import com.facebook.IiLlLiL
import com.facebook.appevents.iLIIL1IiL1i
import com.facebook.appevents.ilLLiIilIIl
import com.five_corp.ad.internal.handler.b
import com.five_corp.ad.internal.l
import com.five_corp.ad.internal.movie.exoplayer.m
import com.five_corp.ad.internal.view.G
import com.google.common.util.concurrent.ListenableFuture
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.media.Fk
import com.inmobi.media.H1
import com.inmobi.media.Kc
import com.inmobi.media.Kj
import com.inmobi.media.N2
import com.inmobi.media.R5
import com.inmobi.media.Z1
import com.inmobi.media.Z2
import com.inmobi.media.a2
import com.inmobi.media.bk
import com.inmobi.media.cl
import com.inmobi.media.ik
import com.inmobi.media.m1
import com.inmobi.media.q3
import com.inmobi.media.vh
import com.inmobi.media.wh
import com.inmobi.media.xi
import com.mbridge.msdk.config.component.pipeline.a
import com.smaato.sdk.ng.mraid.nativefeature.MRAIDNativeFeatureProvider
import com.vungle.ads.internal.persistence.FilePreferences

import io.appmetrica.analytics.idsync.impl.n
import io.appmetrica.analytics.idsync.internal.model.RequestConfig

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Timer

import kotlin.text.Charsets

/**
 * Neither argument is checked at construction; both are stored as given and only cast inside
 * run(), so any pairing of id and arguments is accepted until then.
 */
class DispatchRunnable(
    val dispatchId: Int,
    val firstArg: Any?,
    val secondArg: Any?
) : Runnable{

    /**
     * Runs exactly one branch per call and returns nothing; results of the forwarded calls are
     * discarded.
     */
    override fun run() {
        // Ids 0 to 28 have their own branches; any other value, including negatives, falls through
        // to the FilePreferences call in the else branch.
        when (dispatchId) {
            0 -> (firstArg as b).a((secondArg as G))
            1 -> {
                firstArg as ConstraintTrackingWorker
                secondArg as ListenableFuture<ListenableWorker.Result>
                // Holding the worker's lock field makes the flag check and the future update a
                // single step with respect to other code that synchronizes on the same object.
                synchronized(firstArg.ILIlLiLl1I) {
                    // When the flag is set, the worker's own future completes as Retry and
                    // secondArg is ignored; otherwise the worker's future is chained to secondArg
                    // and completes when it does.
                    if (firstArg.iIlIi1LIli) {
                        val futureResult = firstArg.I1iIIilLII1ii
                        futureResult.set(ListenableWorker.Result.Retry())
                    } else {
                        firstArg.I1iIIilLII1ii.setFuture(secondArg)
                    }
                }

            }

            2 -> MRAIDNativeFeatureProvider.i1lLLiILI(
                (firstArg as MRAIDNativeFeatureProvider),
                (secondArg as String)
            )

            3 -> H1.a((firstArg as Context), (secondArg as H1))
            4 -> Kc.a((firstArg as N2), (secondArg as Kc))
            5 -> Kj.a((firstArg as bk), (secondArg as Bitmap))
            // The cast is to Int?, so a null firstArg passes through to R5.a rather than failing.
            6 -> R5.a((firstArg as Int?), (secondArg as Context))
            7 -> R5.b((firstArg as WindowInsets), (secondArg as Context))
            8 -> R5.a((firstArg as Map<*, *>), (secondArg as Context))
            9 -> a2.a((firstArg as a2), (secondArg as RelativeLayout))
            10 -> cl.a((firstArg as cl), (secondArg as Fk))
            11 -> cl.a((firstArg as cl), (secondArg as InMobiAdRequestStatus))
            12 -> cl.a((firstArg as cl), (secondArg as String))
            13 -> cl.a((firstArg as cl), (secondArg as Z1))
            14 -> cl.a((firstArg as cl), (secondArg as AdMetaInfo))
            15 -> ik.a((firstArg as Intent), (secondArg as Context))
            16 -> m1.a((firstArg as m1), (secondArg as xi))
            17 -> m1.a((firstArg as m1), (secondArg as Fk))
            18 -> q3.a(firstArg as Z2, secondArg as q3)
            // Only the erased Function1 type is checked by this cast; a lambda with other
            // parameter types fails later, inside the call.
            19 -> wh.a((firstArg as (Any) -> Any), (secondArg as vh))
            20 -> xi.d((firstArg as xi), (secondArg as String))
            21 -> a.IIILLlIi1IilI((firstArg as a), (secondArg as com.mbridge.msdk.config.component.base.b))
            // Restarts the indexing timer and forgets the last sent digest
            27 -> if (!CrashShieldHandler.isObjectCrashing(
                    BlurTarget::class.java
                )
            ) {
                try {
                    // The outer try catches Throwable for the crash handler, while the inner catch
                    // below swallows only Exception, so only Errors reach handleThrowable here.
                    firstArg as BlurTarget
                    val indexingTask = secondArg as BlurAnimator
                    try {
                        val oldTimer: Timer? = firstArg.indexingTimer
                        if (null != oldTimer) {
                            // Cancelling the previous timer before replacing it stops its
                            // background thread from running further scheduled tasks.
                            oldTimer.cancel()
                        }
                        // With the stored digest null, the comparison in case 28 treats the next
                        // hash as new, even if it equals the one last sent.
                        firstArg.previousDigest = null
                        val newTimer = Timer()
                        // Zero delay and a 1000 ms period run the task immediately and then about
                        // once per second; fixed-rate scheduling runs late executions back to back
                        // to catch up.
                        newTimer.scheduleAtFixedRate(
                            indexingTask,
                            0L,
                            1000L
                        )
                        firstArg.indexingTimer = newTimer
                    } catch (ignored: Exception) {
                    }
                } catch (e: Throwable) {
                    CrashShieldHandler.handleThrowable(
                        BlurTarget::class.java, e
                    )
                }
            }

            // Sends the tree only when its MD5 digest differs from the last one sent
            28 -> if (!CrashShieldHandler.isObjectCrashing(
                    BlurTarget::class.java
                )
            ) {
                try {
                    secondArg as BlurTarget
                    val str: String = (firstArg as String)
                    val charset = Charsets.UTF_8
                    val bytes = str.toByteArray(charset)
                    // If MD5 is unavailable, the digest and hashValue stay null, and the request
                    // is still sent below.
                    val messageDigest: MessageDigest? = try {
                        MessageDigest.getInstance("MD5")
                    } catch (unused: NoSuchAlgorithmException) {
                        null
                    }
                    messageDigest?.update(bytes)
                    val digest = messageDigest?.digest()
                    val stringBuilder = StringBuilder()
                    if (digest != null) {
                        for (b in digest) {
                            // Each byte becomes two lowercase hex characters, high nibble first.
                            // For example, byte 0xAB is -85 as an Int, -85 shr 4 is -6, and -6 and
                            // 15 is 10, giving "a"; -85 and 15 is 11, giving "b"; the pair is
                            // "ab". A 16-byte MD5 digest therefore gives 32 characters.
                            stringBuilder.append(Integer.toHexString(b.toInt() shr 4 and 15))
                            stringBuilder.append(Integer.toHexString(b.toInt() and 15))
                        }
                    }
                    val hashValue: String? = if (digest != null) stringBuilder.toString() else null
                    val accessToken = iLIIL1IiL1i.Ill1L1lILi1()
                    // A null hash always sends; a non-null hash sends only when it differs from
                    // secondArg.previousDigest, so an identical tree is not resent.
                    if (null == hashValue || hashValue != secondArg.previousDigest) {
                        // The hash goes along with the request, so processRequest receives the
                        // value that later comparisons may use.
                        secondArg.processRequest(
                            Layer.buildIndexingRequest(str, accessToken, IiLlLiL.i1iL1ILlll1lL()), hashValue
                        )
                    }
                } catch (e: Throwable) {
                    CrashShieldHandler.handleThrowable(
                        BlurTarget::class.java, e
                    )
                }
            }

            22 ->
                if (!CrashShieldHandler.isObjectCrashing(
                        ViewObserver::class.java
                    )
                ) {
                    try {
                        val view = firstArg as View
                        val observer = secondArg as ViewObserver
                        // Views that are not EditText are ignored without any call or error.
                        if (view is EditText) {
                            observer.processEditText(view)
                        }
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(
                            ViewObserver::class.java, e
                        )
                    }
                }

            23 -> n.a(
                firstArg as n,
                secondArg as RequestConfig
            )

            // Unlike the static calls above, cases 24 and 25 call a method on firstArg itself,
            // passing secondArg as the only argument.
            24 -> (firstArg as com.five_corp.ad.internal.movie.exoplayer.a).a((secondArg as l))
            25 -> (firstArg as com.five_corp.ad.internal.movie.exoplayer.n).b((secondArg as m))

            26 ->
                if (!CrashShieldHandler.isObjectCrashing(
                        InterstitialCallbacks::class.java
                    )
                ) {
                    try {
                        secondArg as Bundle
                        val eventName = firstArg as String
                        val context = IiLlLiL.i1lLLiILI()
                        // A fresh instance is constructed for every run, with null as its second
                        // constructor argument, and receives the bundle and the event name in that
                        // order.
                        ilLLiIilIIl(context, null).IlLL11iiiIlLL(
                            secondArg,
                            eventName
                        )
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(
                            InterstitialCallbacks::class.java, e
                        )
                    }
                }

            else ->
                FilePreferences.a((firstArg as FilePreferences), (secondArg as HashMap<*, *>))
        }
    }
}
