/*
 * Collects the results of asynchronous ad query-info generation into a shared batch. Each callback
 * holds a batch entry in queryRequest, whose first element is a PendingQueryBatch counter and
 * whose second is a TaskWrapper that receives the outcome. Both onSuccess and onFailure record
 * their result and then decrement the batch's pending count under its lock. When the count reaches
 * zero or below, they run the batch's completion action. The mode switch exists in both methods,
 * but every branch performs the same steps.
 */
package GarreVo;

import app.animation.scroll.SharedStateHolder;
import app.report.wrapper.TaskWrapper;
import batch.PendingQueryBatch;

import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;
import com.google.common.util.concurrent.IIL11iiiI1_2;

import java.util.HashMap;

public final class QueryInfoCallback extends QueryInfoGenerationCallback {
    /**
     * Must be set before either callback fires, or the callback throws NullPointerException. Its
     * first element must be a PendingQueryBatch and its second a TaskWrapper, or the casts below
     * fail.
     */
    public SharedStateHolder queryRequest;
    /**
     * The map key under which onSuccess stores the generated query string. Several callbacks
     * sharing one batch need distinct keys, or a later result replaces an earlier one.
     */
    public String queryKey;

    /**
     * Read only by the switches below, and any value leads to the same behaviour.
     */
    public final int mode;

    public QueryInfoCallback(int mode) {
        this.mode = mode;
    }

    @Override // com.google.android.gms.ads.query.QueryInfoGenerationCallback
    public final void onFailure(String error) {
        // The error text is stored in the wrapper's extra field before the count is decremented.
        // This way the completion action, if this is the last pending callback, already sees it.
        switch (this.mode) {
            case 0:
                SharedStateHolder sharedStateHolder = this.queryRequest;
                ((TaskWrapper) sharedStateHolder.second).extra = error;
                PendingQueryBatch pendingQueryBatch = (PendingQueryBatch) sharedStateHolder.first;
                synchronized (pendingQueryBatch) {
                    int i = pendingQueryBatch.pendingCount - 1;
                    pendingQueryBatch.pendingCount = i;
                    // The test uses <= 0 rather than == 0, so any callback that arrives after the
                    // count has hit zero runs onComplete again. For example, with pendingCount 2,
                    // the second callback drops it to 0 and runs onComplete, and a third drops it
                    // to -1 and runs it once more.
                    if (i <= 0) {
                        IIL11iiiI1_2 onComplete = (IIL11iiiI1_2) pendingQueryBatch.onComplete;
                        // A batch with no completion action set still has its count decremented;
                        // nothing else happens.
                        if (onComplete != null) {
                            onComplete.run();
                        }
                    }
                }
                return;
            default:
                SharedStateHolder sharedStateHolder2 = this.queryRequest;
                ((TaskWrapper) sharedStateHolder2.second).extra = error;
                PendingQueryBatch pendingQueryBatch2 = (PendingQueryBatch) sharedStateHolder2.first;
                synchronized (pendingQueryBatch2) {
                    int i2 = pendingQueryBatch2.pendingCount - 1;
                    pendingQueryBatch2.pendingCount = i2;
                    if (i2 <= 0) {
                        IIL11iiiI1_2 onComplete2 = (IIL11iiiI1_2) pendingQueryBatch2.onComplete;
                        if (onComplete2 != null) {
                            onComplete2.run();
                        }
                    }
                }
                return;
        }
    }

    @Override // com.google.android.gms.ads.query.QueryInfoGenerationCallback
    public final void onSuccess(QueryInfo queryInfo) {
        // On success the query string is put into the wrapper's payload HashMap under queryKey,
        // then the batch is counted down exactly as in onFailure.
        switch (this.mode) {
            case 0:
                SharedStateHolder sharedStateHolder = this.queryRequest;
                String str = this.queryKey;
                String query = queryInfo.getQuery();
                ((HashMap) ((TaskWrapper) sharedStateHolder.second).payload).put(str, query);
                PendingQueryBatch pendingQueryBatch = (PendingQueryBatch) sharedStateHolder.first;
                synchronized (pendingQueryBatch) {
                    int i = pendingQueryBatch.pendingCount - 1;
                    pendingQueryBatch.pendingCount = i;
                    if (i <= 0) {
                        IIL11iiiI1_2 onComplete = (IIL11iiiI1_2) pendingQueryBatch.onComplete;
                        if (onComplete != null) {
                            onComplete.run();
                        }
                    }
                }
                return;
            default:
                SharedStateHolder sharedStateHolder2 = this.queryRequest;
                String str2 = this.queryKey;
                String query2 = queryInfo.getQuery();
                ((HashMap) ((TaskWrapper) sharedStateHolder2.second).payload).put(str2, query2);
                PendingQueryBatch pendingQueryBatch2 = (PendingQueryBatch) sharedStateHolder2.first;
                synchronized (pendingQueryBatch2) {
                    int i2 = pendingQueryBatch2.pendingCount - 1;
                    pendingQueryBatch2.pendingCount = i2;
                    if (i2 <= 0) {
                        IIL11iiiI1_2 onComplete2 = (IIL11iiiI1_2) pendingQueryBatch2.onComplete;
                        if (onComplete2 != null) {
                            onComplete2.run();
                        }
                    }
                }
                return;
        }
    }
}
