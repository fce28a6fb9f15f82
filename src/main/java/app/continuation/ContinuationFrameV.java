/*
 * Resumption frame for PageBridge.evaluateValue, keeping a ScriptValue and context and re-entering
 * evaluateValue with itself when resumed.
 */
package app.continuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.coroutines.ExecutionContext;

public final class ContinuationFrameV extends ContinuationImpl {
    public int label;
    public ExecutionContext context;
    public ScriptValue value;
    public Object result;
    public final PageBridge bridge;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.bridge.evaluateValue(null, null, this);
    }

    /**
     * Unlike the frames built from a ContinuationImpl, this constructor accepts any Continuation
     * as completion.
     */
    public ContinuationFrameV(PageBridge pageBridge, Continuation continuation) {
        super(continuation);
        this.bridge = pageBridge;
    }
}
