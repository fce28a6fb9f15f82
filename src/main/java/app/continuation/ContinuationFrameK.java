/*
 * Resumption frame for BatchOwner.invokeAsync that also keeps an ExecutionContext and, unlike the
 * other invokeAsync frame, returns the call's own result.
 */
package app.continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.coroutines.ExecutionContext;

public final class ContinuationFrameK extends ContinuationImpl {
    public int label;
    public Object result;
    public ExecutionContext context;
    public final BatchOwner loader;

    @Override
    public final Object invokeSuspend(Object obj) throws ReferenceErrorException, SyntaxErrorException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.loader.invokeAsync(null, null, this);
    }

    public ContinuationFrameK(BatchOwner batchOwner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.loader = batchOwner;
    }
}
