/*
 * Wraps an l instance and a selector into a Runnable that passes the instance to one of four
 * static l methods. Kinds 0, 1 and 2 each pick their own method, and any other value, negative
 * included, picks the fourth.
 */
package com.applovin.impl.sdk;

/** Runs one of several SDK actions; {@code kind} selects the action. */
public final class SdkLifecycleTask implements Runnable {
    public final l sdk;
    public final int kind;

    public SdkLifecycleTask(int kind, l sdk) {
        this.kind = kind;
        this.sdk = sdk;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                l.IlLL11iiiIlLL(sdk);
                break;
            case 1:
                l.II1IlLi1iL(sdk);
                break;
            case 2:
                l.iilLiILi(sdk);
                break;
            default:
                l.IIILLlIi1IilI(sdk);
                break;
        }
    }
}
