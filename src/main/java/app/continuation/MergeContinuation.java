/*
 * Suspension frame for BuiltinPrototype.merge that keeps counters, an execution context, a parent
 * frame and several saved items across suspensions, so that merge can pick up where it stopped.
 */
package app.continuation;

import app.coroutines.ExecutionContext;

public final class MergeContinuation extends SuspendFunctions.ContinuationImpl {
    public int count;
    public int stage;
    public int index;
    public ExecutionContext collection;
    public MergeContinuation parent;
    public Object result;

    public Object firstResult;
    public Object firstItem;
    public Object secondResult;
    public Object secondItem;
    public Object thirdItem;

    public final BuiltinPrototype owner;

    public MergeContinuation(BuiltinPrototype adKitImpl, ContinuationHolder.Continuation2 continuation2) {
        super(continuation2);
        this.owner = adKitImpl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Here stage, not label, carries the sign-bit resume flag before merge is re-entered with
        // this frame.
        this.stage |= Integer.MIN_VALUE;
        return owner.merge(null, null, this);
    }
}
