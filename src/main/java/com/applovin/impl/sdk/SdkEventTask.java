/*
 * Defers one call that takes a target, two objects and a boolean flag so that it can be posted as
 * a Runnable. When run, it casts the stored fields to the types the selected branch expects. The
 * four constructors store the same five fields and differ only in parameter order, except that the
 * first fixes kind at 8. Kinds 0 to 10 each map to one call; any other value runs an inline
 * media-metrics setup.
 */
package com.applovin.impl.sdk;

import android.content.Context;
import android.media.metrics.LogSessionId;

import com.applovin.impl.x2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdExpirationListener;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.ironsource.sdk.controller.v;

import io.bidmachine.media3.exoplayer.Iililli1lI_2;
import io.bidmachine.media3.exoplayer.analytics.IIiLLLI1IIi11;

import java.util.Map;

/** Runs one of several deferred events with two arguments and a flag; {@code kind} selects the event. */
public final class SdkEventTask implements Runnable {

    /**
     * Chosen at construction and final, like every field, so a task always performs the same call
     * however often it runs.
     */
    public final int kind;
    public final Object target;
    public final Object first;
    public final Object second;
    /**
     * Passed on to every numbered branch. In the default branch it decides only whether the
     * metrics service is registered through first.
     */
    public final boolean enabled;

    /**
     * Sets kind to 8, whose branch in run() passes the two network objects back to r.a in the
     * order target, second, first, flag.
     */
    public SdkEventTask(com.vungle.ads.internal.network.r target, com.vungle.ads.internal.network.q second,
            String first, boolean enabled) {
        this.kind = 8;
        this.target = target;
        this.second = second;
        this.first = first;
        this.enabled = enabled;
    }

    /**
     * This constructor and the next two differ only in parameter order, so callers must match
     * argument positions to the constructor they pick.
     */
    public SdkEventTask(Object target, String first, boolean enabled, int kind, Object second) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
        this.enabled = enabled;
    }

    public SdkEventTask(Object target, boolean enabled, Object first, Object second, int kind) {
        this.kind = kind;
        this.target = target;
        this.enabled = enabled;
        this.first = first;
        this.second = second;
    }

    public SdkEventTask(boolean enabled, Object target, Object first, Object second, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        // No branch checks that the fields fit its casts, so a kind paired with the wrong objects
        // fails with ClassCastException when run.
        switch (kind) {
            case 0:
                EventServiceImpl.i1lLLiILI((EventServiceImpl) target, (String) first, (Map) second, enabled);
                break;
            case 1:
                x2.il1I1IlL11(enabled, (MaxAdExpirationListener) target, (MaxAd) first, (MaxAd) second);
                break;
            case 2:
                x2.i1iL1ILlll1lL(enabled, (MaxRewardedAdListener) target, (MaxAd) first, (MaxReward) second);
                break;
            case 3:
                x2.IlILI1li(enabled, (MaxNativeAdListener) target, (String) first, (MaxError) second);
                break;
            case 4:
                x2.Il1LL1lLLIl(enabled, (MaxAdListener) target, (MaxAd) first, (MaxError) second);
                break;
            case 5:
                x2.iL1IlIiI(enabled, (MaxNativeAdListener) target, (MaxNativeAdView) first, (MaxAd) second);
                break;
            case 6:
                x2.Ill1L1lILi1(enabled, (MaxAdListener) target, (String) first, (MaxError) second);
                break;
            case 7:
                v.s.iILLIILii((v.s) target, enabled, (String) first, (String) second);
                break;
            case 8:
                com.vungle.ads.internal.network.r.a((com.vungle.ads.internal.network.r) target, (com.vungle.ads.internal.network.q) second, (String) first, enabled);
                break;
            case 9:
                ((com.vallania.sdk.base.common.g) target).c((String) first, (String) second, enabled);
                break;
            case 10:
                ((com.vallania.sdk.base.common.m) target).a((String) first, (Map) second, enabled);
                break;
            default:
                // Reached for any kind outside 0 to 10. Here target must be a Context, which is
                // used to look up the metrics service.
                Context context = (Context) target;
                boolean recordingEnabled = enabled;
                Iililli1lI_2 videoSink = (Iililli1lI_2) first;
                IIiLLLI1IIi11 audioSink = (IIiLLLI1IIi11) second;
                io.bidmachine.media3.exoplayer.analytics.iLIIIIilI1ilI metricsService = io.bidmachine.media3.exoplayer.analytics.iLIIIIilI1ilI.ILill1111LIIi(context);
                // If the lookup yields null, only a message is logged, and neither first nor
                // second is touched.
                if (metricsService == null) {
                    io.bidmachine.media3.common.util.i1lLLiILI_2.Il1iIlL1L("MediaMetricsService unavailable.");
                } else {
                    // Registration happens only when the flag is true, but the session id below is
                    // applied in either case.
                    if (recordingEnabled) {
                        io.bidmachine.media3.exoplayer.analytics.II1IlLi1iL_2 analytics = videoSink.IIL11iiiI1;
                        // getClass() serves as a null check: a null field throws
                        // NullPointerException before the registration call.
                        analytics.getClass();
                        analytics.II1LlI1i.i1lLLiILI(metricsService);
                    }
                    LogSessionId logSessionId = metricsService.iLIIIIilI1ilI();
                    // Holding the lock on second serialises this session-id update with any other
                    // code that synchronizes on the same object.
                    synchronized (audioSink) {
                        io.bidmachine.media3.exoplayer.analytics.iLIIL1IiL1i sessionIdSupplier = audioSink.i1iL1ILlll1lL;
                        // As above, a null supplier fails here with NullPointerException, while
                        // the lock on second is still held.
                        sessionIdSupplier.getClass();
                        sessionIdSupplier.i1lLLiILI(logSessionId);
                    }
                }
                break;
        }
    }
}
