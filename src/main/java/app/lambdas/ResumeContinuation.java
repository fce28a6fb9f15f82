/*
 * Saved frame for a suspended DialogContentLambda.resume call: invokeSuspend records the value it
 * is resumed with, flags label and calls resume again with this frame.
 */
package app.lambdas;

import continuation.ContinuationImpl;
import egl.EglHelper;

public final class ResumeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DialogContentLambda owner;
    public EglHelper caller;
    public ResumeContinuation(DialogContentLambda owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Marks this frame as resumed for the suspend state machine.
        label |= Integer.MIN_VALUE;

        // The first argument is null on re-entry; this frame, holding result and the flagged
        // label, carries the resume state.
        return owner.resume(null, this);
    }
}
