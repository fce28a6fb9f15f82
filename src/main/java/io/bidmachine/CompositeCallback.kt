/*
 * Bundles several unrelated callbacks into one object. The constructor captures an index and two
 * untyped values, and each interface method casts those values to the types it needs when it is
 * called. get() builds a log-style message chosen by caseIndex. accept, invoke, i1lLLiILI and
 * invalidCTAUrl each forward the captured pair to a fixed target and ignore caseIndex. All three
 * fields are vals, so an instance never changes after construction, and a value of the wrong type
 * fails with a cast exception only when the method runs.
 */
package io.bidmachine

import java.net.URLConnection

import io.bidmachine.ads.networks.gam.GAMAd
import io.bidmachine.ads.networks.gam_dynamic.WaterfallFetcher
import io.bidmachine.displays.DisplayPlacement
import io.bidmachine.media3.common.Ill1L1lILi1_2
import io.bidmachine.media3.common.iIiLLLL1IlL_2
import io.bidmachine.media3.common.util.Consumer
import io.bidmachine.media3.common.util.IlLL11iiiIlLL_2
import io.bidmachine.media3.common.util.iLlll1lIIL_2
import io.bidmachine.media3.exoplayer.analytics.II1IlLi1iL_2
import io.bidmachine.media3.exoplayer.analytics.i1lLLiILI_2
import io.bidmachine.media3.exoplayer.analytics.iLIIIIilI1ilI
import io.bidmachine.media3.exoplayer.drm.iilLiILi_2
import io.bidmachine.media3.exoplayer.source.I1iIIilLII1ii
import io.bidmachine.media3.exoplayer.source.IlILI1li_2
import io.bidmachine.utils.ErrorInfo
import io.bidmachine.utils.lazy.LazyValue
import io.bidmachine.util.version.VersionInfo
import io.bidmachine.util.viewabilitytracker.model.ViewabilityEvent

import net.pubnative.lite.sdk.InterstitialActionBehaviour
import net.pubnative.lite.sdk.vpaid.InvalidCTAUrlListener
import net.pubnative.lite.sdk.vpaid.vast.ViewControllerVast

/**
 * Shared implementation of several callback interfaces.
 *
 * [get] picks its body by [caseIndex]; every callback works on the captured [primary] and [secondary] values.
 */
