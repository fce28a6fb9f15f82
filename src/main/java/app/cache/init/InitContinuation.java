package app.cache.init;

import app.coroutines.ContinuationImpl;

public final class InitContinuation extends ContinuationImpl {
    public final InitDataCache owner;
    public Object result;
    public int label;

    public InitContinuation(InitDataCache cache, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = cache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume; saveInitData is passed null and continues from label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.saveInitData(null, this);
    }
}
