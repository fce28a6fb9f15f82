/*
 * Adapts a Task completion listener and a billing client setup listener onto one suspended
 * coroutine continuation, so a caller can await either result. Each callback ends the wait with a
 * success, a failure or a cancellation.
 */
package billing.callback

import android.graphics.Bitmap
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CancellableContinuation

internal class BillingCompletionListener(
    private val continuation: CancellableContinuation<Any?>
) : OnCompleteListener<Any?>,
    BillingClientStateListener {

    /**
     * An exception takes precedence over cancellation; a task cancelled without an exception
     * cancels the coroutine instead of returning a value.
     */
    override fun onComplete(task: Task<Any?>) {
        if (task.exception == null) {
            if (task.isCanceled) {
                continuation.cancel(null)
            } else {
                continuation.resumeWith(Result.success(task.result))
            }
        } else {
            continuation.resumeWith(Result.failure(task.exception!!))
        }
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        val cont = continuation
        // Skips resuming when the continuation is already completed or cancelled, since resuming
        // it again would throw.
        if (cont.isActive) {
            // Response code 0 counts as success; any other code becomes a RuntimeException
            // carrying the debug message and code.
            if (billingResult.responseCode == 0) {
                cont.resumeWith(Result.success(Unit))
            } else {
                cont.resumeWith(Result.failure(RuntimeException(
                    "Billing setup failed: ${billingResult.debugMessage} (code ${billingResult.responseCode})"
                )))
            }
        }
    }

    override fun onBillingServiceDisconnected() {
        // no-op
    }

    fun a() {
        continuation.resumeWith(Result.success(null))
    }

    fun a(bitmap: Bitmap) {
        continuation.resumeWith(Result.success(bitmap))
    }
}
