/*
 * Holds a case index and two untyped operands, and on run casts both operands to the types that
 * case expects and makes exactly one call. The call is either a static helper that takes both
 * operands or a method invoked on the receiver. Cases 0 to 28 each name one call; any other index
 * goes to the default k02.a call. Nothing is checked when the object is built, so a receiver or
 * argument of the wrong type surfaces only as a ClassCastException inside run. The fields are
 * final, so running the same instance again repeats the identical call.
 */
package com.pubmatic.sdk.common.cache;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.ironsource.y5;
import com.pubmatic.sdk.common.view.cta.POBCTAOverlayDragAnimator;
import com.pubmatic.sdk.crashanalytics.POBCrashAnalytics;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.ng.models.Ad;
import com.smaato.sdk.ng.utils.NGSDKBitmapDownloader;
import com.smaato.sdk.ng.utils.NextGenAdvertisingId;
import com.smaato.sdk.ng.views.endcard.NextGenEndCardView;
import com.smaato.sdk.ng.vpaid.CloseButtonListener;
import com.tappx.sdk.android.AdRequest;
import com.tappx.sdk.android.TappxBanner;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.InitializationListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ironsourceads.internal.services.InlineStoreActivity;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager;
import com.unity3d.services.ads.gmascar.models.BiddingSignals;
import com.unity3d.services.ads.operation.show.ShowOperationState;
import com.unity3d.services.core.properties.SdkProperties;
import com.yandex.div.core.expression.variables.DivVariableController;
import com.vallania.sdk.flow.api.LoggingApiProvider;

import java.util.Map;

import org.json.JSONArray;

import yads.ak;
import yads.b92;
import yads.bj3;
import yads.d4;
import yads.d8;
import yads.d92;
import yads.el;
import yads.fo0;
import yads.hb1;
import yads.if2;
import yads.ik2;
import yads.k02;
import yads.mj3;
import yads.mx2;
import yads.y4;

// Runs one of several deferred calls, chosen by caseIndex, on the stored receiver and argument.
public final class IIILLlIi1IilI_2 implements Runnable {

    /**
     * Chooses the call made in run and never changes after construction; values outside 0 to 28,
     * negatives included, reach the default branch.
     */
    public final int caseIndex;
    /**
     * First operand. In most cases this is the object whose helper runs, but in case 2 it is a
     * Context, in case 9 a Map, and in cases 10, 15 and 16 a listener.
     */
    public final Object receiver;
    /**
     * Second operand, cast to the parameter type of the chosen case, for example a Bitmap in case
     * 4 or an Exception in case 5.
     */
    public final Object argument;

    /**
     * The operands are stored as given, with no type or null check, so any mismatch with caseIndex
     * is only detected when run performs the cast.
     */
    public IIILLlIi1IilI_2(int caseIndex, Object receiver, Object argument) {
        this.caseIndex = caseIndex;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Every case returns right after its single call, so no case falls through into the next.
        switch (caseIndex) {
            case 0:
                POBCacheManager.IIILLlIi1IilI((POBCacheManager) receiver,
                        (POBCacheManager.UserAgentListener) argument);
                return;
            case 1:
                POBCTAOverlayDragAnimator.i1lLLiILI((POBCTAOverlayDragAnimator) receiver, (View) argument);
                return;
            case 2:
                // The order is reversed here: the Context is in receiver and the crash analytics
                // object is in argument.
                POBCrashAnalytics.i1lLLiILI((Context) receiver, (POBCrashAnalytics) argument);
                return;
            case 3:
                BannerView.iILLIILii((BannerView) receiver, (Ad) argument);
                return;
            case 4:
                NGSDKBitmapDownloader.i1lLLiILI((NGSDKBitmapDownloader) receiver, (Bitmap) argument);
                return;
            case 5:
                // Paired with case 4 on the same downloader: case 4 passes a Bitmap, this case
                // passes an Exception.
                NGSDKBitmapDownloader.i1iL1ILlll1lL((NGSDKBitmapDownloader) receiver, (Exception) argument);
                return;
            case 6:
                NextGenAdvertisingId.i1iL1ILlll1lL((NextGenAdvertisingId) receiver,
                        (NextGenAdvertisingId.Listener) argument);
                return;
            case 7:
                NextGenEndCardView.IIILLlIi1IilI((NextGenEndCardView) receiver, (CloseButtonListener) argument);
                return;
            case 8:
                TappxBanner.i1iL1ILlll1lL((TappxBanner) receiver, (AdRequest) argument);
                return;
            case 9:
                // The receiver here is a raw Map, not an owning object, and is handed on
                // unchanged.
                InlineStoreActivity.i1lLLiILI((Map) receiver, (y5) argument);
                return;
            case 10:
                UnityAdsImplementation.IIILLlIi1IilI((IUnityAdsLoadListener) receiver, (String) argument);
                return;
            case 11:
                // Cases 11 and 12 target the same manager: this one passes BiddingSignals, case 12
                // passes a String.
                BiddingBaseManager.i1lLLiILI((BiddingBaseManager) receiver, (BiddingSignals) argument);
                return;
            case 12:
                BiddingBaseManager.i1iL1ILlll1lL((BiddingBaseManager) receiver, (String) argument);
                return;
            case 13:
                ShowOperationState.i1iL1ILlll1lL((ShowOperationState) receiver, (String) argument);
                return;
            case 14:
                // Cases 13 and 14 share one ShowOperationState: case 13 passes a String, this one
                // passes a completion state.
                ShowOperationState.IlLL11iiiIlLL((ShowOperationState) receiver,
                        (UnityAds.UnityAdsShowCompletionState) argument);
                return;
            case 15:
                SdkProperties.IIILLlIi1IilI((InitializationListener) receiver, (String) argument);
                return;
            case 16:
                SdkProperties.i1iL1ILlll1lL((IUnityAdsInitializationListener) receiver, (String) argument);
                return;
            case 17:
                DivVariableController.i1iL1ILlll1lL((DivVariableController) receiver, (String[]) argument);
                return;
            case 18:
                ((LoggingApiProvider) receiver).a((JSONArray) argument);
                return;
            case 19:
                ((ak) receiver).b((String) argument);
                return;
            case 20:
                ((bj3) receiver).b((String) argument);
                return;
            case 21:
                ((bj3) receiver).a((mj3) argument);
                return;
            case 22:
                ((bj3) receiver).a((Exception) argument);
                return;
            case 23:
                ((d92) receiver).a((b92) argument);
                return;
            case 24:
                // Cases 24 and 25 both call el.a, and the argument's cast type (y4 or d4) picks
                // the overload.
                el.a((el) receiver, (y4) argument);
                return;
            case 25:
                el.a((el) receiver, (d4) argument);
                return;
            case 26:
                ((fo0) receiver).b((if2) argument);
                return;
            case 27:
                hb1.i1lLLiILI((hb1) receiver, (d8) argument);
                return;
            case 28:
                ((ik2) receiver).b((mx2) argument);
                return;
            default:
                // Reached by index 29 and by any value not listed above, so the receiver must then
                // be a k02 and the argument a y4 for the casts to pass.
                k02.a((k02) receiver, (y4) argument);
                return;
        }
    }
}
