/*
 * Resumption frame for the suspending resumeUrl call: public fields hold that call's saved locals,
 * and each resume re-enters resumeUrl with this frame as the only non-null argument.
 */
package app.continuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import NordaLio.UrlPathKt;
import app.coroutines.ExecutionContext;

public final class ContinuationFrameA extends ContinuationImpl {
    public Object target;
    public ScriptValue value;
    public Object key;
    public Object source;
    public Object current;
    public Object result;
    public Object segment;
    public ExecutionContext context;
    public Object element;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the low bits, so label 2 becomes -2147483646 while its low
        // 31 bits still read 2.
        this.label |= Integer.MIN_VALUE;
        return UrlPathKt.resumeUrl(null, null, null, null, this);
    }

    public ContinuationFrameA(Continuation continuation) {
        super(continuation);
    }
}
