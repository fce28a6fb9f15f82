/*
 * Suspended state of MessageFlowCollector.emit: an int, the downstream BlurTarget and the resume
 * value. invokeSuspend saves the value, sets label's sign bit to mark a resumption and calls emit
 * with a null value and itself.
 */
package app.flow2;

import app.continuation.Continuation2;
import app.coroutine2.ContinuationBase;
import app.feedback2.MessageFlowCollector;
import app.flow.BlurTarget;

public final class EmitContinuation extends ContinuationBase {
    public final MessageFlowCollector collector;
    public int flags;
    public BlurTarget scope;
    public Object result;
    public int label;

    public EmitContinuation(MessageFlowCollector messageFlowCollector, Continuation2 completion) {
        super(completion);
        this.collector = messageFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
