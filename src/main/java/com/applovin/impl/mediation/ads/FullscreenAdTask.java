package com.applovin.impl.mediation.ads;

/** Runs one of two actions on a fullscreen ad; {@code kind} selects the action. */
public final class FullscreenAdTask implements Runnable {
    public final MaxFullscreenAdImpl fullscreenAd;
    public final int kind;

    public FullscreenAdTask(MaxFullscreenAdImpl maxFullscreenAdImpl, int kind) {
        this.kind = kind;
        this.fullscreenAd = maxFullscreenAdImpl;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                MaxFullscreenAdImpl.ILill1111LIIi(fullscreenAd);
                break;
            // Any kind other than 0 runs this action, so an unexpected kind does not fail but
            // picks this branch.
            default:
                MaxFullscreenAdImpl.IlLL11iiiIlLL(fullscreenAd);
                break;
        }
    }
}
