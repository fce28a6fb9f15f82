/*
 * Continuation for AnimationFlowCollector.emit: on resume it stores the result and calls emit
 * again with this object, which also carries a spilled value across the suspension.
 */
package app.render;

public final class EmitContinuation extends SuspendFunctions.ContinuationImpl {
    public final AnimationFlowCollector collector;
    public int label;
    public Object spilledValue;
    public Object result;

    public EmitContinuation(AnimationFlowCollector animationFlowCollector, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.collector = animationFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label tells emit it is being resumed, so it can pick up from this
        // continuation's saved state instead of the null value argument.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
