/*
 * Three-value counterpart of iLlll1lIIL_2: it stores an id, a target, an argument and an extra
 * object, and run() casts them per id and forwards them to a static helper. Case 3 is the only one
 * that does work inline. Cases 0 to 2 deliver DRM, media-source and video-renderer events through
 * their dispatchers; the other cases forward to helpers of other packages. Object types must match
 * the id's case or the cast throws at run time.
 */
package com.google.android.exoplayer2.drm;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.EnhancedIntentService;
import com.ironsource.Aa;
import com.ironsource.B2;
import com.ironsource.Be;
import com.ironsource.Be$d;
import com.ironsource.Ce$a;
import com.ironsource.K9;
import com.ironsource.O9;
import com.ironsource.S1;
import com.ironsource.S1$c;
import com.ironsource.W2;
import com.ironsource.W2$a;
import com.ironsource.W8;
import com.ironsource.Ya;
import com.ironsource.a3;
import com.ironsource.d9;
import com.ironsource.dc;
import com.ironsource.g5;
import com.ironsource.g8;
import com.ironsource.h2;
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData;
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;
import com.ironsource.ne;
import com.ironsource.pe;
import com.ironsource.sdk.controller.v;
import com.ironsource.te;
import com.ironsource.ub;
import com.ironsource.ub$a;
import com.moloco.sdk.internal.unity_bridge.MolocoUnityLoadCallback;
import com.moloco.sdk.internal.unity_bridge.internal.a$a;
import com.moloco.sdk.publisher.MolocoAdError;
import com.pubmatic.sdk.webrendering.dsa.POBDsaHtmlContent;
import com.smaato.sdk.ng.UserAgentProvider;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ironsourceads.InitListener;
import com.unity3d.ironsourceads.InitRequest;
import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.unity3d.mediation.LevelPlayInitListener;
import com.unity3d.mediation.LevelPlayInitRequest;
import com.unity3d.mediation.rewarded.LevelPlayReward;

import java.util.concurrent.CountDownLatch;

public final class ilLLiIilIIl implements Runnable {

    /**
     * Case selector; it is the last constructor parameter, unlike in the two-object class where it
     * comes first.
     */
    public final int IiLlLiL;
    public final Object ILIlLiLl1I;
    public final Object iIlIi1LIli;
    /**
     * Third value, whose role depends on the case, e.g. the Exception in case 0 or the
     * TaskCompletionSource in case 3.
     */
    public final Object I1iIIilLII1ii;

    /**
     * All three values are typed Object, so passing them in the wrong order still compiles and
     * fails only as a ClassCastException inside run().
     */
    public ilLLiIilIIl(Object target, Object argument, Object extra, int id) {
        this.IiLlLiL = id;
        this.ILIlLiLl1I = target;
        this.iIlIi1LIli = argument;
        this.I1iIIilLII1ii = extra;
    }

