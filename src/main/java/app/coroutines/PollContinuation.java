/*
 * Resumes the static SharedStateHolder.second for the holder in owner; invokeSuspend keeps the
 * value in result, sets the sign bit of label, e.g. 1 becomes -2147483647, and calls second with
 * owner, null and this.
 */
package app.coroutines;

import app.animation.scroll.SharedStateHolder;
import app.suspending.ContinuationImpl;

/** Continuation for {@link SharedStateHolder#second}. */
public final class PollContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SharedStateHolder owner;

    public PollContinuation(SharedStateHolder barrierHolder, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = barrierHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SharedStateHolder.second(owner, null, this);
    }
}
