/*
 * Runs one Amazon billing sync step, picked by an integer index, against shared BillingAmazon
 * state. Most indices pass fixed arguments to its callback, index 6 copies non-empty maps into
 * BillingStore, and any index outside 0 to 12 requests purchase updates while flagging that
 * request on the shared object.
 */
package amazon.billing

import app.billing.model.BillingStore
import com.amazon.device.iap.PurchasingService
import com.melnelia.billing.amazon.BillingAmazon

/** Runs one Amazon billing sync step; [caseIndex] selects the step. */
class PurchaseSyncTask(
    private val amazon: BillingAmazon,
    private val caseIndex: Int
) {
    fun run() {
        // Indices 3, 7 and 10 make identical calls, as do 4, 8 and 11, and also 5, 9 and 12, so
        // caseIndex 8 behaves like caseIndex 4.
        when (caseIndex) {
            0 -> amazon.callback.trackSubscriptions(true, emptyList(), false, false, true)
            1 -> amazon.callback.trackVipPurchases(true, emptyList(), false, false, true)
            2 -> amazon.callback.trackSubscriptions(true, listOf(amazon.subsProductId), false, true, true)
            3 -> amazon.callback.grantHintRewards(0, true, emptyList(), false)
            4 -> amazon.callback.trackSubscriptions(false, emptyList(), false, true, false)
            5 -> amazon.callback.trackVipPurchases(false, emptyList(), false, true, false)
            6 -> {
                // Each map is pushed only when non-empty, so an empty map leaves the stored data
                // as it was.
                if (amazon.iapsMap.isNotEmpty()) BillingStore.updateSubscriptionProducts(amazon.iapsMap)
                if (amazon.subsMap.isNotEmpty()) BillingStore.updateInAppProducts(amazon.subsMap)
                if (amazon.entitledMap.isNotEmpty()) BillingStore.updateSubscriptionDetails(amazon.entitledMap)
            }
            7 -> amazon.callback.grantHintRewards(0, true, emptyList(), false)
            8 -> amazon.callback.trackSubscriptions(false, emptyList(), false, true, false)
            9 -> amazon.callback.trackVipPurchases(false, emptyList(), false, true, false)
            10 -> amazon.callback.grantHintRewards(0, true, emptyList(), false)
            11 -> amazon.callback.trackSubscriptions(false, emptyList(), false, true, false)
            12 -> amazon.callback.trackVipPurchases(false, emptyList(), false, true, false)
            else -> try {
                // The flag is set before the request starts, and the catch resets it to false if
                // the call throws.
                amazon.isPurchaseUpdates = true
                PurchasingService.getPurchaseUpdates(true)
            } catch (e: Exception) {
                amazon.isPurchaseUpdates = false
            }
        }
    }
}
