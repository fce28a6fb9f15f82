/*
 * Empty subclass of the Google rewarded ad callback, so all its callbacks keep the superclass
 * behaviour.
 */
package com.tappx.internal.sdk.android.mediation.google;

import com.google.android.gms.ads.rewarded.RewardedAdCallback;

@SuppressWarnings("ALL")
public final class GoogleRewardedAdCallback extends RewardedAdCallback {
}
