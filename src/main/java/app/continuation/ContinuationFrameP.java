/*
 * Resumption frame for PageBridge.resolveValue, keeping a ScriptValue and its context and
 * re-entering resolveValue with itself on resume.
 */
package app.continuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.coroutines.ExecutionContext;

public final class ContinuationFrameP extends ContinuationImpl {
    public int label;
    public ExecutionContext context;
    public ScriptValue value;
    public Object result;
    /**
     * Final and set in the constructor, so each resume calls resolveValue on the same bridge.
     */
    public final PageBridge bridge;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.bridge.resolveValue(null, null, this);
    }

    public ContinuationFrameP(PageBridge pageBridge, Continuation continuation) {
        super(continuation);
        this.bridge = pageBridge;
    }
}
