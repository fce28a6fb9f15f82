/*
 * Ad listener with no-op open and close hooks; onAdError is abstract.
 */
package app.ads;

public abstract class AdEventListener {
    public void onAdClosed() {
    }

    public abstract void onAdError(String str);

    public void onAdOpened() {
    }
}
