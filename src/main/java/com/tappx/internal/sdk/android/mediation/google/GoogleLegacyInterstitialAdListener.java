/*
 * Bridges the older ad listener to the legacy interstitial loader's listener. Each of the five
 * callbacks runs the superclass first and then, if the loader has a listener, forwards the event
 * with the loader as source. Clicked passes as clicked, closed as dismissed, a load failure as
 * failed, loaded as loaded, and opened as shown. Nothing is stored on load, because this
 * onAdLoaded receives no ad object.
 */
package com.tappx.internal.sdk.android.mediation.google;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

@SuppressWarnings("ALL")
public final class GoogleLegacyInterstitialAdListener extends AdListener {
    public final GoogleInsterstitialLegacyLoaderImpl loader;

    public GoogleLegacyInterstitialAdListener(GoogleInsterstitialLegacyLoaderImpl loader) {
        this.loader = loader;
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        if(loader.mListener != null)
            loader.mListener.onInterstitialClicked(loader);
    }

    @Override
    public final void onAdClosed() {
        super.onAdClosed();
        if(loader.mListener != null)
            loader.mListener.onInterstitialDismissed(loader);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        super.onAdFailedToLoad(adError);
        if(loader.mListener != null)
            loader.mListener.onInterstitialFailed(loader);
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        if(loader.mListener != null)
            loader.mListener.onInterstitialLoaded(loader);
    }

    @Override
    public final void onAdOpened() {
        super.onAdOpened();
        if(loader.mListener != null)
            loader.mListener.onInterstitialShown(loader);
    }
}
