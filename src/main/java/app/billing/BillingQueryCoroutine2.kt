package app.billing

import app.billing.model.BillingStore
import app.purchase.PurchaseTracker
import com.melnelia.billing.google.BillingGooglePlay
import kotlinx.coroutines.CoroutineScope

internal class BillingQueryCoroutine2(
    private val billing: BillingGooglePlay,
    private val goalProductsHash: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // goalProductsHash picks the step: 0 reports empty results for the current trade type, 1
        // stores in-app products, 2 stores subscription offers, and any other value stores
        // entitlements.
        when (goalProductsHash) {
            0 -> when (billing.tradeType) {
                // The callback must be a PurchaseTracker; any other type throws ClassCastException
                // here.
                BillingTradeType.IAPS -> (billing.callback as PurchaseTracker).grantHintRewards(0, true, listOf(), false)
                BillingTradeType.SUBS -> (billing.callback as PurchaseTracker).trackSubscriptions(BillingStore.getSubscribed2(), listOf(), false, soft = true, userInitiated = false)
                BillingTradeType.IAP -> (billing.callback as PurchaseTracker).trackVipPurchases(BillingStore.vipEnabled, listOf(), false, soft = true, userInitiated = false)
            }
            // With an empty map the queried flag stays unchanged and the store is left untouched.
            1 -> if (billing.iapsMap.isNotEmpty()) {
                billing.isIAPsQueried = true
                BillingStore.updateSubscriptionProducts(billing.iapsMap)
            }
            2 -> if (billing.subsOffersMap.isNotEmpty()) {
                billing.isSubsQueried = true
                val offersMap = BillingStore.productCache
                val productsMap = BillingStore.inAppProducts
                // Both caches are emptied before refilling, so products missing from this result
                // don't remain.
                offersMap.clear()
                productsMap.clear()
                
                // Split each product's entries into offers (with an offer id) and the base entry (without one)
                for ((productId, products) in billing.subsOffersMap) {
                    offersMap[productId] = products.filter { !it.offerId.isNullOrEmpty() }
                    // Only the first entry without an offer id is kept for each product.
                    products.firstOrNull { it.offerId.isNullOrEmpty() }?.let { productsMap[productId] = it }
                }

                // Offers are published when at least one exists, otherwise the base entries
                if (offersMap.values.any { it.isNotEmpty() }) {
                    BillingStore.subscriptionsFlow.value = true
                    // Each product is published with its first offer, e.g. offers [a, b] publish
                    // a.
                    BillingStore.inAppProductsState.value = offersMap.mapValues { (_, products) -> products.first() }
                } else {
                    BillingStore.subscriptionsFlow.value = false
                    BillingStore.inAppProductsState.value = productsMap
                }
            }
            else -> if (billing.entitledMap.isNotEmpty()) {
                billing.isEntitledQueried = true
                BillingStore.updateSubscriptionDetails(billing.entitledMap)
            }
        }
    }
}
