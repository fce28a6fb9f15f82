/*
 * Wraps a load listener and its Throwable in a Runnable so the failure call can run later. run()
 * forwards both, unchanged, to the static helper on InterstitialAd$Companion$load$1 or on
 * RewardedAd$Companion$load$1.
 */
package com.unity3d.ads;

public final class i1lLLiILI_2 implements Runnable {
    // Selects interstitial (0) or rewarded (otherwise) load error handling
    public final int IiLlLiL;
    public final LoadListener ILIlLiLl1I;
    public final Throwable iIlIi1LIli;

    public i1lLLiILI_2(LoadListener loadListener, Throwable th, int i) {
        this.IiLlLiL = i;
        this.ILIlLiLl1I = loadListener;
        this.iIlIi1LIli = th;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.IiLlLiL) {
            case 0:
                InterstitialAd$Companion$load$1.i1lLLiILI(this.ILIlLiLl1I, this.iIlIi1LIli);
                return;
            default:
                RewardedAd$Companion$load$1.i1lLLiILI(this.ILIlLiLl1I, this.iIlIi1LIli);
                return;
        }
    }
}
