package app.billing.model

import app.continuation.SwitchLambda
import app.env.EventQueue
import app.expression.RecordFactory
import app.tasks2.ExpiringLongDelegate
import channels.BufferOverflow
import clock.TimeSource
import com.melnelia.billing.google.BillingGooglePlay
import flow.ChannelFactory
import app.prefs.BooleanPreference
import storage.DataStore2
import app.prefs.IntPreference

object BillingStore {
    val subscriptionProducts = mutableMapOf<String, BillingSubs>()
    val inAppProducts = mutableMapOf<String, BillingIAPs>()
    val productCache = mutableMapOf<String, BillingIAPs>()
    val subscriptionDetails = mutableMapOf<String, BillingSubscriptionDetails>()
    private val dataStoreRef = lazy(RecordFactory(11))
    var billingClient: BillingGooglePlay? = null
    /**
     * The persisted properties below read dataStoreRef.value while the object initialises, so the
     * store is created on first access to BillingStore.
     */
    var subscribedStateUpdateTime by
        ExpiringLongDelegate(dataStoreRef.value as DataStore2, "subscribed_state_update_time", 0L)
        private set
    var subscribed by BooleanPreference(dataStoreRef.value as DataStore2, "subscribed_enable", false, SwitchLambda(15))
        private set
    private var premium by BooleanPreference(dataStoreRef.value as DataStore2, "vip_enable", false)
    private var buyGoodsCount by IntPreference(dataStoreRef.value as DataStore2, "buy_goods_count", 0)
    val subscribedStateFlow = ChannelFactory.create(0, 1, BufferOverflow.DROP_OLDEST, 1)
    val subscriptionsFlow = lazy(RecordFactory(12))
    val subscribedStateEvents = ChannelFactory.create(0, 1, BufferOverflow.DROP_OLDEST, 1)
    val inAppProductsFlow = lazy(RecordFactory(13))
    val inAppProductsState = ChannelFactory.create(0, 1, BufferOverflow.DROP_OLDEST, 1)
    val subscriptionProductsState = ChannelFactory.create(0, 1, BufferOverflow.DROP_OLDEST, 1)
    val subscriptionDetailsState = ChannelFactory.create(0, 1, BufferOverflow.DROP_OLDEST, 1)
    val purchaseEvents = EventQueue(3)

    /**
     * Replaces the whole map instead of merging, so an empty map clears all products. Collectors
     * get the map passed in, not the stored copy.
     */
    fun updateInAppProducts(map: Map<String, BillingIAPs>) {
        inAppProducts.clear()
        inAppProducts.putAll(map)
        inAppProductsState.emit(map)
    }

    /**
     * An active subscription grants access whatever the premium flag holds; only without one does
     * the stored flag decide.
     */
    fun hasPremiumAccess(): Boolean {
        return if (!subscribed) {
            premium
        } else {
            return true
        }
    }

    /**
     * Emits on subscribedStateEvents, not subscribedStateFlow, so collectors of the latter never
     * see premium changes.
     */
    fun setVipEnabled(premium: Boolean) {
        this.premium = premium
        subscribedStateEvents.emit(premium)
    }

    /**
     * Same replace-then-emit rule as updateInAppProducts.
     */
    fun updateSubscriptionDetails(map: Map<String, BillingSubscriptionDetails>) {
        subscriptionDetails.clear()
        subscriptionDetails.putAll(map)
        subscriptionDetailsState.emit(map)
    }

    fun updateSubscriptionProducts(map: Map<String, BillingSubs>) {
        subscriptionProducts.clear()
        subscriptionProducts.putAll(map)
        subscriptionProductsState.emit(map)
    }

    /**
     * Does nothing while billingClient is null, so a purchase requested before it is set is
     * dropped.
     */
    fun launchPurchase(productId: String, type: ComposeMenuItems) {
        billingClient?.launchBilling(
            productId,
            type,
            null
        )
    }

    /**
     * The flag and its update time are stored before emitting, so a collector reading subscribed
     * sees the new value.
     */
    fun updateSubscribed(subscribed2: Boolean) {
        subscribed = subscribed2
        val instant = TimeSource.clock.now().elapsed()
        subscribedStateUpdateTime = instant
        subscribedStateFlow.emit(subscribed2)
    }

}
