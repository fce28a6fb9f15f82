package app.ads;

import CoroutineScopes.DelayedJob;

/**
 * Every callback stops the shared timer held by InterstitialCallbacks. Throwables from stop are
 * swallowed so the calls after it still run.
 */
public final class BannerCallbacks extends AdCallback {
    @Override // app.ads.AdCallback
    public final void onAdDismissed() {
        DelayedJob delayedJob = InterstitialCallbacks.activityTimer;
        if (delayedJob != null) {
            try {
                delayedJob.stop(null);
            } catch (Throwable unused) {
            }
        }
        InterstitialCallbacks.release();
    }

    @Override // app.ads.AdCallback
    public final void onAdFailed() {
        DelayedJob delayedJob = InterstitialCallbacks.activityTimer;
        if (delayedJob != null) {
            try {
                delayedJob.stop(null);
            } catch (Throwable unused) {
            }
        }
        InterstitialCallbacks.release();
    }

    /**
     * Loading only stops the timer and does not call release; release follows shown, dismissed or
     * failed.
     */
    @Override // app.ads.AdCallback
    public final void onAdLoaded() {
        DelayedJob delayedJob = InterstitialCallbacks.activityTimer;
        if (delayedJob != null) {
            try {
                delayedJob.stop(null);
            } catch (Throwable unused) {
            }
        }
    }

    @Override // app.ads.AdCallback
    public final void onAdShown() {
        DelayedJob delayedJob = InterstitialCallbacks.activityTimer;
        if (delayedJob != null) {
            try {
                delayedJob.stop(null);
            } catch (Throwable unused) {
            }
        }
        InterstitialCallbacks.release();
    }
}
