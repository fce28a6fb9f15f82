/*
 * Builds a lookup table indexed by DisplayEvent position once, when the class loads.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad;

public abstract class DisplayStateMapping {
    public static final int[] $SwitchMap$com$moloco$sdk$xenoss$sdkdevkit$android$adrenderer$internal$vast$render$dec$DisplayEvent;

    static {
        // One slot per DisplayEvent constant, all starting at 0; slots that are not written below
        // stay 0.
        int[] mapping = new int[com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec.DisplayEvent.values().length];
        // Each write is wrapped so that a NoSuchFieldError raised while reading the constant skips
        // that entry instead of failing class initialisation.
        try {
            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec.DisplayEvent event = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec.DisplayEvent.DisplayStarted;
            // The written indices are fixed values: slot 1 becomes 1 here and slot 0 becomes 2
            // below. They are not taken from the constant that is read.
            mapping[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec.DisplayEvent event = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec.DisplayEvent.DisplayStarted;
            mapping[0] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$moloco$sdk$xenoss$sdkdevkit$android$adrenderer$internal$vast$render$dec$DisplayEvent = mapping;
    }
}
