/*
 * Keeps the suspended state of Layer.process. On resume it stores the value, sets label's sign bit
 * and re-enters process on the same layer with a null first argument and itself.
 */
package app.ads.image;

import app.coroutine2.ContinuationBase;
import app.layer.Layer;

public final class SuspendingInvoker extends ContinuationBase {
    public CacheEditor editor;
    public Layer savedLayer;
    public Object value;
    public final Layer layer;
    public int label;

    public SuspendingInvoker(Layer layer, ContinuationBase completion) {
        super(completion);
        this.layer = layer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.layer.process(null, this);
    }
}
