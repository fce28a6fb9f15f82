/*
 * Resumable state for NavDestinationCollector.handleDestination. invokeSuspend saves the resume
 * value, sets the sign bit of label and re-enters handleDestination with a null first argument and
 * this continuation.
 */
package app.deeplink;

import app.continuation.Continuation2;
import app.coroutine2.ContinuationBase;

public final class SuspendingLifecycleState extends ContinuationBase {
    public final NavDestinationCollector collector;
    public Object result;
    public int label;

    public SuspendingLifecycleState(NavDestinationCollector collector, Continuation2 completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.handleDestination(null, this);
    }
}