@Suppress("UNUSED", "UNCHECKED_CAST")
class CompositeCallback(val caseIndex: Int, val primary: Any?, val secondary: Any?) : LazyValue<Any?>,
    Consumer<Any?>, iLlll1lIIL_2<Any?>, IlLL11iiiIlLL_2<Any?>, InvalidCTAUrlListener {

    /**
     * Only cases 0 to 8 are matched explicitly. Any other index, including a negative one, falls
     * to the downgrade message, which needs both values to be VersionInfo.
     */
    override fun get(): Any? {
        return when (caseIndex) {
            0 -> AdResponseAdProcessCallback.errorMessage(
                primary as ViewabilityEvent?,
                secondary as ErrorInfo?
            )

            1 -> AdResponseAdProcessCallback.responseMessage(
                primary as ViewabilityEvent?,
                secondary as AdResponse?
            )

            2 -> AdResponseAdProcessCallback.processedResponseMessage(
                primary as AdResponseAdProcessCallback?,
                secondary as AdResponse?
            )

            3 -> ApiRequest.failureMessage(
                primary as Throwable?,
                secondary as URLConnection?
            )

            4 -> BidMachine.listMessage(primary as String?, secondary as List<*>?)
            5 -> BidMachineAd.eventMessage(
                primary as BidMachineAd?,
                secondary as String?
            )

            // This case alone uses String.format, where %s prints a null GAMAd as "null". Primary
            // must be a non-null NetworkAdUnit.
            6 -> (primary as NetworkAdUnit).let { networkAdUnit ->
                "reserveGAMAd (networkAdUnitId - %s, %s)"
                    .format(networkAdUnit.id, secondary as GAMAd?)
            }

            // Secondary must be a String or null, and null is appended as the text "null", giving
            // for example "(tag) onWaterfallRequestFail - null".
            7 -> (primary as WaterfallFetcher).let { fetcher ->
                "(" + fetcher.tag + ") " + "onWaterfallRequestFail - " + secondary as String?
            }

            // The ErrorInfo is appended through its string form after the placement's adsType and
            // adContentType, and a null one appends "null".
            8 -> (primary as DisplayPlacement).let { adProcessCallback ->
                "${adProcessCallback.adsType} (" + adProcessCallback.adContentType + ") - " + "Header bidding collect fail - " + secondary as ErrorInfo?
            }

            else -> "Downgrade detected: " + (primary as VersionInfo) + " -> " + (secondary as VersionInfo)
        }
    }

    /**
     * Takes I1IIilIii1l from the captured II1IlLi1iL_2 and wraps it with the incoming flags in a
     * PlaybackAnalytics.EventBundle. It passes that bundle, with the secondary value, to
     * IIiLLLI1IIi11 on the argument and returns whatever that call returns.
     */
    override fun i1lLLiILI(e: Any, flags: Ill1L1lILi1_2) =
        (primary as II1IlLi1iL_2).I1IIilIii1l.let { eventWindow ->
            (e as iLIIIIilI1ilI).IIiLLLI1IIi11(secondary as iIiLLLL1IlL_2?, PlaybackAnalytics.EventBundle(flags, eventWindow))
        }

    /**
     * Hands the captured iilLiILi_2's i1lLLiILI and i1iL1ILlll1lL fields, plus the secondary
     * value, to Ill1L1lILi1 on the argument, which must be an IlILI1li_2.
     */
    override fun accept(simpleExoPlayer: Any) =
        (primary as iilLiILi_2).let { drmSession ->
            (simpleExoPlayer as IlILI1li_2).Ill1L1lILi1(
                drmSession.i1lLLiILI,
                drmSession.i1iL1ILlll1lL,
                secondary as I1iIIilLII1ii?
            )
        }

    override fun invoke(eventListener: Any) {
        val analyticsListenerEvent = primary as i1lLLiILI_2
        val mediaLoadData = secondary as I1iIIilLII1ii?
        val listener = eventListener as iLIIIIilI1ilI
        // Nothing is recorded for events without a media period.
        val mediaPeriodId = analyticsListenerEvent.IlLL11iiiIlLL ?: return
        // Secondary and its IIILLlIi1IilI field must be non-null here, or the !! operators throw
        // NullPointerException. The check is reached only after the media-period return above.
        val mediaPeriodInfo = FormatTracking.PendingUpdate(
            mediaLoadData!!.IIILLlIi1IilI!!,
            mediaLoadData.IlLL11iiiIlLL,
            listener.IIILLlIi1IilI.IIILLlIi1IilI(analyticsListenerEvent.i1iL1ILlll1lL, mediaPeriodId)
        )
        // The pending update is kept per track type; other types are ignored.
        when (mediaLoadData.i1iL1ILlll1lL) {
            // Types 0 and 2 share one listener field, so a later update of either replaces the
            // earlier one; a type-2 update overwrites a pending type-0 update.
            0, 2 -> listener.IILiiIiLIi1i = mediaPeriodInfo
            1 -> listener.I11iLlLIiIi1l = mediaPeriodInfo
            3 -> listener.IliiL1LliI1i = mediaPeriodInfo
        }
    }

    /**
     * Forwards the captured controller and behaviour, either of which may be null, to the static
     * ViewControllerVast.II1IlLi1iL.
     */
    override fun invalidCTAUrl() {
        ViewControllerVast.II1IlLi1iL(primary as ViewControllerVast?, secondary as InterstitialActionBehaviour?)
    }
}
