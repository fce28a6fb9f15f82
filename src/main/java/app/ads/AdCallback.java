/*
 * Ad callback whose hooks default to no-ops except the abstract onAdDismissed.
 */
package app.ads;

public abstract class AdCallback {
    public void onAdFailed() {
    }

    public void onAdLoaded() {
    }

    public void onAdShown() {
    }

    public void onAdDisplayed() {
    }

    public abstract void onAdDismissed();
}
