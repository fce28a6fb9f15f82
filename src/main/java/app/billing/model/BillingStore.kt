/*
 * Holds process-wide billing state: four product maps, preference-backed entitlement flags, and
 * shared flows that broadcast changes. Each update method swaps one map's contents, then emits the
 * caller's map on the matching flow. Only this object writes subscribed and premium, and
 * hasPremiumAccess combines them.
 */
package app.billing.model

import app.expression.RecordFactory
import app.prefs.BooleanPreference
import app.prefs.DataStore2
import app.prefs.IntPreference
import app.queue.EventQueue
import app.tasks2.ExpiringLongDelegate
import clock.TimeSource
import com.melnelia.billing.google.BillingGooglePlay
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

object BillingStore {
    /** The hint packs (one-time, consumed), by product id. */
    val subscriptionProducts = mutableMapOf<String, BillingIAPs>()
    /** The subscription base plans, by base plan id. */
    val inAppProducts = mutableMapOf<String, BillingSubs>()
    /** The offers of each base plan. */
    val productCache = mutableMapOf<String, List<BillingSubs>>()
    /** The one-time VIP products, by product id. */
    val subscriptionDetails = mutableMapOf<String, BillingEntitled>()
    /**
     * Kotlin lazy over RecordFactory(11); the property delegates below read its value while the
     * object initialises, so it is computed on first use of BillingStore.
     */
    private val dataStoreRef = lazy(RecordFactory(11))
    var billingClient: BillingGooglePlay? = null
    /**
     * Holds the millisecond time taken from TimeSource on the last updateSubscribed call.
     */
    var subscribedStateUpdateTime by
        ExpiringLongDelegate(dataStoreRef.value as DataStore2, "subscribed_state_update_time", 0L)
        private set
    var subscribed by BooleanPreference(dataStoreRef.value as DataStore2, "subscribed_enable", false)
        private set
    var premium by BooleanPreference(dataStoreRef.value as DataStore2, "vip_enable", false)
        private set
    var buyGoodsCount by IntPreference(dataStoreRef.value as DataStore2, "buy_goods_count", 0)
    /**
     * Replay 0, one buffer slot, drop oldest: tryEmit never fails, and collectors that start later
     * miss earlier values; the other shared flows below use the same setup.
     */
    val subscribedStateFlow = MutableSharedFlow<Boolean>(0, 1, BufferOverflow.DROP_OLDEST)
    val subscriptionsFlow = lazy(RecordFactory(12))
    val subscribedStateEvents = MutableSharedFlow<Boolean>(0, 1, BufferOverflow.DROP_OLDEST)
    val inAppProductsFlow = lazy(RecordFactory(13))
    val inAppProductsState = MutableSharedFlow<Map<String, BillingSubs>>(0, 1, BufferOverflow.DROP_OLDEST)
    val subscriptionProductsState = MutableSharedFlow<Map<String, BillingIAPs>>(0, 1, BufferOverflow.DROP_OLDEST)
    val subscriptionDetailsState = MutableSharedFlow<Map<String, BillingEntitled>>(0, 1, BufferOverflow.DROP_OLDEST)
    val purchaseEvents = EventQueue

    /**
     * Replaces rather than merges: keys absent from map are dropped.
     */
    fun updateInAppProducts(map: Map<String, BillingSubs>) {
        inAppProducts.clear()
        inAppProducts.putAll(map)
        inAppProductsState.tryEmit(map)
    }

    fun hasPremiumAccess(): Boolean {
        // An active subscription grants access whatever premium holds; otherwise the one-time
        // premium flag decides.
        return if (!subscribed) {
            premium
        } else {
            return true
        }
    }

    fun setVipEnabled(premium: Boolean) {
        this.premium = premium
        // Emits on subscribedStateEvents, not subscribedStateFlow, so updateSubscribed listeners
        // don't see this change.
        subscribedStateEvents.tryEmit(premium)
    }

    fun updateSubscriptionDetails(map: Map<String, BillingEntitled>) {
        subscriptionDetails.clear()
        subscriptionDetails.putAll(map)
        subscriptionDetailsState.tryEmit(map)
    }

    fun updateSubscriptionProducts(map: Map<String, BillingIAPs>) {
        subscriptionProducts.clear()
        subscriptionProducts.putAll(map)
        subscriptionProductsState.tryEmit(map)
    }

    fun launchPurchase(productId: String, type: BillingListener) {
        // Silently does nothing while billingClient is null.
        billingClient?.launchBilling(
            productId,
            type,
            null
        )
    }

    /**
     * Records the new flag with the time of the change, then notifies subscribedStateFlow
     * collectors.
     */
    fun updateSubscribed(subscribed2: Boolean) {
        subscribed = subscribed2
        val instant = TimeSource.getInstance().currentTimeMillis()
        subscribedStateUpdateTime = instant
        subscribedStateFlow.tryEmit(subscribed2)
    }

}
