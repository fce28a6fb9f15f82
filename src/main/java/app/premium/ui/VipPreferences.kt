/*
 * Stores VIP and subscription flags as boolean preferences in a data store that is created on
 * first use, and turns them into a PlanType. migrateLegacyPrefs copies the flags from BillingStore
 * and marks the billing state as fetched. getState reads the flags once and caches the result in
 * cachedState.
 */
package app.premium.ui

import app.billing.model.BillingStore
import app.env.SharedValueFactory
import app.env.SwitchingLifecycleObserver
import app.prefs.BooleanPreference
import app.prefs.DataStore2

object VipPreferences {

    var cachedState: PlanType? = null

    // Data store, created on first use
    val dataStore by lazy { SharedValueFactory(25).invoke() as DataStore2 }

    private var vipEnable by BooleanPreference(dataStore, "vip_enable", false)
    private var subscribedEnable by BooleanPreference(dataStore, "subscribed_enable", false)
    private var getBillingState by BooleanPreference(dataStore, "get_billing_state", false)

    val guideRule = SwitchingLifecycleObserver(1)

    /// Marks the billing state as fetched and copies the subscription and VIP
    /// flags from the billing store.
    fun migrateLegacyPrefs() {
        getBillingState = true
        subscribedEnable = BillingStore.subscribed

        val res = BillingStore.premium
        vipEnable = res
    }

    fun getState(): PlanType {
        // Changes to the flags are not seen until cachedState is set back to null. With vipEnable
        // false, the result is SUBSCRIBE whether or not subscribedEnable is set.
        return cachedState ?: when {
            vipEnable -> PlanType.VIP.also { cachedState = it }
            subscribedEnable -> PlanType.SUBSCRIBE.also { cachedState = it }
            else -> PlanType.SUBSCRIBE.also { cachedState = it }
        }
    }
}
