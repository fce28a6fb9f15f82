/*
 * Resumption frame for AppConfig.callValue that keeps its context and ScriptValue across a
 * suspension and re-enters callValue with itself on resume.
 */
package app.continuation;

import app.adapters.AppConfig;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.coroutines.ExecutionContext;

public final class ContinuationFrameC extends ContinuationImpl {
    public int label;
    public ExecutionContext context;
    public ScriptValue value;
    public Object result;

    /**
     * Nothing here catches ReferenceErrorException or SyntaxErrorException from callValue, so
     * either one leaves invokeSuspend unchanged.
     */
    @Override
    public final Object invokeSuspend(Object obj) throws ReferenceErrorException, SyntaxErrorException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AppConfig.callValue(null, null, null, null, this);
    }

    public ContinuationFrameC(Continuation continuation) {
        super(continuation);
    }
}
