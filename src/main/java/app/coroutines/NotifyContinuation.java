package app.coroutines;

import app.continuationholder.Continuation2;
import app.suspending.ContinuationImpl;

/** Continuation for {@link BannerRecomposer#signal}. */
public final class NotifyContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BannerRecomposer owner;

    public NotifyContinuation(BannerRecomposer owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The value returned by signal is passed back: its value, or COROUTINE_SUSPENDED.
        return this.owner.signal(null, this);
    }
}
