/*
 * Resumption frame for BatchOwner.invokeArrayMethod that saves the resumed value and label and
 * re-enters invokeArrayMethod with itself on each resume.
 */
package app.continuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationFrameT extends ContinuationImpl {
    public Object result;
    public int label;
    public final BatchOwner owner;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The call's own result is passed back: its value, or COROUTINE_SUSPENDED.
        return this.owner.invokeArrayMethod(null, null, this);
    }

    /**
     * The given continuation becomes the completion, resumed once invokeArrayMethod finishes.
     */
    public ContinuationFrameT(BatchOwner batchOwner, Continuation continuation) {
        super(continuation);
        this.owner = batchOwner;
    }
}
