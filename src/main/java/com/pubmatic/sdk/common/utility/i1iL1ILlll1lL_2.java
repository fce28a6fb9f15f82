/*
 * A single adapter that satisfies many callback interfaces by keeping one untyped object. Each
 * callback casts that object to the type it expects, passes its own arguments on unchanged, and
 * returns the target's result. Only onApplyWindowInsets, onCTAOverlayDataReceived, onExpandFailed,
 * a_6 and a() consult caseIndex to choose between targets; every other callback ignores it. On any
 * given instance, only callbacks whose expected type matches the stored object can complete. Any
 * other callback fails with a ClassCastException at its cast.
 */
package com.pubmatic.sdk.common.utility;

import android.view.Display;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.pubmatic.sdk.common.ctaoverlay.POBCTAOverlayData;
import com.pubmatic.sdk.nativead.renderer.POBMediaViewRendererHelper;
import com.pubmatic.sdk.openwrap.core.POBLandingPageCallback;
import com.pubmatic.sdk.openwrap.core.interstitial.POBInterstitialRenderer;
import com.pubmatic.sdk.video.player.POBMuteButton;
import com.pubmatic.sdk.video.player.POBVideoPlayerController;
import com.pubmatic.sdk.webrendering.mraid.POBMraidRenderer;
import com.smaato.sdk.core.SmaatoSdk;
import com.smaato.sdk.ng.DeviceInfo;
import com.smaato.sdk.ng.NextGen;
import com.smaato.sdk.ng.TopicManager;
import com.smaato.sdk.ng.api.RequestManager;
import com.smaato.sdk.ng.contentinfo.AdFeedbackActivity;
import com.smaato.sdk.ng.contentinfo.AdFeedbackView;
import com.smaato.sdk.ng.models.AdRequest;
import com.smaato.sdk.ng.models.AdRequestFactory;
import com.smaato.sdk.ng.mraid.MRAIDView;
import com.smaato.sdk.ng.provider.TopicProvider;
import com.smaato.sdk.ng.utils.NextGenAdvertisingId;
import com.smaato.sdk.ng.utils.browser.BrowserActivity;
import com.tappx.ads.IL11ILll_2;
import com.tappx.ads.b3;
import com.tappx.ads.h9;
import com.tappx.ads.i7;
import com.tappx.ads.k0;
import com.unity3d.ads.adplayer.AndroidWebViewContainer;
import com.unity3d.services.core.webview.WebView;
import com.yandex.div.core.DivPreloader;
import com.yandex.div.core.view2.DivImagePreloader;
import com.yandex.div.core.view2.divs.widgets.DivPagerView;
import com.yandex.div.internal.widget.indicator.PagerIndicatorView;

import java.util.List;

import yads.ck2;
import yads.dk2;
import yads.ei3;
import yads.fl;
import yads.fz;
import yads.gb0;
import yads.gt2;
import yads.hw2;
import yads.ie1;
import yads.jg3;
import yads.jp_2;
import yads.jw1;
import yads.lw1;
import yads.nr;
import yads.pc2;
import yads.pw0;
import yads.u73;
import yads.xu0;
import yads.xw1;
import yads.yx0;
import yads.zh3;

// Forwards each callback to a static or instance method on the wrapped object; caseIndex picks the target where several exist.
public final class i1iL1ILlll1lL_2 implements OnApplyWindowInsetsListener, POBLandingPageCallback, POBMraidRenderer.POBCTAOverlayDataListener, POBMuteButton.MuteStateChangeListener, NextGen.InitialisationListener, NextGenAdvertisingId.Listener, TopicProvider.Callback, AdRequestFactory.Callback, MRAIDView.OnExpandCreativeFailListener, BrowserActivity.WebViewCloseListener, OnUserEarnedRewardListener, h9.a, i7, DivPreloader.Callback, DivPagerView.OnItemsUpdatedCallback, nr, zh3, fz, gt2, jw1, pc2, dk2, gb0, jp_2, yx0 {

    /**
     * Read only by the five switching callbacks. Only 0, 2, 9, 15, 22 and 23 select a named
     * branch; all other values take each switch's default.
     */
    public final int caseIndex;
    /**
     * The only state besides caseIndex; each callback casts it to a different type.
     */
    public final Object wrapped;

    /**
     * The order here is the wrapped object first and the index second, unlike the Runnable classes
     * beside it, which take the index last.
     */
    public i1iL1ILlll1lL_2(Object wrapped, int caseIndex) {
        this.caseIndex = caseIndex;
        this.wrapped = wrapped;
    }

    @Override
    public final long a(long id) {
        // The long value passes through to the wrapped xu0 and back with no change.
        return ((xu0) wrapped).a(id);
    }