    @Override
    public final void run() {
        Object extra = I1iIIilLII1ii;
        Object argument = iIlIi1LIli;
        Object target = ILIlLiLl1I;
        switch (IiLlLiL) {
            case 0:
                // The dispatcher's static helper gets the listener to notify and the error to
                // report.
                DrmSessionEventListener.EventDispatcher.iilLiILi((DrmSessionEventListener.EventDispatcher) target, (DrmSessionEventListener) argument, (Exception) extra);
                break;
            case 1:
                // Same shape for media-source events, carrying MediaLoadData as the extra.
                MediaSourceEventListener.EventDispatcher.iilLiILi((MediaSourceEventListener.EventDispatcher) target, (MediaSourceEventListener) argument, (MediaLoadData) extra);
                break;
            case 2:
                // Passes the Format together with its DecoderReuseEvaluation to the video-renderer
                // dispatcher's helper.
                VideoRendererEventListener.EventDispatcher.iLIIIIilI1ilI((VideoRendererEventListener.EventDispatcher) target, (Format) argument, (DecoderReuseEvaluation) extra);
                break;
            case 3:
                EnhancedIntentService enhancedIntentService = (EnhancedIntentService) target;
                Intent intent = (Intent) argument;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) extra;
                int i = EnhancedIntentService.IiLlLiL;
                try {
                    // Any exception from handleIntent still leaves run() once the finally block
                    // has run.
                    enhancedIntentService.handleIntent(intent);
                } finally {
                    // Completed with null in finally, so whatever waits on the task is released
                    // even when handleIntent throws.
                    taskCompletionSource.setResult(null);
                }
                break;
            case 4:
                Aa.iilLiILi((LevelPlayAdInfo) target, (LevelPlayAdError) argument, (Aa) extra);
                break;
            case 5:
                B2.ilLLiIilIIl((B2) target, (View) argument, (FrameLayout.LayoutParams) extra);
                break;
            case 6:
                // Cases 6 and 7 share a Be target but pass different argument and extra types to
                // two different helpers.
                Be$d.i1iL1ILlll1lL((Be) target, (pe) argument, (d9) extra);
                break;
            case 7:
                Be$d.i1lLLiILI((Be) target, (Context) argument, (ne) extra);
                break;
            case 8:
                Ce$a.i1iL1ILlll1lL((te) target, (pe) argument, (d9) extra);
                break;
            case 9:
                // Here a pe is both target and extra, with the init listener between them; case 20
                // has the same shape.
                O9.i1lLLiILI((pe) target, (InitListener) argument, (pe) extra);
                break;
            case 10:
                O9.i1iL1ILlll1lL((InitRequest) target, (Context) argument, (InitListener) extra);
                break;
            case 11:
                S1$c.i1lLLiILI((S1) target, (String) argument, (S1.d) extra);
                break;
            case 12:
                W2$a.II1IlLi1iL((W2) target, (View) argument, (View) extra);
                break;
            case 13:
                Ya.ILill1111LIIi((Ya) target, (LevelPlayAdError) argument, (LevelPlayAdInfo) extra);
                break;
            case 14:
                // Unlike cases 13 and 15, this case takes an Activity as target and the Ya as
                // argument.
                Ya.IliiL1LliI1i((Activity) target, (Ya) argument, (String) extra);
                break;
            case 15:
                Ya.ilLLiIilIIl((Ya) target, (LevelPlayReward) argument, (LevelPlayAdInfo) extra);
                break;
            case 16:
                a3.i1iL1ILlll1lL((a3) target, (K9) argument, (g8) extra);
                break;
            case 17:
                dc.iLIIIIilI1ilI((dc) target, (AdapterNativeAdData) argument, (AdapterNativeAdViewBinder) extra);
                break;
            case 18:
                h2.i1lLLiILI((h2) target, (ImpressionDataListener) argument, (W8) extra);
                break;
            case 19:
                // The CountDownLatch is only handed over; any counting down happens inside
                // v.i1lLLiILI.
                v.i1lLLiILI((v) target, (Context) argument, (CountDownLatch) extra);
                break;
            case 20:
                ub.i1iL1ILlll1lL((pe) target, (LevelPlayInitListener) argument, (pe) extra);
                break;
            case 21:
                // Context comes first here, with the init request and listener after it.
                ub.IIILLlIi1IilI((Context) target, (LevelPlayInitRequest) argument, (LevelPlayInitListener) extra);
                break;
            case 22:
                ub$a.i1lLLiILI((LevelPlayInitListener) target, (g5) argument, (pe) extra);
                break;
            case 23:
                com.mbridge.msdk.config.manager.a.i1lLLiILI((com.mbridge.msdk.config.manager.a) target, (Context) argument, (String) extra);
                break;
            case 24:
                com.moloco.sdk.internal.unity_bridge.internal.a.a((MolocoUnityLoadCallback) target, (String) argument, (MolocoAdError.AdCreateError) extra);
                break;
            case 25:
                a$a.a((MolocoUnityLoadCallback) target, (String) argument, (MolocoAdError) extra);
                break;
            case 26:
                // Cases 26 and 27 take a String or a Context as target, followed by the content
                // object and its listener.
                POBDsaHtmlContent.i1iL1ILlll1lL((String) target, (POBDsaHtmlContent) argument, (POBDsaHtmlContent.OnContentListener) extra);
                break;
            case 27:
                POBDsaHtmlContent.i1lLLiILI((Context) target, (POBDsaHtmlContent) argument, (POBDsaHtmlContent.OnContentListener) extra);
                break;
            case 28:
                // The SharedPreferences is the extra here, after the provider and Context.
                UserAgentProvider.i1lLLiILI((UserAgentProvider) target, (Context) argument, (SharedPreferences) extra);
                break;
            default:
                // Any id not listed above, negative or above 28, ends here, so target, argument
                // and extra must then be a show listener, a String and a Throwable.
                UnityAds.i1lLLiILI((IUnityAdsShowListener) target, (String) argument, (Throwable) extra);
                break;
        }
    }
}
