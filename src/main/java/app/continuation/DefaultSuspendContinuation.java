/*
 * Suspension frame for BannerCallbacks.awaitFlow that keeps the flow source and the resumed result
 * across a suspension and re-enters awaitFlow with itself when resumed.
 */
package app.continuation;

import app.banner.BannerCallbacks;
import app.flow.FlowSource;

public final class DefaultSuspendContinuation extends SuspendFunctions.ContinuationImpl {

    public int label;
    public Object result;
    public FlowSource flow;

    public DefaultSuspendContinuation(ContinuationHolder.Continuation2 continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks a resumed continuation
        this.label |= Integer.MIN_VALUE;
        return BannerCallbacks.awaitFlow(this, null, null);
    }
}
