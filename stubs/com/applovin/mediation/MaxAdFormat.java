/* Stand-in for the AppLovin MAX SDK (not served by the registry; ad services are not rebuilt). Called members only; it never has an ad to show. */
package com.applovin.mediation;

import android.content.Context;

import com.applovin.sdk.AppLovinSdkUtils;

public final class MaxAdFormat {
    public static final MaxAdFormat BANNER = new MaxAdFormat("BANNER", 320, 50);
    public static final MaxAdFormat LEADER = new MaxAdFormat("LEADER", 728, 90);

    private final String label;
    private final AppLovinSdkUtils.Size size;

    private MaxAdFormat(String label, int width, int height) {
        this.label = label;
        this.size = new AppLovinSdkUtils.Size(width, height);
    }

    public String getLabel() {
        return label;
    }

    /** Size in dp. */
    public AppLovinSdkUtils.Size getSize() {
        return size;
    }

    /** Anchored adaptive size in dp: the given width, the format's height scaled by the width ratio, at least the format's height. */
    public AppLovinSdkUtils.Size getAdaptiveSize(int widthDp, Context context) {
        int height = Math.max(size.getHeight(), Math.round(widthDp * size.getHeight() / (float) size.getWidth()));
        return new AppLovinSdkUtils.Size(widthDp, height);
    }
}
