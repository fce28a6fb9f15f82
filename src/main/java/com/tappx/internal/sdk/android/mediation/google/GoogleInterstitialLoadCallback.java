/*
 * Receives the result of loading a Google interstitial and passes it to the loader's listener. On
 * success the ad is stored in the loader before the listener is told, so a listener that shows it
 * at once finds it set. On failure the error detail is dropped and only the failed signal is sent.
 */
package com.tappx.internal.sdk.android.mediation.google;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

@SuppressWarnings("ALL")
public final class GoogleInterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final GoogleInsterstitialLoaderImpl loader;

    public GoogleInterstitialLoadCallback(GoogleInsterstitialLoaderImpl loader) {
        this.loader = loader;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        super.onAdFailedToLoad(adError);
        if(loader.mListener != null)
            loader.mListener.onInterstitialFailed(loader);
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        super.onAdLoaded(interstitialAd);
        loader.mInterstitialAd = interstitialAd;
        if(loader.mListener != null)
            loader.mListener.onInterstitialLoaded(loader);
    }
}
