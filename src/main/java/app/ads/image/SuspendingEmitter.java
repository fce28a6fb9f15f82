/*
 * Keeps the suspended state of CacheEditor.flush, namely a layer, an editor and the resume value.
 * invokeSuspend records the value, sets label's sign bit and calls flush again with itself.
 */
package app.ads.image;

import app.coroutine2.ContinuationBase;
import app.layer.Layer;

public final class SuspendingEmitter extends ContinuationBase {
    public Layer savedLayer;
    public CacheEditor editor;
    public Object value;
    public final CacheEditor owner;
    public int label;

    public SuspendingEmitter(CacheEditor owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.flush(null, this);
    }
}
