/*
 * Continuation that lets SliderState.awaitValue resume where it suspended: it stores the result
 * and re-enters awaitValue with this object.
 */
package app.render;

public final class ContinuationResume extends SuspendFunctions.ContinuationImpl {
    public final SliderState sliderState;
    public int label;
    public Object result;

    public ContinuationResume(SliderState sliderState, SuspendFunctions.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.sliderState = sliderState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit on label flags a resumption, so awaitValue can continue from this
        // continuation's saved label; the null arguments stand in for values it already holds.
        this.label |= Integer.MIN_VALUE;
        return this.sliderState.awaitValue(null, null, null, this);
    }
}
