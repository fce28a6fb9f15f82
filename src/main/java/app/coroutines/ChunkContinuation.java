/*
 * Carries state for FlushOwner.flush across a suspension, with slots for two FlowValues and a
 * CursorState; invokeSuspend records the resumed value in result, sets the label's sign bit and
 * calls flush again.
 */
package app.coroutines;

import app.continuation.FlowValue;
import app.suspending.ContinuationImpl;

/** Continuation for {@link FlushOwner#flush}. */
public final class ChunkContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public FlowValue source;
    public FlowValue target;
    public CursorState buffer;
    public final FlushOwner owner;

    public ChunkContinuation(FlushOwner flushOwner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = flushOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Whatever flush returns is handed back unchanged to the caller of invokeSuspend.
        return this.owner.flush(null, null, null, this);
    }
}
