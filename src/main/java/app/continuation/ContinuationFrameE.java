/*
 * Resumption frame for BatchOwner.invokeAsync: on resume it stores the value, flags the label,
 * calls invokeAsync on its owner with itself as continuation and returns COROUTINE_SUSPENDED.
 */
package app.continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationFrameE extends ContinuationImpl {
    public Object result;
    public int label;
    public final BatchOwner owner;

    @Override
    public final Object invokeSuspend(Object obj) throws ReferenceErrorException, SyntaxErrorException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        this.owner.invokeAsync(null, null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    /**
     * The frame passed in becomes the completion, which is resumed when this call finishes and
     * supplies the coroutine context.
     */
    public ContinuationFrameE(BatchOwner batchOwner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = batchOwner;
    }
}
