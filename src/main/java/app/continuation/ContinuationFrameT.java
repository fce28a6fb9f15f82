package app.continuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationFrameT extends ContinuationImpl {
    public Object result;
    public int label;
    public final BatchOwner owner;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The call's own result is ignored. This method always reports COROUTINE_SUSPENDED,
        // whatever invokeArrayMethod returns.
        this.owner.invokeArrayMethod(null, null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    public ContinuationFrameT(BatchOwner batchOwner, Continuation continuation) {
        this.owner = batchOwner;
        super(continuation);
    }
}
