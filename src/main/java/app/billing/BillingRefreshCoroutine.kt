/*
 * Refreshes purchase state in the way template selects. Template 0 connects the billing client and
 * queries in-app and then subscription purchase status, ignoring every failure. Template 1 does
 * the same while isPurchaseUpdates is raised, and passes errorMessage inverted to the subscription
 * query. On failure it lowers the flag and may fall back to a purchase-list query. Any other
 * template treats manager as a callback that gets false after a delay.
 */
package app.billing

import com.melnelia.billing.google.BillingGooglePlay
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class BillingRefreshCoroutine(
    private val manager: Any,
    private val errorMessage: Boolean,
    private val template: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * manager is cast for each template, so a mismatched type throws ClassCastException; for
     * templates 0 and 1 this cast sits outside the try.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        when (template) {
            0 -> {
                val billing = manager as BillingGooglePlay
                try {
                    // The connection is awaited before any query, and a null client skips the wait
                    // while the queries still run.
                    billing.billingClient?.let { client ->
                        BillingConnectionHelper.connectAndAwait(client)
                    }
                    billing.queryIAPsPurchaseStatus(errorMessage)
                    billing.querySubsPurchaseStatus(errorMessage, false)
                } catch (e: Throwable) {
                    // Failures are ignored
                }
            }
            1 -> {
                val billing = manager as BillingGooglePlay
                try {
                    billing.isPurchaseUpdates = true
                    billing.billingClient?.let { client ->
                        BillingConnectionHelper.connectAndAwait(client)
                    }
                    billing.queryIAPsPurchaseStatus(false)
                    billing.querySubsPurchaseStatus(false, !errorMessage)
                } catch (e: CancellationException) {
                    // On cancellation only the flag is reset, and the fallback query below is
                    // skipped.
                    billing.isPurchaseUpdates = false
                } catch (t: Throwable) {
                    billing.isPurchaseUpdates = false
                    // When errorMessage is true, the fallback purchase-list query is skipped.
                    if (!errorMessage) {
                        billing.queryPurchaseList(false)
                    }
                }
            }
            else -> {
                val onResult = manager as (Boolean) -> Unit
                if (errorMessage) {
                    // The callback runs only when errorMessage is true, 3000 ms later; otherwise
                    // it is never called.
                    delay(3000L)
                    onResult(false)
                }
            }
        }
    }
}
