package app.coroutines;

import app.suspending.ContinuationImpl;

/** Continuation for {@link BannerRecomposer#listen}. */
public final class ListenContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BannerRecomposer owner;

    public ListenContinuation(BannerRecomposer owner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The value returned by listen is passed back: its value, or COROUTINE_SUSPENDED.
        return this.owner.listen(null, this);
    }
}
