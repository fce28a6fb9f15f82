/*
 * Saved frame for a suspended SharedStateHolder.applyRemoval call, the same method
 * DeleteContinuation resumes: invokeSuspend records the resume value, flags label and re-enters
 * applyRemoval with this frame.
 */
package app.coroutine;

import continuation.ContinuationImpl;
import app.animation.scroll.SharedStateHolder;
import sync.Mutex;

public final class WaterMarkContinuation extends ContinuationImpl {

    public Object result;
    /**
     * ORing with Integer.MIN_VALUE sets only the sign bit, leaving the remaining 31 bits
     * unchanged.
     */
    public int label;
    public final SharedStateHolder owner;
    public Mutex caller;
    public WaterMarkContinuation(SharedStateHolder owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;

    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Marks this frame as resumed for the suspend state machine.
        label|= Integer.MIN_VALUE;

        return owner.applyRemoval(this);
    }
}
