/*
 * Saved frame for a suspended SharedStateHolder.playOrStop call, with an extra context slot:
 * invokeSuspend records the resume value, flags label and re-enters playOrStop with this frame.
 */
package app.coroutine;

import continuation.ContinuationImpl;
import app.animation.scroll.SharedStateHolder;
import sync.Mutex;

public final class PlayContinuation extends ContinuationImpl {
    public Object context;
    public Object value;
    public Object result;
    public int label;

    public final SharedStateHolder owner;

    public Mutex caller;

    public PlayContinuation(SharedStateHolder owner, ContinuationImpl completion) {
        super(completion);

        this.owner = owner;

    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Marks this frame as resumed for the suspend state machine.
        this.label |= Integer.MIN_VALUE;

        // Both leading arguments are null on re-entry; only this frame, with result and the
        // flagged label, carries state into the call.
        return this.owner.playOrStop(null, null, this);
    }
}
