package app.coroutines;

import app.intrinsics.CoroutineSingletons;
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
        // The value returned by listen is discarded.
        this.owner.listen(null, this);
        // Suspension is always reported, whatever listen did.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
