/*
 * Keeps resume state for InitDataCache.fetchCategoryData: result holds the value passed on resume
 * and label the step to continue from. invokeSuspend sets label's sign bit and re-enters
 * fetchCategoryData with null and this frame.
 */
package app.cache.init;

import app.coroutines.ContinuationImpl;

public final class CacheWriteContinuation extends ContinuationImpl {
    public final InitDataCache owner;
    public Object result;
    public int label;

    public CacheWriteContinuation(InitDataCache cache, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = cache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchCategoryData(null, this);
    }
}
