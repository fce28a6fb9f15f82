/*
 * Resumption frame for ArrayFunctions.reduceElements, keeping the list, the two-argument
 * operation, the current element and a running total across suspensions.
 */
package app.continuation;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

public final class ContinuationFrameN extends ContinuationImpl {
    public Object result;
    /**
     * A primitive double, so the running total is stored without boxing and starts at 0.0.
     */
    public double accumulator;
    public int label;
    public List items;
    public Object current;
    public Function2 operation;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The call gives back the reduced value or COROUTINE_SUSPENDED.
        return ArrayFunctions.reduceElements(null, null, null, this);
    }

    public ContinuationFrameN(Continuation continuation) {
        super(continuation);
    }
}
