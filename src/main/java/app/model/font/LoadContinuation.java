/*
 * Suspend-state holder for ExitClickLambda.await. On resume it stores the incoming result, sets
 * the sign bit of resumeLabel and calls await again, passing itself.
 */
package app.model.font;

import suspending.ContinuationBase;

public final class LoadContinuation extends ContinuationBase {
    public int resumeLabel;
    public Object result;
    public ExitClickLambda cachedOwner;
    public final ExitClickLambda owner;

    public LoadContinuation(ExitClickLambda exitClickLambda, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = exitClickLambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.owner.await(this);
    }
}
