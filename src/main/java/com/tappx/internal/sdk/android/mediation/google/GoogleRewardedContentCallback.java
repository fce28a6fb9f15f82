/*
 * Relays full-screen events of a Google rewarded ad to the rewarded loader's listener. Each
 * override calls the superclass handler first and skips the call when no listener is set. A click
 * maps to clicked, a dismissal to closed, and a failed show to playback failed. An impression maps
 * to onRewardedLoaded, the same listener method the load callback uses on success.
 */
package com.tappx.internal.sdk.android.mediation.google;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

@SuppressWarnings("ALL")
public final class GoogleRewardedContentCallback extends FullScreenContentCallback {
    public final GoogleRewardedLoaderImpl loader;

    public GoogleRewardedContentCallback(GoogleRewardedLoaderImpl loader) {
        this.loader = loader;
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        if(loader.mListener != null)
            loader.mListener.onRewardedVideoClicked(loader);
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        if(loader.mListener != null)
            loader.mListener.onRewardedVideoClosed(loader);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        if(loader.mListener != null)
            loader.mListener.onRewardedVideoPlaybackFailed(loader);
    }

    @Override
    public final void onAdImpression() {
        super.onAdImpression();
        if(loader.mListener != null)
            loader.mListener.onRewardedLoaded(loader);
    }
}
