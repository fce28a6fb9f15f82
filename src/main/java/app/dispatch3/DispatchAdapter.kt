/*
 * A single class acts as a listener, event, activity-result callback and task for several media
 * and SDK APIs. It captures an int and two objects at construction and passes them on when it is
 * called back. The kind field selects which static or listener call receives those captured values
 * together with the callback's own argument, and execute and onActivityResult ignore kind
 * altogether. The three constructors differ only in argument order, except that the
 * callback-manager one fixes kind at 3. Casts happen at call time, so an instance built for one
 * use but invoked through another interface throws ClassCastException.
 */
package app.dispatch3

import android.content.Intent
import android.util.Pair
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.SimpleBasePlayer
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import app.transport.TransportTarget
import app.upload.UploadDispatcher
import app.util2.Task2
import com.facebook.iILLIILii
import com.facebook.internal.iLIIIIilI1ilI
import com.vallania.sdk.video.exo.a0
import com.vallania.sdk.video.exo.a2
import com.vallania.sdk.video.exo.g1
import com.vallania.sdk.video.exo.z1
import com.vallania.sdk.video.guava.n0
import com.vallania.sdk.video.guava.p0
import com.vallania.sdk.video.guava.q6
import com.vallania.sdk.video.guava.we
import kotlin.jvm.internal.Ref
import yads.of1
import yads.qd
import yads.sd
import yads.wb0
import yads.we2
import yads.wl1
import yads.xe2
import yads.xn0

/**
 * Shared listener / callback adapter; [kind] selects which call it forwards to.
 */
class DispatchAdapter : we,
    ListenerSet.Event<Any?>,
    ActivityResultCallback<Pair<Int, Intent>>,
    com.google.android.exoplayer2.util.ListenerSet.Event<Any?>,
    of1,
    Task2,
    io.bidmachine.media3.common.util.ILill1111LIIi {

    /** Selects which call this adapter dispatches to. */
    @JvmField val kind: Int
    /** Captured int argument (reason, index or request code). */
    @JvmField val index: Int
    /** First captured object. */
    @JvmField val first: Any?
    /** Second captured object. */
    @JvmField val second: Any?

    constructor(index: Int, first: Any?, second: Any?, kind: Int) {
        this.kind = kind
        this.index = index
        this.first = first
        this.second = second
    }

    /**
     * First holds the callback manager, which may be null, and second holds a Ref whose element is
     * the launcher that onActivityResult clears after the first result.
     */
    constructor(callbackManager: iILLIILii?, requestCode: Int, launcherRef: Ref.ObjectRef<*>) {
        this.kind = 3
        this.first = callbackManager
        this.index = requestCode
        this.second = launcherRef
    }

    /**
     * Fills the same fields as the first constructor, but takes the int third.
     */
    constructor(first: Any?, second: Any?, index: Int, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.index = index
    }

    /**
     * Kind 0 forwards first, second and index together with the argument to q6.a, and every other
     * kind calls a0.a with index as the leading argument.
     */
    override fun a(o: Any?) {
        when (kind) {
            0 -> q6.a(
                first as n0?,
                second as g1?,
                index,
                o as p0?,
            )
            else -> a0.a(
                index,
                first as a2?,
                second as a2?,
                o as z1?,
            )
        }
    }

    /**
     * Ignores kind: first must be an UploadDispatcher and second must be a TransportTarget or
     * null. The event is dispatched with index + 1, so an index of 0 is sent as 1, and false is
     * the last argument.
     */
    override fun execute(): Any? {
        val dispatcher = first as UploadDispatcher
        val helper = second as TransportTarget?
        dispatcher.eventFeed.dispatchEvent(helper, index + 1, false)
        return null
    }

    /**
     * Kind picks the call, the same index, first and second fill each variant's arguments, and the
     * listener is cast to the type that variant expects.
     */
    override fun invoke(listener: Any?) {
        when (kind) {
            // Kind 1 passes the old and new PositionInfo, along with index and the player
            // listener, to the static helper on SimpleBasePlayer.
            1 -> {
                val oldPosition = first as Player.PositionInfo?
                val newPosition = second as Player.PositionInfo?
                val iListener = listener as Player.Listener?
                SimpleBasePlayer.iILlIl1IilI1i(index, oldPosition, newPosition, iListener)
            }
            2 -> DefaultAnalyticsCollector.iIILill(
                first as AnalyticsListener.EventTime?,
                second as MediaItem?,
                index,
                listener as AnalyticsListener?,
            )
            // Kind 4 follows kind 2 but uses the com.google.android.exoplayer2 classes instead of
            // the androidx.media3 ones.
            4 -> com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector.ILILilI1l1ll(
                first as com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime?,
                second as com.google.android.exoplayer2.MediaItem?,
                index,
                listener as com.google.android.exoplayer2.analytics.AnalyticsListener?,
            )
            5 -> wb0.a(
                first as qd?,
                second as wl1?,
                index,
                listener as sd?,
            )
            6 -> {
                val p1 = first as xe2?
                val p2 = second as xe2?
                val p3 = listener as we2?
                xn0.a(index, p1, p2, p3)
            }
            else -> {
                // Unlisted kinds land here, and because the listener cast is non-null, a null
                // listener throws.
                val p1 = first as io.bidmachine.media3.common.I1ilLlllLLLL_2?
                val p2 = second as io.bidmachine.media3.common.I1ilLlllLLLL_2?
                val target = listener as io.bidmachine.media3.common.ILILilI1l1ll_2
                target.iLIIIIilI1ilI(p1, p2, index)
            }
        }
    }

    // Forwards the result to the callback manager, then unregisters the one-shot launcher.
    override fun onActivityResult(result: Pair<Int, Intent>) {
        val callbackManager = first as iILLIILii?
        val requestCode = index
        @Suppress("UNCHECKED_CAST")
        val launcherRef = second as Ref.ObjectRef<ActivityResultLauncher<*>?>
        // When no manager was captured, a new one is created so that the result is still
        // delivered; the value is then cast to iLIIIIilI1ilI, so a manager of another type throws.
        val manager = callbackManager ?: iLIIIIilI1ilI()
        (manager as iLIIIIilI1ilI).i1lLLiILI(
            requestCode,
            result.first,
            result.second,
        )
        // Under the launcher's own lock the launcher call runs and the Ref is cleared, so a later
        // result finds element null and skips this block.
        launcherRef.element?.let { launcher ->
            synchronized(launcher) {
                launcher.i1iL1ILlll1lL()
                launcherRef.element = null
            }
        }
    }
}
