/*
 * Holds the suspension state for FlowProcessor.process: the flow and owner saved across a
 * suspension, the resumed result, and the state label. On resume, invokeSuspend stores the result,
 * marks the label, and calls process again with this object so the processor can continue from
 * that label.
 */
package app.ui.core;

import kotlin.coroutines.Continuation;

import coroutines.ContinuationImpl;

import app.coroutines.ExecutionContext;

import app.continuation.FlowValue;

public final class ResumeContinuation
        extends ContinuationImpl {
    public FlowValue flow;
    public ExecutionContext owner;
    public Object result;
    public int label;
    public final FlowProcessor outer;

    public ResumeContinuation(FlowProcessor processor, Continuation continuation2) {
        super(continuation2);
        this.outer = processor;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Under Kotlin's continuation convention, this sign bit marks the call as a resumption
        // rather than a fresh start.
        this.label |= Integer.MIN_VALUE;
        return this.outer.process(null, null, this);
    }
}
