/*
 * Packs one of three deferred calls into a single Runnable. Each constructor stores a receiver, a
 * long and up to three arguments in shared fields and fixes kind. run() casts the fields back to
 * the types that constructor accepted and passes them to the matching static method. The long goes
 * last or second depending on the target, so argument order differs per kind.
 */
package analytics.dispatch;

import com.ironsource.S1;
import com.ironsource.S1$c;
import com.my.tracker.obfuscated.e0;

import io.appmetrica.analytics.coreapi.internal.executors.IHandlerExecutor;
import io.appmetrica.analytics.idsync.impl.r;

import java.util.List;

public final class DispatchRunnable implements Runnable {
    // Selects which call run() forwards the stored arguments to
    public final int kind;
    /**
     * Holds an S1, e0 or r depending on kind; run() casts it without checking, so kind and
     * receiver type must match.
     */
    public final Object receiver;
    public final long longValue;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    public DispatchRunnable(S1 receiver, long longValue, List list, List list2, S1.d d) {
        this.kind = 1;
        this.receiver = receiver;
        this.longValue = longValue;
        this.firstArg = list;
        this.secondArg = list2;
        this.thirdArg = d;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                r.a((r) receiver, (String) firstArg, (String) secondArg, (IHandlerExecutor) thirdArg, longValue);
                return;
            case 1:
                S1$c.i1iL1ILlll1lL((S1) receiver, longValue, (List) firstArg, (List) secondArg, (S1.d) thirdArg);
                return;
            // Reached for kind 2, which only the e0 constructor sets.
            default:
                e0.IlLL1ILilL((e0) receiver, (String) firstArg, (String) secondArg, longValue, (Runnable) thirdArg);
                return;
        }
    }

    public DispatchRunnable(e0 receiver, String str, String str2, long longValue, Runnable runnable) {
        this.kind = 2;
        this.receiver = receiver;
        this.firstArg = str;
        this.secondArg = str2;
        this.longValue = longValue;
        this.thirdArg = runnable;
    }

    public DispatchRunnable(r receiver, String str, String str2, IHandlerExecutor iHandlerExecutor, long longValue) {
        this.kind = 0;
        this.receiver = receiver;
        this.firstArg = str;
        this.secondArg = str2;
        this.thirdArg = iHandlerExecutor;
        this.longValue = longValue;
    }
}
