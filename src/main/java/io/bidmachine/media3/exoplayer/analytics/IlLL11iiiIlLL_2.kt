/*
 * Lets one object stand in for many unrelated callback interfaces from the media3 classes, the
 * pubnative SDK and OkHttp. Each callback casts the stored target to the one type it expects, then
 * either computes a result from it or forwards to a static helper on that type. Both values are
 * fixed at construction, so an instance must be built with the kind and target that match the
 * callback it will receive, or the cast throws ClassCastException.
 */
package io.bidmachine.media3.exoplayer.analytics

import i1I11ILiLl1.ILlILILLi1III
import i1I11ILiLl1.iIiLLLL1IlL_2
import i1I11ILiLl1.iilIilLll_2

import illiIll11.IlILI1li_2

import io.bidmachine.ContextProvider
import io.bidmachine.media3.common.IlLL1ILilL_2
import io.bidmachine.media3.exoplayer.mediacodec.IiLlLiL
import io.bidmachine.media3.exoplayer.mediacodec.Iililli1lI_2
import io.bidmachine.media3.exoplayer.mediacodec.ilLLiIilIIl
import io.bidmachine.media3.exoplayer.source.I1iIIilLII1ii
import io.bidmachine.media3.exoplayer.source.IiiiiI1li
import io.bidmachine.media3.exoplayer.trackselection.iILLIILii
import io.bidmachine.media3.extractor.IliiL1LliI1i
import io.bidmachine.media3.extractor.iILlIl1IilI1i_2
import io.bidmachine.nativead.view.VideoPlayerActivity
import io.bidmachine.protobuf.sdk.LifecycleMetric
import io.bidmachine.protobuf.sdk.MetricRequirement
import io.bidmachine.protobuf.sdk.OverlapMetric
import io.bidmachine.protobuf.sdk.VisibilityMetric

import java.io.IOException

import net.pubnative.lite.sdk.DeviceInfo
import net.pubnative.lite.sdk.TopicManager
import net.pubnative.lite.sdk.api.RequestManager
import net.pubnative.lite.sdk.contentinfo.AdFeedbackActivity
import net.pubnative.lite.sdk.contentinfo.AdFeedbackView
import net.pubnative.lite.sdk.models.AdRequest
import net.pubnative.lite.sdk.models.AdRequestFactory
import net.pubnative.lite.sdk.mraid.MRAIDView
import net.pubnative.lite.sdk.provider.TopicProvider
import net.pubnative.lite.sdk.utils.HyBidAdvertisingId
import net.pubnative.lite.sdk.utils.browser.BrowserActivity

import okhttp3.Call
import okhttp3.EventListener
import okhttp3.internal._UtilJvmKt

