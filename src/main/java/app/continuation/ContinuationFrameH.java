/*
 * Resumption frame for PageBridge.emitSignal; each resume stores the value, flags the label and
 * calls emitSignal on the same bridge with itself.
 */
package app.continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationFrameH extends ContinuationImpl {
    public Object result;
    public int label;
    public final PageBridge bridge;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.bridge.emitSignal(null, this);
    }

    public ContinuationFrameH(PageBridge pageBridge, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.bridge = pageBridge;
    }
}
