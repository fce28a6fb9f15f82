/*
 * Saved frame for a suspended SharedStateHolder.loadData call: invokeSuspend records the value it
 * is resumed with, flags label and calls loadData again with this frame.
 */
package app.coroutine;

import continuation.ContinuationImpl;
import app.animation.scroll.SharedStateHolder;
import sync.Mutex;

public final class LoadContinuation extends ContinuationImpl {
    public Object value;
    public Object result;
    public int label;

    public final SharedStateHolder owner;
    public Mutex caller;

    public LoadContinuation(SharedStateHolder owner, ContinuationImpl completion) {
        super(completion);

        this.owner=owner;

    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result=result;
        // Marks this frame as resumed for the suspend state machine.
        label|= Integer.MIN_VALUE;

        // The first argument is null on re-entry; this frame, holding result and the flagged
        // label, carries the resume state.
        return this.owner.loadData(null, this);
    }
}
