package app.ads;

import kotlinx.coroutines.Job;

/**
 * The scene interstitial's listener: every callback stops the fallback timer of SceneAds. Throwables
 * from cancel are swallowed so the calls after it still run.
 */
public final class AdCallbackImpl extends AdCallback {
    @Override // app.ads.AdCallback
    public final void onAdDismissed() {
        Job delayedJob = SceneAds.loadJob;
        if (delayedJob != null) {
            try {
                delayedJob.cancel(null);
            } catch (Throwable unused) {
            }
        }
        SceneAds.INSTANCE.runPendingCallback();
    }

    @Override // app.ads.AdCallback
    public final void onAdFailed() {
        Job delayedJob = SceneAds.loadJob;
        if (delayedJob != null) {
            try {
                delayedJob.cancel(null);
            } catch (Throwable unused) {
            }
        }
        SceneAds.INSTANCE.runPendingCallback();
    }

    /**
     * Loading only stops the timer and runs no callback; the pending callback runs on shown, dismissed
     * or failed.
     */
    @Override // app.ads.AdCallback
    public final void onAdLoaded() {
        Job delayedJob = SceneAds.loadJob;
        if (delayedJob != null) {
            try {
                delayedJob.cancel(null);
            } catch (Throwable unused) {
            }
        }
    }

    @Override // app.ads.AdCallback
    public final void onAdShown() {
        Job delayedJob = SceneAds.loadJob;
        if (delayedJob != null) {
            try {
                delayedJob.cancel(null);
            } catch (Throwable unused) {
            }
        }
        SceneAds.INSTANCE.runPendingCallback();
    }
}
