/*
 * Turns the Google reward-earned signal into a completed notice for the rewarded loader's
 * listener. The reward item's type and amount are never read, so every earned reward produces the
 * same call, and nothing happens when no listener is set.
 */
package com.tappx.internal.sdk.android.mediation.google;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

@SuppressWarnings("ALL")
public final class GoogleRewardEarnedListener implements OnUserEarnedRewardListener {
    public final GoogleRewardedLoaderImpl loader;

    public GoogleRewardEarnedListener(GoogleRewardedLoaderImpl loader) {
        this.loader = loader;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        if(loader.mListener != null) {
            loader.mListener.onRewardedVideoCompleted(loader);
        }
    }
}
