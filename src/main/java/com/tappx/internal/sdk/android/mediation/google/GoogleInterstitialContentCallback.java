/*
 * Relays full-screen events of a Google interstitial to the listener held by the loader it was
 * built with. Each override first runs the superclass handler, then calls the matching listener
 * method with the loader as argument, and skips the call when no listener is set. An impression is
 * reported as shown, and a failed show is reported as failed.
 */
package com.tappx.internal.sdk.android.mediation.google;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

@SuppressWarnings("ALL")
public final class GoogleInterstitialContentCallback extends FullScreenContentCallback {
    /**
     * Its listener is read on every event, so a listener set or cleared on the loader after
     * construction is honoured.
     */
    public final GoogleInsterstitialLoaderImpl loader;

    public GoogleInterstitialContentCallback(GoogleInsterstitialLoaderImpl loader) {
        this.loader = loader;
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        if(loader.mListener != null)
            loader.mListener.onInterstitialClicked(loader);
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        if(loader.mListener != null)
            loader.mListener.onInterstitialDismissed(loader);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        if(loader.mListener != null)
            loader.mListener.onInterstitialFailed(loader);
    }

    @Override
    public final void onAdImpression() {
        super.onAdImpression();
        if(loader.mListener != null)
            loader.mListener.onInterstitialShown(loader);
    }
}
