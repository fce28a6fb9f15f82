/*
 * Resumption frame for AppConfig.readValue that keeps a context and ScriptValue across a
 * suspension and re-enters readValue with itself when resumed.
 */
package app.continuation;

import app.adapters.AppConfig;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.coroutines.ExecutionContext;

public final class ContinuationFrameR extends ContinuationImpl {
    public int label;
    public ExecutionContext context;
    /**
     * Same field shape as the callValue frame, but resumption goes to readValue.
     */
    public ScriptValue value;
    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AppConfig.readValue(null, null, this);
    }

    public ContinuationFrameR(Continuation continuation) {
        super(continuation);
    }
}
