/*
 * Resume frame for ComposeMenuItems.loadSettings that keeps a Layer in owner across the
 * suspension. invokeSuspend records the resume value, sets label's sign bit and re-enters
 * loadSettings with null and this frame.
 */
package app.coroutine2;

import app.coroutines.ContinuationImpl;

public final class PrimaryContinuation extends ContinuationImpl {
    public final ComposeMenuItems host;
    public Object result;
    public int label;
    public Layer owner;

    public PrimaryContinuation(ComposeMenuItems popupMenuItems, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.host = popupMenuItems;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.host.loadSettings(null, this);
    }
}
