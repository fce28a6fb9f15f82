/*
 * Keeps state for the static DetailEncoder.encode, with slots for an ExecutionContext and a List;
 * having no owner field, invokeSuspend records the value, sets the label's sign bit and calls
 * encode with four nulls and this.
 */
package app.coroutines;

import app.billing2.DetailEncoder;
import app.continuationholder.Continuation2;
import app.suspending.ContinuationImpl;

import java.util.List;

/** Continuation for {@link DetailEncoder#encode}. */
public final class ListContinuation extends ContinuationImpl {
    public int label;
    public ExecutionContext source;
    public List items;
    public Object result;

    public ListContinuation(Continuation2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return DetailEncoder.encode(null, null, null, null, this);
    }
}
