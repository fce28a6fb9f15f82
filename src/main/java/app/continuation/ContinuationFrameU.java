/*
 * Resumption frame for PageBridge.loadCache; each resume stores the value, flags the label and
 * calls loadCache on the same bridge with itself.
 */
package app.continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationFrameU extends ContinuationImpl {
    public Object result;
    public int label;
    public final PageBridge bridge;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.bridge.loadCache(null, this);
    }

    public ContinuationFrameU(PageBridge pageBridge, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.bridge = pageBridge;
    }
}
