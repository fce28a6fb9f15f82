/*
 * A Runnable that holds an initialization listener and a Throwable and, when run, passes both to
 * one of two static UnityAds methods, chosen by the stored mode.
 */
package com.unity3d.ads;

public final class IIILLlIi1IilI_2 implements Runnable {
    public final IUnityAdsInitializationListener ILIlLiLl1I;
    public final Throwable iIlIi1LIli;
    // Selects which UnityAds callback is dispatched in run()
    public final int IiLlLiL;

    public IIILLlIi1IilI_2(IUnityAdsInitializationListener iUnityAdsInitializationListener, Throwable th, int i) {
        this.IiLlLiL = i;
        this.ILIlLiLl1I = iUnityAdsInitializationListener;
        this.iIlIi1LIli = th;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.IiLlLiL) {
            case 0:
                UnityAds.iilLiILi(this.ILIlLiLl1I, this.iIlIi1LIli);
                return;
            // Every mode other than 0 lands here; values are not range-checked, so 1 or -5 both
            // reach IlLL11iiiIlLL.
            default:
                UnityAds.IlLL11iiiIlLL(this.ILIlLiLl1I, this.iIlIi1LIli);
                return;
        }
    }
}
