/*
 * Suspension frame for AdHelper.execute. Unlike the neighbouring frames, it stores the resumed
 * value in input rather than result before flagging label and re-entering execute with itself.
 */
package app.continuation;

import app.coroutines.ExecutionContext;
import app.util.AdHelper;

public final class ExecutionContinuation extends SuspendFunctions.ContinuationImpl {

    public int label;
    public Object input;
    public Object result;
    public ExecutionContext owner;

    public ExecutionContinuation(ContinuationHolder.Continuation2 continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        this.label |= Integer.MIN_VALUE;
        return AdHelper.execute(null, null, null, this);
    }
}
