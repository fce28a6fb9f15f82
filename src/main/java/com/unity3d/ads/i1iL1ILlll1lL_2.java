/*
 * A Runnable that holds a token listener and, when run, hands it to one of three static methods
 * picked by the stored mode: 0 and 1 go to separate UnityAds methods.
 */
package com.unity3d.ads;

import com.unity3d.services.ads.UnityAdsImplementation;

public final class i1iL1ILlll1lL_2 implements Runnable {
    public final IUnityAdsTokenListener ILIlLiLl1I;
    // Selects which token callback is dispatched in run()
    public final int IiLlLiL;

    public i1iL1ILlll1lL_2(IUnityAdsTokenListener iUnityAdsTokenListener, int i) {
        this.IiLlLiL = i;
        this.ILIlLiLl1I = iUnityAdsTokenListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.IiLlLiL) {
            case 0:
                UnityAds.i1iL1ILlll1lL(this.ILIlLiLl1I);
                return;
            case 1:
                UnityAds.II1IlLi1iL(this.ILIlLiLl1I);
                return;
            // Any mode other than 0 and 1, for example 2, goes to UnityAdsImplementation.
            default:
                UnityAdsImplementation.i1lLLiILI(this.ILIlLiLl1I);
                return;
        }
    }
}
