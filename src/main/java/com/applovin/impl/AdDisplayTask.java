/*
 * Packages a display listener, an ad and a selector so that one notification can be posted as a
 * Runnable. When run, it passes the listener and the ad to one of two static x2 methods, chosen by
 * kind.
 */
package com.applovin.impl;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;

/** Notifies a display listener about an ad; {@code kind} selects the notification. */
public final class AdDisplayTask implements Runnable {
    public final AppLovinAdDisplayListener listener;
    public final AppLovinAd ad;
    public final int kind;

    public AdDisplayTask(AppLovinAdDisplayListener listener, AppLovinAd ad, int kind) {
        this.kind = kind;
        this.listener = listener;
        this.ad = ad;
    }

    @Override
    public final void run() {
        // Only 0 picks the first call; every other value, negative included, falls to the second.
        switch (kind) {
            case 0:
                x2.I11iLlLIiIi1l(listener, ad);
                break;
            default:
                x2.IliiL1LliI1i(listener, ad);
                break;
        }
    }
}
