/*
 * Controls loading for one ad slot. load starts a background coroutine job unless isBlocked
 * reports a ready rewarded ad for an unsubscribed user, the controller is destroyed, or
 * keepRunning is set. Any previous job is cancelled before a new one is stored in job. destroy
 * cancels the pending job and, for unsubscribed users, asks the shared MaxAdManager to load a
 * rewarded ad under this request's id.
 */
package app.ads;

import adcode.AdsCodeCheck;

import garraRix.MaxAdManager;

import adcore.AdManagerHolder;
import adslot.AdSlot;

import app.animation.scroll.BackgroundTaskContinuation;
import app.billing.model.BillingStore;
import ids.AdCodeCounter;

import kotlinx.coroutines.Job;

import launcher.CoroutineLauncher;

import java.util.LinkedHashSet;

public final class AdRequestController implements AdSlot {
    public final int requestId;
    public String adUnitId;
    public boolean keepRunning;
    public final boolean allowShow;
    public final boolean allowLoad;
    public Job job;
    public final LinkedHashSet<AdEventListener> listeners;
    public volatile boolean isDestroyed;
    public boolean loadPending;
    public volatile boolean isDisposed;
    public boolean isLoading;

    /**
     * Each instance takes the current global AdCodeCounter.nextId as its id and advances the
     * counter by one.
     */
    public AdRequestController() {
        int i = AdCodeCounter.nextId;
        AdCodeCounter.nextId = i + 1;
        this.requestId = i;
        this.listeners = new LinkedHashSet<>();
        this.allowLoad = true;
        this.allowShow = true;
    }

    /**
     * Returns true only for an unsubscribed user when the manager exists and reports a rewarded ad
     * ready. A null manager or any thrown exception yields false.
     */
    public static boolean isBlocked() {
        if (!BillingStore.INSTANCE.getSubscribed()) {
            try {
                MaxAdManager maxAdManager = AdManagerHolder.manager;
                if (maxAdManager != null) {
                    return maxAdManager.isRewardedReady();
                }
            } catch (Exception e) {
            }
        }
        return false;
    }

    public final void cancelLoad(boolean reset) {
        if (reset) {
            this.isLoading = false;
        }
        Job delayedJob = this.job;
        if (delayedJob != null) {
            delayedJob.cancel(null);
        }
        this.job = null;
    }

    public final void load() {
        if (isBlocked()) {
            return;
        }
        if (this.isDestroyed) {
            return;
        }
        this.isLoading = true;
        // With keepRunning set, the request is only marked loading and no new job starts.
        if (this.keepRunning) {
            return;
        }
        cancelLoad(false);
        this.job = CoroutineLauncher.launch(null, new BackgroundTaskContinuation(this, null, 16), 3);
    }

    public final void destroy() {
        // This check runs before the destroyed test, so it can throw on repeated calls for request
        // 10000.
        if (this.requestId == 10000 && AdsCodeCheck.isMissing()) {
            throw new IllegalArgumentException("ads code must been set before request!".toString());
        }
        if (this.isDestroyed) {
            return;
        }
        cancelLoad(true);
        int id = this.requestId;
        if (BillingStore.INSTANCE.getSubscribed()) {
            return;
        }
        try {
            MaxAdManager maxAdManager = AdManagerHolder.manager;
            if (maxAdManager != null) {
                maxAdManager.loadRewardedAd(id);
            }
        } catch (Exception unused) {
        }
    }
}
