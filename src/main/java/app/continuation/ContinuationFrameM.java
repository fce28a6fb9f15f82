/*
 * Resumption frame for RegexHelper.mapAll, holding the source collection, the destination being
 * filled, the iterator position and the context.
 */
package app.continuation;

import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.coroutines.ExecutionContext;

public final class ContinuationFrameM extends ContinuationImpl {
    public Object result;
    public Collection source;
    public Collection destination;
    public ExecutionContext context;
    public int label;
    /**
     * Holding the iterator lets the loop continue from the same element after a suspension.
     */
    public Iterator iterator;
    public final RegexHelper helper;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // mapAll is static, so the helper is passed explicitly as its first argument.
        return RegexHelper.mapAll(this.helper, null, this);
    }

    public ContinuationFrameM(RegexHelper regexHelper, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.helper = regexHelper;
    }
}
