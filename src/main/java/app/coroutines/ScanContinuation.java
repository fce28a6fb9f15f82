/*
 * Resumes the static LayoutFlags.scan, which has no owner here; invokeSuspend stores the value in
 * result, sets the label's sign bit and calls scan with null, this continuation, then null.
 */
package app.coroutines;

import app.continuationholder.Continuation2;
import app.deviceconfig.LayoutFlags;
import app.suspending.ContinuationImpl;

/** Continuation for {@link LayoutFlags#scan}. */
public final class ScanContinuation extends ContinuationImpl {
    public Object result;
    public ExecutionContext source;
    public int label;

    public ScanContinuation(Continuation2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return LayoutFlags.scan(null, this, null);
    }
}
