/*
 * Keeps the suspended state of BatchOwner.batch; invokeSuspend stores the resumed value in result,
 * sets the label's sign bit and re-enters batch with four nulls and this object.
 */
package app.coroutines;

import app.continuation.FlowValue;
import app.suspending.ContinuationImpl;

import kotlin.Pair;

/** Continuation for {@link BatchOwner#batch}. */
public final class BatchContinuation extends ContinuationImpl {
    public BatchOwner owner;
    public Pair pair;
    public Object result;
    public FlowValue source;
    public FlowValue target;
    public int label;
    public CursorState cursor;
    public final BatchOwner owner2;

    public BatchContinuation(BatchOwner batchOwner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner2 = batchOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The call goes through owner2; the mutable owner field is not read here.
        return this.owner2.batch(null, null, null, null, this);
    }
}
