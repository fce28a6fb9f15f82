/*
 * Resume frame for the static ComposeMenuItems.syncAll, keeping its billing client, BlurAnimator,
 * cache editor, image options, view model, index and a value across suspensions.
 */
package app.coroutine2;

import app.animation.BlurAnimator;
import app.billing.BillingClient2;
import app.billing.ColorDetailViewModel;
import app.coroutines.ContinuationImpl;
import app.image.request.CacheEditor;
import app.image.request.ImageOptions;

public final class SyncContinuation extends ContinuationImpl {
    public final ComposeMenuItems host;
    public BillingClient2 repo;
    public Object data;
    public int state;
    public CacheEditor channel;
    public ImageOptions context;
    public ColorDetailViewModel source;
    public int index;
    public BlurAnimator store;
    public Object value;

    public SyncContinuation(ComposeMenuItems popupMenuItems, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.host = popupMenuItems;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.data = obj;
        this.state |= Integer.MIN_VALUE;
        // syncAll is static, so the host goes in as its first argument, followed by six nulls and
        // this frame; the resume value was already stored in data.
        return ComposeMenuItems.syncAll(this.host, null, null, null, null, null, null, this);
    }
}
