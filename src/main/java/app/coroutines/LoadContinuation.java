/*
 * Keeps state of FlowDelegate.runTransform across suspensions, with slots for a FlowDelegate, an
 * ExecutionContext and a FlowValue; invokeSuspend writes the resumed value to result, sets the
 * label's top bit and calls runTransform on owner with six nulls and itself.
 */
package app.coroutines;

import app.continuation.FlowValue;
import app.suspending.ContinuationImpl;

/** Continuation for {@link FlowDelegate#runTransform}. */
public final class LoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public FlowDelegate source;
    public ExecutionContext target;
    public FlowValue buffer;
    public final FlowDelegate owner;

    public LoadContinuation(FlowDelegate flowDelegate, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = flowDelegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.runTransform(null, null, null, null, null, null, this);
    }
}
