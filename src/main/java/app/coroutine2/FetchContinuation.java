/*
 * Resume frame for Layer.awaitBatch that keeps a FeedController in cache across the suspension.
 * invokeSuspend stores the resume value, sets label's sign bit and re-enters awaitBatch.
 */
package app.coroutine2;

import app.coroutines.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public final Layer host;
    public Object result;
    public int label;
    public FeedController cache;

    public FetchContinuation(Layer layer, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.host = layer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.host.awaitBatch(this);
    }
}
