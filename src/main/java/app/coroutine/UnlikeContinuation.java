/*
 * Saved frame for a suspended SharedStateHolder.handleUnLike call: invokeSuspend records the
 * resume value, flags label and re-enters handleUnLike, whose only argument is this frame.
 */
package app.coroutine;

import continuation.ContinuationImpl;
import app.animation.scroll.SharedStateHolder;
import sync.Mutex;

public final class UnlikeContinuation extends ContinuationImpl {

    public Object result;
    public final SharedStateHolder owner;
    public Mutex caller;
    /**
     * ORing with Integer.MIN_VALUE sets only the sign bit, so the lower 31 bits of label survive
     * the resume.
     */
    public int label;

    public UnlikeContinuation(SharedStateHolder owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;

    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Marks this frame as resumed for the suspend state machine.
        label |= Integer.MIN_VALUE;

        return owner.handleUnLike(this);
    }
}
