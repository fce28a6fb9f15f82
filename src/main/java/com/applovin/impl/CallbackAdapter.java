/*
 * Lets one object act as a callback for several interfaces by holding a single argument and a
 * selector. Each interface method casts arg, and its inputs, to the types its branch expects and
 * forwards to one method. If arg does not have the type the chosen branch needs, the call throws
 * ClassCastException.
 */
package com.applovin.impl;

import androidx.arch.core.util.Function;

/** Adapts {@code arg} to several callback interfaces; {@code kind} selects the behaviour where needed. */
public final class CallbackAdapter implements Function, x4.b, c4.a, v0.c, w3.b {
    public final Object arg;
    public final int kind;

    public CallbackAdapter(Object arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public Object a(Object value) {
        // Ignores kind; arg must be a Long here.
        return y3.i1iL1ILlll1lL((Long) arg, (Long) value);
    }

    @Override
    public Object apply(Object input) {
        // kind 0 goes through c3; any other value goes through u7.
        switch (kind) {
            case 0:
                return c3.i1iL1ILlll1lL((c3) arg, (m5) input);
            default:
                return u7.ILIi1L11I1l((u7)arg, (m5)input);
        }
    }

    @Override
    public void a(int errorCode) {
        ((r5)arg).a(errorCode);
    }

    @Override
    public void a(v0.b responseInfoListener) {
        v0.i1lLLiILI((v0)arg, responseInfoListener);
    }

    @Override
    public void a(boolean flag, Object first, Object second) {
        // Only 1, 5 and 6 are matched, so kind 0 also reaches the y1 branch, whose Void casts
        // succeed only for null.
        switch (kind) {
            case 1:
                h6.IlLL11iiiIlLL((h6) arg, flag, (t2) first, (Exception) second);
                break;
            case 5:
                x4.i1iL1ILlll1lL((Runnable) arg, flag, first, second);
                break;
            case 6:
                x4.i1lLLiILI((x4.a) arg, flag, first, second);
                break;
            default:
                y1.iLIIIIilI1ilI((y1) arg, flag, (Void) first, (Void) second);
                break;
        }
    }
}