// Several callbacks share this class: IiLlLiL_2 selects the body that runs, ILIlLiLl1I is the object it works on.
class IlLL11iiiIlLL_2 : io.bidmachine.media3.common.util.ILill1111LIIi<Any?>, Iililli1lI_2<Any?>,
    iILLIILii<io.bidmachine.media3.exoplayer.trackselection.II1IlLi1iL_2>, io.bidmachine.media3.extractor.II1IlLi1iL_2,
    io.bidmachine.media3.common.util.IlLL11iiiIlLL_2<Any?>, io.bidmachine.utils.lazy.ValueProvider<Any?>,
    HyBidAdvertisingId.Listener, TopicProvider.Callback, AdRequestFactory.Callback,
    MRAIDView.OnExpandCreativeFailListener, BrowserActivity.WebViewCloseListener, EventListener.Factory {
    /**
     * Kinds read here: 0, 1 or other in invoke; 8 or other in i1lLLiILI; 12 to 16 or other in get;
     * 21 or other in onExpandFailed. The other methods do not read it.
     */
    val IiLlLiL_2: Int
    val ILIlLiLl1I: Any?

    constructor(painter: i1lLLiILI_2, target: Any?, kind: Int) {
        this.IiLlLiL_2 = kind
        this.ILIlLiLl1I = target
    }

    constructor(target: Any?, kind: Int) {
        this.IiLlLiL_2 = kind
        this.ILIlLiLl1I = target
    }

    /**
     * Keeps only the source, with kind 0, so invoke copies source.i1lLLiILI into the listener it
     * is given.
     */
    constructor(painter: i1lLLiILI_2, tracker: IiiiiI1li, source: I1iIIilLII1ii, error: IOException, flag: Boolean) {
        this.IiLlLiL_2 = 0
        this.ILIlLiLl1I = source
    }

    /**
     * Turns each item into a sample of its start time and the bytes IlILI1li_2.iILLIILii returns
     * for its duration, and appends it to the receiver's list before the seek check.
     */
    override fun accept(obj: Any?) {
        val receiver = this.ILIlLiLl1I as io.bidmachine.media3.extractor.text.iLlll1lIIL_2
        val input = obj as io.bidmachine.media3.extractor.text.i1lLLiILI_2
        val startTime = input.i1iL1ILlll1lL
        val duration = input.i1lLLiILI
        val bytes = IlILI1li_2.iILLIILii(input.IIILLlIi1IilI, duration)
        val sample = io.bidmachine.media3.extractor.text.ILill1111LIIi(startTime, bytes)
        receiver.IIILLlIi1IilI.add(sample)
        val seekTime = receiver.iLIIL1IiL1i
        // If the seek time is not this value and the sample ends (start plus duration) before it,
        // the sample is stored but not forwarded; a cue still showing at the seek time is passed on.
        if (seekTime != -9223372036854775807L && startTime + duration < seekTime) {
            // Example: start 1,000 plus duration 500 ends at 1,500, before seek 2,000, so it
            // returns here; with seek 1,200, or an end exactly equal to the seek, the sample goes
            // to IlLL11iiiIlLL.
            return
        }
        receiver.IlLL11iiiIlLL(sample)
    }

    override fun get(): Any? {
        val target = this.ILIlLiLl1I
        // Kind 12 returns the repository built from the provider's application context; kinds 13
        // to 16 return text describing the target, and any unlisted kind treats it as a
        // LifecycleState.
        return when (this.IiLlLiL_2) {
            12 -> {
                val contextProvider = target as ContextProvider
                io.bidmachine.rendering.CacheFactory.initialized
                io.bidmachine.rendering.CacheFactory.createRepository(
                    io.bidmachine.internal.AppInfoProvider.provide(contextProvider.applicationContext)
                )
            }
            13 -> {
                val activity = target as VideoPlayerActivity
                "VideoPlayerActivity started, position: " + activity.position
            }
            14 -> {
                val requirement = target as MetricRequirement
                "Unsupported Metric - " + requirement.metricCase.name + ", it must be GeometryMetric or VisibilityMetric or LifecycleMetric or OverlapMetric"
            }
            15 -> {
                val scope = target as VisibilityMetric.VisibilityScope
                "Unsupported VisibilityScope - " + scope.name
            }
            16 -> {
                val scope = target as OverlapMetric.OverlapScope
                "Unsupported OverlapScope - " + scope.name
            }
            else -> "Unsupported LifecycleState - " + (target as LifecycleMetric.LifecycleState).name
        }
    }

    override fun create(call: Call): EventListener {
        // Each call gets its listener from _UtilJvmKt.i1iL1ILlll1lL, given the stored
        // EventListener and that call.
        return _UtilJvmKt.i1iL1ILlll1lL(this.ILIlLiLl1I as EventListener, call)
    }

    override fun timeUsToTargetTime(j: Long): Long {
        val metadata = this.ILIlLiLl1I as IliiL1LliI1i
        // Multiplying before dividing keeps precision: j = 1,500 with iilLiILi = 44,100 gives 66,
        // where dividing first would give 0; the result goes to iLIIIIilI1ilI with the bounds 0
        // and iLIIL1IiL1i minus 1.
        return io.bidmachine.media3.common.util.Iililli1lI_2.iLIIIIilI1ilI(
            j * metadata.iilLiILi / 1000000L,
            0L,
            metadata.iLIIL1IiL1i - 1L
        )
    }

    override fun getScore(obj: Any?): Int {
        val target = this.ILIlLiLl1I as IlLL1ILilL_2
        val candidate = obj as ilLLiIilIIl
        val str = candidate.i1iL1ILlll1lL
        // A candidate scores 0 unless its string matches the target's ilLLiIilIIl or the value
        // IiLlLiL.i1iL1ILlll1lL derives from the target; a match scores 1 only if both checks of
        // the candidate against the target pass.
        if (!str.equals(target.ilLLiIilIIl) && !str.equals(IiLlLiL.i1iL1ILlll1lL(target))) {
            return 0
        }
        return if (candidate.IIILLlIi1IilI(target, false) && candidate.IlLL11iiiIlLL(target)) {
            1
        } else {
            0
        }
    }

    override fun i1iL1ILlll1lL(
        i: Int,
        group: io.bidmachine.media3.common.iilIilLll_2,
        iArr: IntArray
    ): ILlILILLi1III<io.bidmachine.media3.exoplayer.trackselection.II1IlLi1iL_2> {
        val parameters = this.ILIlLiLl1I as io.bidmachine.media3.exoplayer.trackselection.iLIIIIilI1ilI
        val builder: iIiLLLL1IlL_2<io.bidmachine.media3.exoplayer.trackselection.II1IlLi1iL_2> = iilIilLll_2.IIiLLLI1IIi11()
        // Adds one entry per track index of the group, pairing index i2 with iArr[i2], so iArr
        // needs at least group.i1lLLiILI items; an empty group gives an empty list.
        for (i2 in 0 until group.i1lLLiILI) {
            builder.i1lLLiILI(io.bidmachine.media3.exoplayer.trackselection.II1IlLi1iL_2(i, group, i2, parameters, iArr[i2]))
        }
        return builder.ILill1111LIIi()
    }

    fun i1lLLiILI(j: Long, buffer: io.bidmachine.media3.common.util.IlLL1ILilL_2) {
        // Both branches call the same helper with j and the buffer; kind 8 takes the third
        // argument from an mp4 II1IlLi1iL_2, any other kind from II1i1lLLL.IIILLlIi1IilI_2.
        when (this.IiLlLiL_2) {
            8 -> {
                io.bidmachine.media3.extractor.i1iL1ILlll1lL_2.IlLL11iiiIlLL(
                    j,
                    buffer,
                    (this.ILIlLiLl1I as io.bidmachine.media3.extractor.mp4.II1IlLi1iL_2).ILILilI1l1ll
                )
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                io.bidmachine.media3.extractor.i1iL1ILlll1lL_2.IlLL11iiiIlLL(
                    j,
                    buffer,
                    (this.ILIlLiLl1I as II1i1lLLL.IIILLlIi1IilI_2).iIlIi1LIli as Array<iILlIl1IilI1i_2>
                )
            }
        }
    }

    override fun invoke(o: Any?) {
        // The argument is cast to an iLIIIIilI1ilI listener; kind 0 sets its ILIlLiLl1I from the
        // source, kind 1 adds to two running totals, and other kinds overwrite IlLL1ILilL.
        when (this.IiLlLiL_2) {
            0 -> {
                val source = this.ILIlLiLl1I as I1iIIilLII1ii
                val listener = (o as i1iL1ILlll1lL_2) as iLIIIIilI1ilI
                listener.ILIlLiLl1I = source.i1lLLiILI
            }
            1 -> {
                val delta = this.ILIlLiLl1I as io.bidmachine.media3.exoplayer.IlLL11iiiIlLL_2
                val listener = (o as i1iL1ILlll1lL_2) as iLIIIIilI1ilI
                // Adds rather than replaces: totals 3 and 5 with deltas 2 and 1 become 5 and 6.
                listener.I1iIIilLII1ii += delta.ILill1111LIIi
                listener.I1IIilIii1l += delta.iilLiILi
            }
            else -> {
                val value = this.ILIlLiLl1I as io.bidmachine.media3.common.iILlIl1IilI1i_2
                ((o as i1iL1ILlll1lL_2) as iLIIIIilI1ilI).IlLL1ILilL = value
            }
        }
    }

    /**
     * Each of these callbacks passes the stored target and its arguments to a static helper on the
     * target's own class.
     */
    override fun onHyBidAdvertisingIdFinish(str: String?, z: Boolean?) {
        DeviceInfo.i1lLLiILI(this.ILIlLiLl1I as DeviceInfo, str, z)
    }

    override fun onResult(list: List<String?>?) {
        TopicManager.i1lLLiILI(this.ILIlLiLl1I as TopicManager, list)
    }

    override fun onRequestCreated(request: AdRequest?) {
        RequestManager.i1lLLiILI(this.ILIlLiLl1I as RequestManager, request)
    }

    override fun onExpandFailed() {
        // Kind 21 means the target is an AdFeedbackActivity; any other kind, an AdFeedbackView.
        when (this.IiLlLiL_2) {
            21 -> AdFeedbackActivity.i1lLLiILI(this.ILIlLiLl1I as AdFeedbackActivity)
            else -> AdFeedbackView.i1lLLiILI(this.ILIlLiLl1I as AdFeedbackView)
        }
    }

    override fun onWebViewCloseRequested() {
        BrowserActivity.i1iL1ILlll1lL(this.ILIlLiLl1I as BrowserActivity)
    }
}
