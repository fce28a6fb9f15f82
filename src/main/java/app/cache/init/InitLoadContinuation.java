/*
 * Keeps resume state for InitDataCache.loadInitData, including an InitBean held across a
 * suspension. invokeSuspend stores the resume value in result, sets label's sign bit and calls
 * loadInitData with this frame.
 */
package app.cache.init;

import app.coroutines.ContinuationImpl;

import com.melnelia.shared.bean.InitBean;

public final class InitLoadContinuation extends ContinuationImpl {
    public final InitDataCache owner;
    public Object result;
    public int label;
    public InitBean initBean;

    public InitLoadContinuation(InitDataCache cache, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = cache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadInitData(this);
    }
}
