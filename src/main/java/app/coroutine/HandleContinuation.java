/*
 * Saved frame for a suspended SharedStateHolder.handleLike call: invokeSuspend records the resume
 * value, flags label and calls handleLike again with this frame.
 */
package app.coroutine;

import continuation.ContinuationImpl;
import app.animation.scroll.SharedStateHolder;
import sync.Mutex;

public final class HandleContinuation extends ContinuationImpl {


    public Object value;
    public Object result;
    public int label;
    public final SharedStateHolder owner;
    public Mutex caller;

    public HandleContinuation(SharedStateHolder owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;

    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Marks this frame as resumed for the suspend state machine.
        label |= Integer.MIN_VALUE;

        // The first argument is null on re-entry; this frame, with result and label set above, is
        // what carries the resume state.
        return owner.handleLike(null, this);
    }
}
