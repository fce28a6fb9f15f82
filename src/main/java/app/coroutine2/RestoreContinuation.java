/*
 * Resume frame for ComposeMenuItems.restoreAll, holding its billing client, cache editor, image
 * options, view model, a counter and an output value across suspensions.
 */
package app.coroutine2;

import app.billing.BillingClient2;
import app.billing.ColorDetailViewModel;
import app.coroutines.ContinuationImpl;
import app.image.request.CacheEditor;
import app.image.request.ImageOptions;

public final class RestoreContinuation extends ContinuationImpl {
    public final ComposeMenuItems host;
    public ImageOptions context;
    public int count;
    public BillingClient2 store;
    public Object output;
    public CacheEditor channel;
    public ColorDetailViewModel source;
    public Object input;
    public int state;

    public RestoreContinuation(ComposeMenuItems popupMenuItems, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.host = popupMenuItems;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Here the resume value goes into input rather than a result field, and the step counter
        // is state.
        this.input = obj;
        this.state |= Integer.MIN_VALUE;
        // All five leading arguments are null; the sign bit on state marks this call as a resume.
        return this.host.restoreAll(null, null, null, null, null, this);
    }
}
