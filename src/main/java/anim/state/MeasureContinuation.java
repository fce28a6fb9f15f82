/*
 * Holds the state of a suspended LoopState.measure call. It keeps the measure input, the current
 * step and an index between suspensions. invokeSuspend stores the result, sets the sign bit of
 * label and re-enters measure with this object.
 */
package anim.state;

import coroutinesupport.ContinuationImpl;

import measure.MeasureInput;

public final class MeasureContinuation extends ContinuationImpl {
    public MeasureInput input;
    public MeasureStep step;
    public int index;
    public int label;
    public Object result;
    public final LoopState owner;

    public MeasureContinuation(LoopState loopState, ContinuationImpl continuation) {
        super(continuation);
        this.owner = loopState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.owner.measure(null, this);
    }
}
