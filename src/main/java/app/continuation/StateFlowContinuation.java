/*
 * Suspension frame for AppConfig.evaluate that keeps a flow, a request bridge and two script
 * objects across suspensions. Resuming records the result, flags label and re-enters evaluate.
 */
package app.continuation;

import app.adapters.AppConfig;
import app.coroutines.ExecutionContext;

public final class StateFlowContinuation extends SuspendFunctions.ContinuationImpl {

    public int label;
    public Object result;
    public ExecutionContext flow;
    public RequestBridge model;
    public ScriptObject previous;
    public ScriptObject state;

    public StateFlowContinuation(ContinuationHolder.Continuation2 continuation) {
        super(continuation);
    }

    /**
     * The declared script exceptions come from evaluate and pass through unchanged.
     */
    @Override
    public final Object invokeSuspend(Object obj) throws ReferenceErrorException, SyntaxErrorException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AppConfig.evaluate(null, null, null, null, this);
    }
}
