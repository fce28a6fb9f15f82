/*
 * Runs as a suspend function value over a CoroutineScope, picking either the detail query or the
 * delayed purchase refresh by variant. Both paths connect the BillingClient through
 * BillingConnectionHelper when a client exists. They then drive query methods and flags on the
 * shared BillingGooglePlay, and those flags carry state between runs.
 */
package app.billing

import com.melnelia.billing.google.BillingGooglePlay
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * [BillingGooglePlay] 的后台查询协程。
 *
 * [variant]=0：连接后依次查询商品详情 → 订阅详情 → 已拥有详情，失败时重置各查询标记。
 * [variant]=1：按已查询次数延迟后，重新连接并查询购买状态。
 */
internal class BillingQueryCoroutine(
    private val billingPlay: BillingGooglePlay,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Any variant other than 0 takes the purchase path, not only 1.
        if (variant == 0) queryAll() else purchaseUpdates()
    }

    private suspend fun queryAll() {
        try {
            // 未连接时先连接 BillingClient
            billingPlay.billingClient?.let { BillingConnectionHelper.connectAndAwait(it) }
            // Each step clears its map before requerying, so stale entries from an earlier run do
            // not remain.
            if (!billingPlay.isIAPsQueried) {
                billingPlay.iapsMap.clear()
                billingPlay.queryIAPDetails()
                withContext(Dispatchers.IO, BillingQueryCoroutine2(billingPlay, 1))
            }
            if (!billingPlay.isSubsQueried) {
                billingPlay.subsOffersMap.clear()
                billingPlay.querySubsDetails()
                withContext(Dispatchers.IO, BillingQueryCoroutine2(billingPlay, 2))
            }
            if (!billingPlay.isEntitledQueried) {
                billingPlay.entitledMap.clear()
                billingPlay.queryEntitledDetails()
                withContext(Dispatchers.IO, BillingQueryCoroutine2(billingPlay, 3))
            }
        } catch (e: Throwable) {
            // Any failure, including cancellation, clears all three flags, so the next run repeats
            // every query.
            billingPlay.isIAPsQueried = false
            billingPlay.isSubsQueried = false
            billingPlay.isEntitledQueried = false
        }
    }

    private suspend fun purchaseUpdates() {
        try {
            // Example: queryPurchaseTimes 2 waits 30 seconds, while 0, a negative value or 3 and
            // above waits 60.
            val interval = when (billingPlay.queryPurchaseTimes) {
                1 -> 10_000L
                2 -> 30_000L
                else -> 60_000L
            }
            delay(interval)
            billingPlay.isPurchaseUpdates = true
            billingPlay.billingClient?.let { BillingConnectionHelper.connectAndAwait(it) }
            billingPlay.queryIAPsPurchaseStatus(false)
            billingPlay.querySubsPurchaseStatus(false, true)
        } catch (e: CancellationException) {
            // Cancellation only clears the flag, while other failures also fall back to
            // queryPurchaseList(false).
            billingPlay.isPurchaseUpdates = false
        } catch (e: Throwable) {
            billingPlay.isPurchaseUpdates = false
            billingPlay.queryPurchaseList(false)
        }
    }
}
