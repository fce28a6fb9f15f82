/*
 * Keeps the suspended state of DecodingCollector.emit: an int, the BlurTarget and the resume
 * value. invokeSuspend stores the result, sets label's sign bit and re-enters emit with a null
 * value and itself.
 */
package app.flow2;

import app.continuation.Continuation2;
import app.coroutine2.ContinuationBase;
import app.flow.BlurTarget;

public final class CollectContinuation extends ContinuationBase {
    public final DecodingCollector target;
    public int flags;
    public BlurTarget scope;
    public Object result;
    public int label;

    public CollectContinuation(DecodingCollector decodingCollector, Continuation2 completion) {
        super(completion);
        this.target = decodingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.target.emit(null, this);
    }
}
