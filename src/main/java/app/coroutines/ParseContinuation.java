/*
 * Resumes AbstractInvoker.evaluate after a suspension, with a slot for an ExecutionContext;
 * invokeSuspend stores the value in result, sets the label's sign bit and calls evaluate on owner
 * with null and this.
 */
package app.coroutines;

import app.continuationholder.Continuation2;
import app.suspending.ContinuationImpl;

/** Continuation for {@link AbstractInvoker#evaluate}. */
public final class ParseContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public ExecutionContext source;
    public final AbstractInvoker owner;

    public ParseContinuation(AbstractInvoker abstractInvoker, Continuation2 continuation) {
        super(continuation);
        this.owner = abstractInvoker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.evaluate(null, this);
    }
}
