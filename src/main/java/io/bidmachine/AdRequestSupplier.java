/*
 * Supplies a value derived from one ad request each time get is called.
 */
package io.bidmachine;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import io.bidmachine.utils.lazy.LazyValue;

/**
 * Simple value suppliers that use an attached {@link AdRequest}
 */
public final class AdRequestSupplier implements LazyValue {

    @IntRange(from = 0, to = 1)
    public final int type;
    @NonNull
    public final AdRequest request;

    public AdRequestSupplier(@NonNull AdRequest request, @IntRange(from = 0, to = 1) int type) {
        this.type = type;
        this.request = request;
    }

    @Override
    public Object get() {
        // Type 0 returns BidMachineFetcher.prepareRequest for the request; 1 and any other value
        // return obtainRequest, and each call goes to the fetcher again.
        switch (type) {
            case 0:
                return BidMachineFetcher.prepareRequest(request);
            default:
                return BidMachineFetcher.obtainRequest(request);
        }
    }

}
