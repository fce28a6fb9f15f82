/*
 * Resumption frame for CoroutineHelper.processRange that keeps a range walk's state across
 * suspensions: start, optional limit, index, count, list and current ScriptValue.
 */
package app.continuation;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.coroutines.ExecutionContext;

public final class ContinuationFrameO extends ContinuationImpl {
    public int start;
    /**
     * A boxed Integer, so it can be null, unlike start, index and count.
     */
    public Integer limit;
    public int index;
    public List items;
    public ExecutionContext context;
    public int label;
    public Object result;
    public int count;
    public ScriptValue value;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The int parameter gets 0 and the others null; only this frame carries state into the
        // call.
        return CoroutineHelper.processRange(null, null, 0, null, this);
    }

    public ContinuationFrameO(Continuation continuation) {
        super(continuation);
    }
}
