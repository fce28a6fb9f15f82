/*
 * Resumes FlowDelegate.repeatWhile, holding a FlowValue in target; invokeSuspend records the value
 * in result, sets the sign bit of label and calls repeatWhile on owner with two nulls and this.
 */
package app.coroutines;

import app.continuation.FlowValue;
import app.continuationholder.Continuation2;
import app.suspending.ContinuationImpl;

/** Continuation for {@link FlowDelegate#repeatWhile}. */
public final class SendContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public FlowValue target;
    public final FlowDelegate owner;

    public SendContinuation(FlowDelegate flowDelegate, Continuation2 continuation) {
        super(continuation);
        this.owner = flowDelegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.repeatWhile(null, null, this);
    }
}
