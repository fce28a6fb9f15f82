/*
 * Serves two roles, picked by kind. As a one-argument function, kind 0 maps an index to an element
 * of the payload list and passes it to a ConfigUpdater, while any other kind cancels the Call held
 * in owner. As an OkHttp Callback, it resumes the CancellableResult held in payload with either
 * the response or the failure.
 */
package app.ui.progress;

import java.io.IOException;
import java.util.List;

import app.animation.scroll.DragController;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class CallbackAdapter implements Function1, Callback {
    public final int kind;
    public final Object owner;
    public final Object payload;

    /**
     * Which fields are read depends on the use: the Callback methods cast payload to
     * CancellableResult, and invoke casts owner and payload according to kind.
     */
    public CallbackAdapter(int i, Object obj, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.payload = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The argument must be an in-range index; for example, 2 picks the third list
                // element, and an out-of-range index throws from List.get.
                int index = ((Number) obj).intValue();
                return ((DragController.ConfigUpdater) this.owner).invoke(((List) this.payload).get(index));
            default:
                // Works as a cancellation handler: the throwable is ignored and the call is
                // cancelled, with any error from cancel swallowed so the handler always returns
                // Unit.
                Throwable it = (Throwable) obj;
                try {
                    ((Call) this.owner).cancel();
                    return Unit.INSTANCE;
                } catch (Throwable th) {
                    return Unit.INSTANCE;
                }
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // A failure that arrives after the call was cancelled, for example through the kind 1
        // branch of invoke, is not passed on; only other failures resume the waiter, with the
        // value built from the exception.
        if (!call.isCanceled()) {
            CoroutineScopes.CancellableResult cancellableContinuation = (CoroutineScopes.CancellableResult) this.payload;
            ExceptionFactory.Dispatcher2 dispatcher2 = ExceptionFactory.Result.Companion;
            cancellableContinuation.resumeWith(io.bidmachine.media3.common.audio.i1iL1ILlll1lL_2.Ill1L1lILi1(e));
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        CoroutineScopes.CancellableResult cancellableContinuation = (CoroutineScopes.CancellableResult) this.payload;
        ExceptionFactory.Dispatcher2 dispatcher2 = ExceptionFactory.Result.Companion;
        // The response is resumed as is, whatever its HTTP status; nothing here checks it.
        cancellableContinuation.resumeWith(response);
    }
}
