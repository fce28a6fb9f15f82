/*
 * Defers one of two static POBAdvertisingIdClient calls on the stored client. A caseIndex of 0
 * calls i1lLLiILI, and any other value calls i1iL1ILlll1lL.
 */
package com.pubmatic.sdk.common.utility;

public final class i1lLLiILI_2 implements Runnable {

    public final int caseIndex;
    public final POBAdvertisingIdClient client;

    /**
     * The branch index is the second constructor argument, and any non-zero value selects the
     * second call.
     */
    public i1lLLiILI_2(POBAdvertisingIdClient idClient, int branchIndex) {
        this.caseIndex = branchIndex;
        this.client = idClient;
    }

    @Override
    public final void run() {
        switch (caseIndex) {
            case 0:
                POBAdvertisingIdClient.i1lLLiILI(client);
                break;
            default:
                POBAdvertisingIdClient.i1iL1ILlll1lL(client);
                break;
        }
    }
}
