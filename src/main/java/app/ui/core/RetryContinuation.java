/*
 * Holds the suspension state for RetryController.runWithRetry: the saved owner, the resumed
 * result, and the state label. invokeSuspend stores the result, flags the label, and re-enters
 * runWithRetry with this object as the continuation.
 */
package app.ui.core;

import coroutines.ContinuationImpl;

import app.coroutines.ExecutionContext;

public final class RetryContinuation
        extends ContinuationImpl {
    public ExecutionContext owner;
    public Object result;
    public int label;
    public final RetryController outer;

    public RetryContinuation(RetryController controller, ContinuationImpl continuation) {
        super(continuation);
        this.outer = controller;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Under Kotlin's continuation convention, this sign bit tells runWithRetry that the call
        // is a resumption.
        this.label |= Integer.MIN_VALUE;
        return RetryController.runWithRetry(this.outer, null, false, false, this);
    }
}
