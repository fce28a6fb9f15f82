/*
 * Defers one of two static POBCacheManager calls on the stored manager and script listener. A
 * caseIndex of 0 calls i1lLLiILI, and any other value calls IlLL11iiiIlLL.
 */
package com.pubmatic.sdk.common.cache;

import com.pubmatic.sdk.common.viewability.POBMeasurementProvider;

public final class i1iL1ILlll1lL_2 implements Runnable {

    public final int caseIndex;
    public final POBCacheManager cacheManager;
    public final POBMeasurementProvider.POBScriptListener listener;

    /**
     * The branch index is the last constructor parameter, although its field is declared first.
     */
    public i1iL1ILlll1lL_2(POBCacheManager manager, POBMeasurementProvider.POBScriptListener scriptListener, int branchIndex) {
        this.caseIndex = branchIndex;
        this.cacheManager = manager;
        this.listener = scriptListener;
    }

    @Override
    public final void run() {
        switch (caseIndex) {
            case 0:
                POBCacheManager.i1lLLiILI(cacheManager, listener);
                break;
            // Every non-zero index, negatives included, takes this branch.
            default:
                POBCacheManager.IlLL11iiiIlLL(cacheManager, listener);
                break;
        }
    }
}
