/*
 * Script value with request operations; methods whose last parameter is a continuation have the
 * suspend-function shape, returning a result or COROUTINE_SUSPENDED.
 */
package app.continuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.coroutines.ExecutionContext;

public interface RequestBridge extends ScriptValue {
    Object awaitResult();

    Object dispatchEvent(ScriptValue value, ExecutionContext context, Continuation continuation);

    Object emitSignal(ExecutionContext context, Continuation continuation);

    Object fetchBatch(ScriptValue receiver, ScriptValue argument, ExecutionContext context, ContinuationImpl continuationImpl);

    void flushBuffer();

    boolean isClosed();

    /**
     * Returns a boxed Boolean, so a null result is possible besides true and false.
     */
    Boolean isReady(ScriptValue value, ExecutionContext context, ValueCollector collector);

    Object loadCache(ExecutionContext context, ContinuationImpl continuationImpl);

    /**
     * The three flags are boxed Booleans, so callers may pass null as well as true or false.
     */
    Object prepareRequest(ScriptValue value, PageFetcher pageFetcher, ExecutionContext context, Boolean first, Boolean second, Boolean third, ContinuationImpl continuationImpl);

    Object resolveTarget(ScriptValue value, ContinuationImpl continuationImpl);
}
