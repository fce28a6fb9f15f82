/*
 * Resumption frame for a static call in another package, keeping a name, a value and two execution
 * contexts across a suspension.
 */
package app.continuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.coroutines.ExecutionContext;

public final class ContinuationFrameL extends ContinuationImpl {
    public Object result;
    public ExecutionContext context;
    public int label;
    public String name;
    public Object value;
    /**
     * Second context, kept apart from context so both can be restored after resuming.
     */
    public ExecutionContext outerContext;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return io.bidmachine.media3.common.audio.i1iL1ILlll1lL_2.Il1LL1lLLIl(null, null, null, this);
    }

    public ContinuationFrameL(Continuation continuation) {
        super(continuation);
    }
}
