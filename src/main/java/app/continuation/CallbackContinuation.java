/*
 * Suspension frame for AdCallbackHolder.invokeCallback. On resume it stores the incoming value,
 * sets the sign bit of label and re-enters invokeCallback with this frame, whose fields carry the
 * saved callback and state.
 */
package app.continuation;

import kotlin.jvm.functions.Function1;

public final class CallbackContinuation extends SuspendFunctions.ContinuationImpl {

    public int label;
    public Function1 callback;
    public Object result;

    public CallbackContinuation(ContinuationHolder.Continuation2 continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AdCallbackHolder.invokeCallback(null, null, null, this);
    }
}
