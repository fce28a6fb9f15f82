/*
 * Suspension frame that holds an offset, an item list, text and a flow across suspensions.
 * Resuming stores the result, flags label and re-enters iLIIIIilI1ilI with this frame.
 */
package app.continuation;

import java.util.List;

import app.coroutines.ExecutionContext;

public final class TextItemsContinuation extends SuspendFunctions.ContinuationImpl {

    public int offset;
    public List items;
    public int label;
    public CharSequence text;
    public Object result;
    public ExecutionContext flow;

    public TextItemsContinuation(ContinuationHolder.Continuation2 continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return com.google.android.play.core.appupdate.IIILLlIi1IilI_2.iLIIIIilI1ilI(null, null, null, this);
    }
}
