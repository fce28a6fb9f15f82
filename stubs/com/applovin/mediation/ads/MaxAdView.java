/* Stand-in for the AppLovin MAX SDK (not served by the registry; ad services are not rebuilt). Called members only; it never has an ad to show. */
package com.applovin.mediation.ads;

import android.widget.FrameLayout;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxAdViewConfiguration;
import com.applovin.sdk.AppLovinSdk;

import java.util.HashMap;
import java.util.Map;

/** An empty banner view: it loads nothing and shows nothing. */
public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private final MaxAdFormat adFormat;
    private final Map<String, Object> extras = new HashMap<>();
    private MaxAdViewAdListener listener;
    private boolean autoRefresh = true;
    private boolean destroyed;

    /** Uses the context the SDK was initialised with (AppLovinSdk.getInstance). */
    public MaxAdView(String adUnitId, MaxAdFormat adFormat, MaxAdViewConfiguration configuration) {
        super(AppLovinSdk.requireContext());
        this.adUnitId = adUnitId;
        this.adFormat = adFormat;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
    }

    public void setExtraParameter(String key, String value) {
        extras.put(key, value);
    }

    public void setLocalExtraParameter(String key, Object value) {
        extras.put(key, value);
    }

    public void loadAd() {
        if (!destroyed) {
            NoFill.report(adUnitId, listener);
        }
    }

    public void startAutoRefresh() {
        autoRefresh = true;
    }

    public void stopAutoRefresh() {
        autoRefresh = false;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
