/* Stand-in for the AppLovin MAX SDK (not served by the registry; ad services are not rebuilt). Called members only; it never has an ad to show. */
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;

public class MaxInterstitialAd {
    private final String adUnitId;
    private MaxAdListener listener;
    private boolean destroyed;

    public MaxInterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
    }

    public void setLocalExtraParameter(String key, Object value) {
    }

    /** No network ever fills, so no ad is ever ready. */
    public boolean isReady() {
        return false;
    }

    public void loadAd() {
        if (!destroyed) {
            NoFill.report(adUnitId, listener);
        }
    }

    /** Nothing is ready, so there is nothing to show. */
    public void showAd(Activity activity) {
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
