/*
 * Resumes BannerRecomposer.retry, holding a FlowValue in callback; invokeSuspend saves the value
 * in result, sets the label's sign bit and calls retry on owner with null and this, returning what
 * retry returns.
 */
package app.coroutines;

import app.continuation.FlowValue;
import app.continuationholder.Continuation2;
import app.suspending.ContinuationImpl;

/** Continuation for {@link BannerRecomposer#retry}. */
public final class RetryContinuation extends ContinuationImpl {
    public FlowValue callback;
    public Object result;
    public int label;
    public final BannerRecomposer owner;

    public RetryContinuation(BannerRecomposer owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.retry(null, this);
    }
}
