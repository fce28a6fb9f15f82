/*
 * Runs one asset step for an ad response as a Runnable: type 0 prepares its assets and any other
 * value releases them, both through static AdResponse methods.
 */
package io.bidmachine;

import androidx.annotation.IntRange;

public final class AdResponseTask implements Runnable {

    @IntRange(from = 0, to = 1)
    public final int type;

    public final AdResponse adResponse;

    public AdResponseTask(@IntRange(from = 0, to = 1) int type, AdResponse adResponse) {
        this.type = type;
        this.adResponse = adResponse;
    }

    @Override
    public void run() {
        switch (type) {
            case 0:
                AdResponse.prepareAssets(adResponse);
                break;
            default:
                AdResponse.releaseAssets(adResponse);
                break;
        }
    }
}
