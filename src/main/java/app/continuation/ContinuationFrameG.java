/*
 * Resumption frame for RegexHelper.mapToArrays, holding loop state across suspensions: source and
 * result arrays, an index, an iterator and a destination collection.
 */
package app.continuation;

import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.coroutines.ExecutionContext;

public final class ContinuationFrameG extends ContinuationImpl {
    public Object[] array;
    public Object[] values;
    public int index;
    public Collection destination;
    public ExecutionContext context;
    public int label;
    public Object result;
    public Iterator iterator;
    /**
     * mapToArrays is static, so the helper instance is passed to it explicitly as the first
     * argument.
     */
    public final RegexHelper helper;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Returns either the finished value or COROUTINE_SUSPENDED, whichever mapToArrays gives
        // back.
        return RegexHelper.mapToArrays(this.helper, null, this);
    }

    public ContinuationFrameG(RegexHelper regexHelper, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.helper = regexHelper;
    }
}
