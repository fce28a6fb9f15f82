/*
 * Delivers one ad lifecycle callback, chosen by type, to the listener of a controller's ad when
 * posted as a Runnable. Each notify method reads the listener, logs the event on the ad and calls
 * the matching method; when no listener is set, nothing is logged or called.
 */
package io.bidmachine;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

public final class AdListenerNotifier implements Runnable {

    @NonNull
    public final AdController controller;

    /**
     * The type of notifier:
     * <p>{@code 0} notify AdLoaded
     * <p>{@code 1} notify AdImpression
     * <p>{@code 2} notify AdClicked
     * <p>{@code 3} notify AdRewarded
     * <p>{@code 4} notify AdExpired
     */
    @IntRange(from = 0, to = 4)
    public final int type;

    public AdListenerNotifier(@NonNull AdController controller, @IntRange(from = 0, to = 4) int type) {
        this.type = type;
        this.controller = controller;
    }

    @Override
    public void run() {
        // Values 0 to 3 pick their own case; 4 and any value outside the annotated range fall to
        // the expired notification.
        switch (type) {
            case 0:
                notifyAdLoaded();
                break;
            case 1:
                notifyAdShown();
                break;
            case 2:
                notifyAdClicked();
                break;
            case 3:
                notifyAdRewarded();
                break;
            default:
                notifyAdExpired();
                break;
        }
    }

    private void notifyAdLoaded() {
        // Read when the task runs, not when it is built, so a listener set or cleared in between
        // is honoured.
        AdListener listener = controller.ad.listener;
        if (listener != null) {
            controller.ad.log("notify AdLoaded");
            listener.onAdLoaded(controller.ad);
        }
    }

    private void notifyAdShown() {
        AdListener listener = controller.ad.listener;
        if (listener != null) {
            controller.ad.log("notify AdImpression");
            listener.onAdImpression(controller.ad);
        }
    }

    private void notifyAdClicked() {
        AdListener listener = controller.ad.listener;
        if (listener != null) {
            controller.ad.log("notify AdClicked");
            listener.onAdClicked(controller.ad);
        }
    }

    private void notifyAdRewarded() {
        AdListener listener = controller.ad.listener;
        // Rewards go only to listeners that also implement AdRewardedListener; a plain AdListener
        // gets no call and no log line.
        if (listener != null && listener instanceof AdRewardedListener) {
            controller.ad.log("notify AdRewarded");
            ((AdRewardedListener) listener).onAdRewarded(controller.ad);
        }
    }

    private void notifyAdExpired() {
        AdListener listener = controller.ad.listener;
        if (listener != null) {
            controller.ad.log("notify AdExpired");
            listener.onAdExpired(controller.ad);
        }
    }
}
