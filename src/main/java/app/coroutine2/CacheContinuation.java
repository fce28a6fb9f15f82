/*
 * Resume frame for the static CacheSupport.loadCache: its fields keep that method's locals, such
 * as the list, the counters and the view model, across suspensions.
 */
package app.coroutine2;

import app.billing.ColorDetailViewModel;
import app.cache.CacheSupport;
import app.continuation.Continuation2;
import app.coroutines.ContinuationImpl;
import app.image.request.CacheEditor;
import app.image.request.ImageOptions;

import java.util.List;

public final class CacheContinuation extends ContinuationImpl {
    public CacheEditor channel;
    public ImageOptions context;
    public int count;
    public ColorDetailViewModel source;
    public int index;
    public CachedSvgPainter settings;
    public List entries;
    public Object result;
    public int state;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // The sign bit on state marks this call as a resume; the four leading arguments are passed
        // as null, and this frame carries the values.
        return CacheSupport.loadCache(null, null, null, null, this);
    }

    public CacheContinuation(Continuation2 completion) {
        super(completion);
    }
}