    @Override
    public final Object apply(Object input) {
        // The generic input is cast to u73 before the call, so any other input type fails here.
        return ((pw0) wrapped).a((u73) input);
    }

    @Override
    public final void e() {
        hw2.a((fl) wrapped);
    }

    @Override
    public final void finish(boolean result) {
        DivImagePreloader.i1lLLiILI((DivImagePreloader.Callback) wrapped, result);
    }

    @Override
    public final Object get() {
        // Reads the IiLlLiL field of the wrapped object and returns the result of calling u() on
        // it.
        return ((IL11ILll_2) wrapped).IiLlLiL.u();
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Only 0 and 15 are named. For example, caseIndex 7 falls to the default, so the wrapped
        // object must then be a WebView.
        switch (caseIndex) {
            case 0:
                return POBUtils.i1lLLiILI((View) wrapped, view, insets);
            case 15:
                return AndroidWebViewContainer.i1iL1ILlll1lL((AndroidWebViewContainer) wrapped, view, insets);
            default:
                return WebView.i1lLLiILI((WebView) wrapped, view, insets);
        }
    }

    public final void i1lLLiILI(Display display) {
        ((ei3) wrapped).a(display);
    }

    @Override
    public final void onCTAOverlayDataReceived(POBCTAOverlayData data) {
        // Index 2 sends the data to the interstitial renderer; every other index treats the
        // wrapped object as a POBMraidRenderer.
        switch (caseIndex) {
            case 2:
                POBInterstitialRenderer.i1lLLiILI((POBInterstitialRenderer) wrapped, data);
                break;
            default:
                POBMraidRenderer.i1iL1ILlll1lL((POBMraidRenderer) wrapped, data);
                break;
        }
    }

    @Override
    public final void onExpandFailed() {
        // Index 9 routes to the feedback activity; every other index expects an AdFeedbackView.
        switch (caseIndex) {
            case 9:
                AdFeedbackActivity.i1lLLiILI((AdFeedbackActivity) wrapped);
                break;
            default:
                AdFeedbackView.i1lLLiILI((AdFeedbackView) wrapped);
                break;
        }
    }

    @Override
    public final void onInitialisationFinished(boolean result) {
        SmaatoSdk.i1lLLiILI((SmaatoSdk.SmaatoSdkInitialisationListener) wrapped, result);
    }

    @Override
    public final void onItemsUpdated() {
        PagerIndicatorView.i1lLLiILI((PagerIndicatorView) wrapped);
    }

    @Override
    public final void onLandingPageOpened(String view) {
        POBMediaViewRendererHelper.i1lLLiILI((POBMediaViewRendererHelper) wrapped, view);
    }

    @Override
    public final void onMuteStateChange(boolean value) {
        POBVideoPlayerController.i1lLLiILI((POBVideoPlayerController) wrapped, value);
    }

    @Override
    public final void onNextGenAdvertisingIdFinish(String value, Boolean isAdvertising) {
        // The Boolean stays boxed and is passed as is, so a null value reaches DeviceInfo without
        // being unboxed here.
        DeviceInfo.i1lLLiILI((DeviceInfo) wrapped, value, isAdvertising);
    }

    @Override
    public final void onRequestCreated(AdRequest request) {
        RequestManager.i1lLLiILI((RequestManager) wrapped, request);
    }

    @Override
    public final void onResult(List result) {
        TopicManager.i1lLLiILI((TopicManager) wrapped, result);
    }

    @Override
    public final void onUserEarnedReward(RewardItem item) {
        b3.IIILLlIi1IilI((b3) wrapped, item);
    }

    @Override
    public final void onWebViewCloseRequested() {
        BrowserActivity.i1iL1ILlll1lL((BrowserActivity) wrapped);
    }

    @Override
    public final Object a_5() {
        return k0.i1lLLiILI((k0) wrapped);
    }

    @Override
    public final String a_6() {
        // Index 22 reads through ie1.b; every other index reads through lw1.a.
        switch (caseIndex) {
            case 22:
                return ie1.b((ie1) wrapped);
            default:
                return lw1.a((lw1) wrapped);
        }
    }

    @Override
    public final void a() {
        // Index 23 casts the wrapped object to xw1 but calls the static ie1.a; every other index
        // expects a jg3.
        switch (caseIndex) {
            case 23:
                ie1.a((xw1) wrapped);
                break;
            default:
                jg3.a((jg3) wrapped);
                break;
        }
    }

    /**
     * The three longs are forwarded to the wrapped ck2 in the order received.
     */
    @Override
    public final void a(long index, long id, long binder) {
        ((ck2) wrapped).a(index, id, binder);
    }
}
