/*
 * Defers one of two static POBCacheManager calls on the stored manager. A caseIndex of 0 calls
 * iilLiILi, and any other value calls II1IlLi1iL.
 */
package com.pubmatic.sdk.common.cache;

public final class i1lLLiILI_2 implements Runnable {

    public final int caseIndex;
    public final POBCacheManager cacheManager;

    public i1lLLiILI_2(POBCacheManager manager, int branchIndex) {
        this.caseIndex = branchIndex;
        this.cacheManager = manager;
    }

    @Override
    public final void run() {
        switch (caseIndex) {
            case 0:
                POBCacheManager.iilLiILi(cacheManager);
                break;
            // Every non-zero index takes this branch.
            default:
                POBCacheManager.II1IlLi1iL(cacheManager);
                break;
        }
    }
}
