/*
 * Declares three load calls that share a Context and a BannerCallbacks request: one for banners
 * that also takes the BannerView, two int sizes and a banner handler, and two that take an
 * interstitial or a rewarded handler instead.
 */
package com.unity3d.scar.adapter.common;

import android.content.Context;

import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;
import com.unity3d.services.banners.BannerView;

import scarad.BannerCallbacks;

public interface iilLiILi_2 {

    void i1lLLiILI(Context context, BannerView bannerView, BannerCallbacks banner, int size, int size2, ScarBannerAdHandler scarBannerHandler);

    void IIILLlIi1IilI(Context context, BannerCallbacks banner, ScarInterstitialAdHandler scarInterstitialAdHandler);

    void i1iL1ILlll1lL(Context context, BannerCallbacks banner, ScarRewardedAdHandler scarRewardedAdHandler);
}
