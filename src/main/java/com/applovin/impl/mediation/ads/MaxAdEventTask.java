/*
 * Holds a target, one argument and a selector so that an ad event can be deferred as a Runnable.
 * When run, it casts both objects to the types its branch needs and calls the matching static
 * method. The constructor takes kind first.
 */
package com.applovin.impl.mediation.ads;

import com.applovin.impl.g3;
import com.applovin.mediation.MaxAd;

/** Runs one of several ad events on {@code target}; {@code kind} selects the event. */
public final class MaxAdEventTask implements Runnable {
    public final Object argument;
    public final Object target;
    public final int kind;

    public MaxAdEventTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Kinds 0 to 2 are explicit; any other value takes the g3 branch, so a mismatched kind
        // throws ClassCastException rather than being ignored.
        switch (kind) {
            case 0:
                MaxNativeAdLoaderImpl.c.i1lLLiILI((MaxNativeAdLoaderImpl.c) target, (MaxAd) argument);
                break;
            case 1:
                MaxFullscreenAdImpl.iLlll1lIIL((MaxFullscreenAdImpl) target, (Long) argument);
                break;
            case 2:
                MaxFullscreenAdImpl.b.IlLL11iiiIlLL((MaxFullscreenAdImpl.b) target, (MaxAd) argument);
                break;
            default:
                MaxFullscreenAdImpl.b.iilLiILi((MaxFullscreenAdImpl.b) target, (g3) argument);
                break;
        }
    }
}
