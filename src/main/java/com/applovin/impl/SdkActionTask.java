/*
 * Wraps an SDK instance and a selector into a Runnable that passes the instance to one of three
 * static methods: o2's for kind 0, r8's first method for kind 1, and r8's second method for any
 * other value.
 */
package com.applovin.impl;

/** Runs one of several SDK actions; {@code kind} selects the action. */
public final class SdkActionTask implements Runnable {
    public final com.applovin.impl.sdk.l sdk;
    public final int kind;

    public SdkActionTask(int kind, com.applovin.impl.sdk.l sdk) {
        this.kind = kind;
        this.sdk = sdk;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                o2.i1lLLiILI(sdk);
                break;
            case 1:
                r8.i1lLLiILI(sdk);
                break;
            default:
                r8.i1iL1ILlll1lL(sdk);
                break;
        }
    }
}
