/* Stand-in for the AppLovin MAX SDK (not served by the registry; ad services are not rebuilt). Called members only; it never has an ad to show. */
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxRewardedAdListener;

import java.util.HashMap;
import java.util.Map;

public class MaxRewardedAd {
    private static final Map<String, MaxRewardedAd> INSTANCES = new HashMap<>();

    private final String adUnitId;
    private MaxRewardedAdListener listener;
    private boolean destroyed;

    private MaxRewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** One instance per ad unit id, until it is destroyed. */
    public static synchronized MaxRewardedAd getInstance(String adUnitId) {
        MaxRewardedAd ad = INSTANCES.get(adUnitId);
        if (ad == null) {
            ad = new MaxRewardedAd(adUnitId);
            INSTANCES.put(adUnitId, ad);
        }
        return ad;
    }

    public void setListener(MaxRewardedAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
    }

    public void setLocalExtraParameter(String key, Object value) {
    }

    public boolean isReady() {
        return false;
    }

    public void loadAd() {
        if (!destroyed) {
            NoFill.report(adUnitId, listener);
        }
    }

    public void showAd(Activity activity) {
    }

    public void destroy() {
        destroyed = true;
        listener = null;
        synchronized (MaxRewardedAd.class) {
            INSTANCES.remove(adUnitId);
        }
    }
}
