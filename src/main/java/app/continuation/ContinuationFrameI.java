/*
 * Resumption frame for PageBridge.dispatchEvent that keeps a ScriptValue and its context and
 * re-enters dispatchEvent with this frame on resume.
 */
package app.continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.coroutines.ExecutionContext;

public final class ContinuationFrameI extends ContinuationImpl {
    public int label;
    /**
     * context and value have the types of dispatchEvent's first two parameters in RequestBridge.
     */
    public ExecutionContext context;
    public ScriptValue value;
    public Object result;
    public final PageBridge bridge;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.bridge.dispatchEvent(null, null, this);
    }

    public ContinuationFrameI(PageBridge pageBridge, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.bridge = pageBridge;
    }
}
