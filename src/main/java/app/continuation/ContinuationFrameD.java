/*
 * Resumption frame for PageBridge.fetchBatch that stores the resumed value, flags the label and
 * calls fetchBatch again on the same bridge, passing itself as continuation.
 */
package app.continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.coroutines.ExecutionContext;

public final class ContinuationFrameD extends ContinuationImpl {
    public Object result;
    public int label;
    /**
     * receiver, argument and context have the types of fetchBatch's first three parameters, so
     * they can hold those arguments across a suspension.
     */
    public ScriptValue receiver;
    public ScriptValue argument;
    public ExecutionContext context;
    public final PageBridge bridge;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.bridge.fetchBatch(null, null, null, this);
    }

    public ContinuationFrameD(PageBridge pageBridge, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        // Assigned after super(...); the base constructor does not read bridge.
        this.bridge = pageBridge;
    }
}
