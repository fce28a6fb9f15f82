/*
 * Builds one protobuf message builder for an ad request and reports completion through a latch.
 * run hands every stored input to the display, appends the resulting builder to the shared list
 * and counts the latch down, so several tasks can fill one list while a waiter on the latch learns
 * when all of them have finished.
 */
package io.bidmachine;

import com.explorestack.protobuf.Message;

import io.bidmachine.core.ErrorReporter;
import io.bidmachine.displays.AdDisplay;
import io.bidmachine.unified.UnifiedAdSource;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.CountDownLatch;

public final class AdBuildTask implements Runnable {

    public final AdDisplay display;
    public final ContextProvider contextProvider;
    public final UnifiedAdSource unifiedSource;
    public final AdsType adsType;
    public final Collection unifiedRequestParams;
    public final List requestParams;
    public final AdPlacementConfig placementConfig;
    public final int trackingId;
    public final List<Message.Builder> builderList;
    public final CountDownLatch latch;

    public AdBuildTask(AdsType adsType,
                       AdDisplay display,
                       ContextProvider contextProvider,
                       UnifiedAdSource unifiedSource,
                       Collection unifiedRequestParams,
                       List requestParams,
                       AdPlacementConfig placementConfig,
                       int trackingId,
                       List<Message.Builder> builderList,
                       CountDownLatch latch) {
        this.adsType = adsType;
        this.display = display;
        this.contextProvider = contextProvider;
        this.unifiedSource = unifiedSource;
        this.unifiedRequestParams = unifiedRequestParams;
        this.requestParams = requestParams;
        this.placementConfig = placementConfig;
        this.trackingId = trackingId;
        this.builderList = builderList;
        this.latch = latch;
    }

    @Override
    public void run() {
        try {
            Message.Builder builder = display.createMessageBuilder(contextProvider,
                    unifiedSource,
                    adsType,
                    unifiedRequestParams,
                    requestParams,
                    placementConfig,
                    trackingId);
            // The list may be shared with other tasks running on other threads, so the add holds
            // the list's own monitor.
            synchronized (builderList) {
                builderList.add(builder);
            }
            latch.countDown();
        } catch (Exception e) {
            ErrorReporter.report(e);
            latch.countDown();
        }
    }

}
