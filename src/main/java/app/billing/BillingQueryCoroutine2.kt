/*
 * Runs one billing step picked by goalProductsHash and moves data from BillingGooglePlay into
 * BillingStore. Value 0 reports a failed purchase, with an empty list, to the callback that
 * matches the trade type. Values 1 and 2 handle in-app products and subscription offers, and any
 * other value handles entitlements. Each of these cases copies its map into BillingStore and sets
 * its queried flag. Case 2 also splits each subscription's entries into offers and a base entry,
 * then emits one of the two sets.
 */
package app.billing

import app.billing.model.BillingStore
import com.melnelia.billing.google.BillingGooglePlay
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

internal class BillingQueryCoroutine2(
    private val billing: BillingGooglePlay,
    private val goalProductsHash: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each map case does nothing when its map is empty, so its queried flag stays unset and
        // BillingStore keeps its earlier data.
        when (goalProductsHash) {
            0 -> when (billing.tradeType) {
                BillingTradeType.IAPS -> billing.callback.grantHintRewards(0, true, listOf(), false)
                BillingTradeType.SUBS -> billing.callback.trackSubscriptions(BillingStore.subscribed, listOf(), false, isPurchase = true, isSuccess = false)
                BillingTradeType.IAP -> billing.callback.trackVipPurchases(BillingStore.premium, listOf(), false, isPurchase = true, isSuccess = false)
            }
            1 -> if (billing.iapsMap.isNotEmpty()) {
                billing.isIAPsQueried = true
                BillingStore.updateSubscriptionProducts(billing.iapsMap)
            }
            2 -> if (billing.subsOffersMap.isNotEmpty()) {
                billing.isSubsQueried = true
                val offersMap = BillingStore.productCache
                val productsMap = BillingStore.inAppProducts
                // Both caches are cleared before refilling, so products missing from this query do
                // not linger from an earlier one.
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
                    (BillingStore.subscriptionsFlow.value as MutableSharedFlow<Any?>).tryEmit(true)
                    // Example: if product A has offers [o1, o2] and B has none, only A is emitted,
                    // mapped to o1. B is dropped rather than filled from its base entry.
                    BillingStore.inAppProductsState.tryEmit(offersMap.filterValues { it.isNotEmpty() }.mapValues { (_, products) -> products.first() })
                } else {
                    (BillingStore.subscriptionsFlow.value as MutableSharedFlow<Any?>).tryEmit(false)
                    // toMap hands subscribers a copy, so a later clear of the cache does not empty
                    // the emitted map.
                    BillingStore.inAppProductsState.tryEmit(productsMap.toMap())
                }
            }
            else -> if (billing.entitledMap.isNotEmpty()) {
                billing.isEntitledQueried = true
                BillingStore.updateSubscriptionDetails(billing.entitledMap)
            }
        }
    }
}
