/*
 * Resumption frame for BatchOwner.invokeArrayMethod; it saves only the resumed value and label and
 * returns whatever invokeArrayMethod returns on re-entry.
 */
package app.continuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationFrameF extends ContinuationImpl {
    public Object result;
    public int label;
    /**
     * Final and set once in the constructor, so every resume targets the same owner.
     */
    public final BatchOwner owner;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.invokeArrayMethod(null, null, this);
    }

    public ContinuationFrameF(BatchOwner batchOwner, Continuation continuation) {
        super(continuation);
        this.owner = batchOwner;
    }
}
