/*
 * Handles ad request callbacks by releasing a request through BidMachineFetcher once it expires;
 * the success and failure callbacks are empty, so those outcomes cause no action here.
 */
package io.bidmachine;

import androidx.annotation.NonNull;

import io.bidmachine.models.AdModel;
import io.bidmachine.utils.ErrorInfo;

public final class BidMachineRequestListener implements AdRequest.AdRequestListener {

    @Override
    public void onRequestSuccess(@NonNull AdRequest request, @NonNull AdModel model) {

    }

    @Override
    public void onRequestFailed(@NonNull AdRequest request, @NonNull ErrorInfo error) {

    }

    @Override
    public void onRequestExpired(@NonNull AdRequest request) {
        BidMachineFetcher.release(request);
    }
}
