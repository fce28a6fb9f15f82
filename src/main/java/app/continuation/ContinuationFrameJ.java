/*
 * Resumption frame for ArrayFunctions.mapElements, keeping a mapping loop's state across
 * suspensions: the input list, the transform, an index and count, and the lists being built.
 */
package app.continuation;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;
import app.coroutines.ExecutionContext;

public final class ContinuationFrameJ extends ContinuationImpl {
    public ArrayList mapped;
    public List items;
    public int index;
    /**
     * Function1 takes one argument, so the transform is applied to one element at a time.
     */
    public Function1 transform;
    public ExecutionContext context;
    public int label;
    public Object result;
    public int count;
    public ArrayList collected;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Every argument but this frame is null; the frame is the only state the call receives.
        return ArrayFunctions.mapElements(null, null, null, null, this);
    }

    public ContinuationFrameJ(Continuation continuation) {
        super(continuation);
    }
}
