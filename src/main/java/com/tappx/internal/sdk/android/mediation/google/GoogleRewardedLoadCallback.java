/*
 * Receives the outcome of loading a Google rewarded ad and reports it to the rewarded loader's
 * listener. A loaded ad is written to the loader's rewardedAd field before the listener is told,
 * so the listener can use it right away. A failure sends only the load-failed signal and drops the
 * error detail.
 */
package com.tappx.internal.sdk.android.mediation.google;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

@SuppressWarnings("ALL")
public final class GoogleRewardedLoadCallback
        extends RewardedAdLoadCallback {
    public final GoogleRewardedLoaderImpl loader;

    public GoogleRewardedLoadCallback(GoogleRewardedLoaderImpl loader) {
        this.loader = loader;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        super.onAdFailedToLoad(adError);
        if(loader.mListener != null)
            loader.mListener.onRewardedLoadFailed(loader);
    }

    @Override
    public final void onAdLoaded(RewardedAd rewardedAd) {
        super.onAdLoaded(rewardedAd);
        loader.rewardedAd = rewardedAd;
        if(loader.mListener != null)
            loader.mListener.onRewardedLoaded(loader);
    }
}
