/*
 * Script value that can fetch and store pages through suspending-style methods taking a
 * continuation.
 */
package app.continuation;

import kotlin.coroutines.Continuation;
import app.coroutines.ExecutionContext;

public interface PageFetcher extends ScriptValue {
    Object fetchPage(ScriptValue value, ExecutionContext context, Continuation continuation);

    Object storePage(ExecutionContext context, Continuation continuation);
}
