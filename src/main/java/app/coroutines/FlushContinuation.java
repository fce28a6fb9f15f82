/*
 * Resumes FlowDelegate.checkSource after it suspends: invokeSuspend saves the value in result,
 * sets the label's sign bit and calls checkSource again on owner with two nulls and this object.
 */
package app.coroutines;

import app.suspending.ContinuationImpl;

/** Continuation for {@link FlowDelegate#checkSource}. */
public final class FlushContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowDelegate owner;

    public FlushContinuation(FlowDelegate flowDelegate, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = flowDelegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.checkSource(null, null, this);
    }
}
