/*
 * Exercises BillingGooglePlay as BillingStore holds it. RecordingCallback turns every report into
 * a string, and TestStore is a BillingClient that answers on the calling thread. setUp builds a
 * new BillingGooglePlay, wires the callback into it, installs it in BillingStore and clears the
 * paid flags, because BillingStore is shared between tests. Most tests then swap in a TestStore
 * and drive the code in one of three ways: through queryProducts, through queryBillingStatus, or
 * by injecting a purchase result into the private purchasesUpdatedListener. Each then settles the
 * main looper and checks three things: what the store consumed or acknowledged, the callback
 * strings, and BillingStore's flags and catalogues.
 */
package app.billing

import android.app.Activity
import android.os.Looper
import app.billing.model.BillingEntitled
import app.billing.model.BillingIAPs
import app.billing.model.BillingStore
import app.billing.model.BillingSubs
import app.billing.model.ProductCallback
import com.android.billingclient.api.*
import com.melnelia.billing.google.BillingGooglePlay
import io.bidmachine.AppContextHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

/**
 * The billing service as the app drives it: BillingStore holds it, the store's answers go to the
 * ProductCallback. The store is a BillingClient written here; paid states come only from it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BillingGooglePlayTest {

    /** Records what the billing service reports. */
    private class RecordingCallback : ProductCallback {
        /**
         * Reports are kept in arrival order, and several tests compare the whole list, so both the
         * order and the exact text matter.
         */
        val calls = mutableListOf<String>()
        override fun trackSubscriptions(isActive: Boolean, skus: List<String>, showToast: Boolean, isPurchase: Boolean, isSuccess: Boolean) {
            // For example, a failed subscription flow is recorded as "subs active=false []
            // purchase=true success=false".
            calls += "subs active=$isActive $skus purchase=$isPurchase success=$isSuccess"
        }
        override fun trackVipPurchases(isActive: Boolean, skus: List<String>, showToast: Boolean, isPurchase: Boolean, isSuccess: Boolean) {
            calls += "vip active=$isActive $skus purchase=$isPurchase success=$isSuccess"
        }
        /**
         * For example, two packs bought at once are recorded as "hints count=2 [pop_10_hint]
         * success=true".
         */
        override fun grantHintRewards(count: Int, showToast: Boolean, skus: List<String>, isSuccess: Boolean) {
            calls += "hints count=$count $skus success=$isSuccess"
        }
        /**
         * These list prices stay in the catalogue until a store answers. The amounts are in
         * micros, so 4_990_000 is 4.99.
         */
        override fun buildSubscriptionProducts() = linkedMapOf(
            "pop-sub-week" to BillingSubs("pop-sub-week", "P1W", "$4.99", priceAmountMicros = 4_990_000L, originPrice = 4_990_000L, originFormattedPrice = "$4.99", discount = 1f)
        )
        override fun buildHintProducts() = linkedMapOf(
            "pop_10_hint" to BillingIAPs("pop_10_hint", "$0.99", priceAmountMicros = 990_000L, originPrice = 990_000L, originFormattedPrice = "$0.99", discount = 1f)
        )
        override fun buildVipProducts() = linkedMapOf(
            "9.99vip" to BillingEntitled("9.99vip", "$9.99", priceAmountMicros = 9_990_000L, originPrice = 9_990_000L, originFormattedPrice = "$9.99", discount = 1f)
        )
    }

    /** A store: connects (or refuses to), holds the account's purchases, consumes and acknowledges. */
    internal class TestStore(val setupCode: Int = BillingClient.BillingResponseCode.OK) : BillingClient() {
        /**
         * Set only by startConnection, and read by isReady and getConnectionState.
         */
        var connected = false
        /**
         * The restore test expects this to stay at 1 across two refreshes, so a ready connection
         * is reused rather than reopened.
         */
        var connectionAttempts = 0
        /**
         * Keyed by product type. A type with no entry answers with an empty list.
         */
        val purchases = mutableMapOf<String, List<Purchase>>()
        val consumed = mutableListOf<String>()
        val acknowledged = mutableListOf<String>()
        /** The store's products, by product id. */
        val products = mutableMapOf<String, ProductDetails>()
        /**
         * Every answer this store gives reports OK.
         */
        private fun ok() = BillingResult.newBuilder().setResponseCode(BillingResponseCode.OK).build()

        /**
         * The listener is called before startConnection returns, so setup finishes synchronously.
         */
        override fun startConnection(listener: BillingClientStateListener) {
            connectionAttempts++
            connected = setupCode == BillingResponseCode.OK
            listener.onBillingSetupFinished(BillingResult.newBuilder().setResponseCode(setupCode).build())
        }
        override fun isReady() = connected
        override fun getConnectionState() = if (connected) ConnectionState.CONNECTED else ConnectionState.DISCONNECTED
        /**
         * The key read from the params is looked up among the product-type keys the tests fill in.
         */
        override fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) =
            listener.onQueryPurchasesResponse(ok(), purchases[params.zza()].orEmpty())
        override fun consumeAsync(params: ConsumeParams, listener: ConsumeResponseListener) {
            consumed += params.purchaseToken
            listener.onConsumeResponse(ok(), params.purchaseToken)
        }
        override fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) {
            acknowledged += params.purchaseToken
            listener.onAcknowledgePurchaseResponse(ok())
        }
        override fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) {
            // Collects the product ids the query asks for.
            val asked = (params.zza() as Iterable<*>).map { (it as QueryProductDetailsParams.Product).zza() }
            // Ids the store does not know are dropped, so asking only for the VIP product returns
            // an empty list.
            listener.onProductDetailsResponse(ok(), asked.mapNotNull { products[it] })
        }
        /**
         * Only the connection flag changes, so a later startConnection can connect again.
         */
        override fun endConnection() { connected = false }
        override fun isFeatureSupported(feature: String) = ok()
        /**
         * This reports OK but never calls the purchases listener, so purchase results reach the
         * app only through storeAnswers.
         */
        override fun launchBillingFlow(activity: Activity, params: BillingFlowParams) = ok()
        override fun showAlternativeBillingOnlyInformationDialog(a: Activity, l: AlternativeBillingOnlyInformationDialogListener) = ok()
        override fun showExternalOfferInformationDialog(a: Activity, l: ExternalOfferInformationDialogListener) = ok()
        override fun showInAppMessages(a: Activity, p: InAppMessageParams, l: InAppMessageResponseListener) = ok()
        override fun createAlternativeBillingOnlyReportingDetailsAsync(l: AlternativeBillingOnlyReportingDetailsListener) = Unit
        override fun createExternalOfferReportingDetailsAsync(l: ExternalOfferReportingDetailsListener) = Unit
        override fun getBillingConfigAsync(p: GetBillingConfigParams, l: BillingConfigResponseListener) = Unit
        override fun isAlternativeBillingOnlyAvailableAsync(l: AlternativeBillingOnlyAvailabilityListener) = Unit
        override fun isExternalOfferAvailableAsync(l: ExternalOfferAvailabilityListener) = Unit
        override fun queryPurchaseHistoryAsync(p: QueryPurchaseHistoryParams, l: PurchaseHistoryResponseListener) = Unit
        override fun queryPurchaseHistoryAsync(t: String, l: PurchaseHistoryResponseListener) = Unit
        override fun queryPurchasesAsync(t: String, l: PurchasesResponseListener) = Unit
        override fun querySkuDetailsAsync(p: SkuDetailsParams, l: SkuDetailsResponseListener) = Unit
    }

    /**
     * Builds a purchase from the Play JSON form. Unacknowledged by default, so a refresh must
     * settle it. The quantity carries through to the hint count.
     */
    private fun purchase(productId: String, token: String, acknowledged: Boolean = false, quantity: Int = 1) =
        Purchase(
            """{"productId":"$productId","purchaseToken":"$token","purchaseState":0,"quantity":$quantity,"acknowledged":$acknowledged}""",
            "signature"
        )

    /** A product as the Play store describes it. */
    private fun details(json: String): ProductDetails =
        ProductDetails::class.java.getDeclaredConstructor(String::class.java).apply { isAccessible = true }.newInstance(json)

    /**
     * JUnit creates a new test instance for each test, so every test starts with an empty record.
     */
    private val callback = RecordingCallback()
    private lateinit var billing: BillingGooglePlay

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.appContext = app
        // The callback is wired in before the service reaches BillingStore, so every report it
        // makes goes to the record.
        billing = BillingGooglePlay(app)
        billing.init(callback)
        BillingStore.billingClient = billing
        // BillingStore outlives one test: each starts unpaid.
        BillingStore.updateSubscribed(false)
        BillingStore.setVipEnabled(false)
    }

    /**
     * Runs main-looper tasks, including those delayed by up to one second.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)

    /** Runs the main thread until [done] holds; the query steps also run on the IO threads. */
    private fun settleUntil(done: () -> Boolean) {
        // Waits at most 10 seconds. On timeout the loop simply ends, and the assertions that
        // follow report the failure.
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            settle()
            // The short sleep gives the IO threads time to finish their steps between settles.
            Thread.sleep(10)
        }
    }

    /** The Play store's own answer to a purchase flow, as the client hands it to the app. */
    private fun storeAnswers(code: Int, purchases: List<Purchase>?) {
        // Reads the private listener the Play client would call with a flow's result. It is then
        // called with the given code and purchase list (null for a failed flow), and the looper is
        // settled afterwards.
        val field = BillingGooglePlay::class.java.getDeclaredField("purchasesUpdatedListener").apply { isAccessible = true }
        (field.get(billing) as PurchasesUpdatedListener)
            .onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(code).build(), purchases)
        settle()
    }

    @Test
    fun withoutAStoreTheAppStaysUnpaid() {
        // The real Play client: under the test host no Play store answers.
        billing.queryProducts(false)
        // No TestStore is installed, so the real client tries to connect and receives no answer.
        billing.queryBillingStatus(true)
        settle()

        assertFalse(BillingStore.hasPremiumAccess())
        assertFalse(BillingStore.subscribed)
        // The catalogue shows its list prices meanwhile.
        assertEquals("$0.99", BillingStore.subscriptionProducts["pop_10_hint"]?.formattedPrice)
        // No report here may claim success.
        assertEquals(listOf<String>(), callback.calls.filter { "success=true" in it })
        // The activity goes away: the waits for a store that never answers end.
        billing.destroy()
        settle()
    }

    @Test
    fun boughtHintPackIsConsumedAndGrantsHints() {
        val store = TestStore()
        // The client is swapped after setUp, so the real Play client is never asked.
        billing.billingClient = store
        // The trade type decides which kind of result a flow's answer is reported as.
        billing.tradeType = BillingTradeType.IAPS

        // Quantity 2 with a single token: the token is consumed once and the hints are granted
        // twice over.
        storeAnswers(BillingClient.BillingResponseCode.OK, listOf(purchase("pop_10_hint", "t1", quantity = 2)))

        assertEquals(listOf("t1"), store.consumed)
        assertEquals(listOf("hints count=2 [pop_10_hint] success=true"), callback.calls)
        // Hint packs give no premium access.
        assertFalse(BillingStore.hasPremiumAccess())
    }

    @Test
    fun cancelledPurchaseReportsFailureOfTheKindBeingBought() {
        billing.billingClient = TestStore()
        billing.tradeType = BillingTradeType.IAPS
        // Under IAPS the cancel is reported as a hint grant of 0. Under SUBS the error is reported
        // as a failed subscription purchase.
        storeAnswers(BillingClient.BillingResponseCode.USER_CANCELED, null)
        billing.tradeType = BillingTradeType.SUBS
        storeAnswers(BillingClient.BillingResponseCode.ERROR, null)

        assertEquals(
            listOf("hints count=0 [] success=false", "subs active=false [] purchase=true success=false"),
            callback.calls
        )
        assertFalse(BillingStore.hasPremiumAccess())
    }

    @Test
    fun restoreFollowsTheStoresSubscription() {
        val store = TestStore()
        billing.billingClient = store
        // Already acknowledged and with no INAPP entry, so this refresh has nothing to settle.
        store.purchases[BillingClient.ProductType.SUBS] = listOf(purchase("pop_sub", "s1", acknowledged = true))

        billing.queryBillingStatus(true)
        settle()
        assertTrue(BillingStore.subscribed)
        assertTrue(BillingStore.hasPremiumAccess())
        // The first refresh opened the one connection.
        assertEquals(1, store.connectionAttempts)

        // The subscription ended: the next refresh takes access away.
        store.purchases[BillingClient.ProductType.SUBS] = emptyList()
        billing.queryBillingStatus(true)
        settle()
        assertFalse(BillingStore.subscribed)
        assertFalse(BillingStore.hasPremiumAccess())
        assertEquals(1, store.connectionAttempts)
        // purchase=false because this is a refresh, not a purchase flow. The query itself
        // succeeded even though no subscription is active.
        assertEquals("subs active=false [] purchase=false success=true", callback.calls.last())
    }

    @Test
    fun unacknowledgedPurchasesAreSettledOnRefresh() {
        val store = TestStore()
        billing.billingClient = store
        // The hint pack is consumable, while the VIP product and the subscription are only
        // acknowledged.
        store.purchases[BillingClient.ProductType.INAPP] = listOf(purchase("pop_10_hint", "h1"), purchase("9.99vip", "v1"))
        store.purchases[BillingClient.ProductType.SUBS] = listOf(purchase("pop_sub", "s2"))

        billing.queryBillingStatus(false)
        settle()

        assertEquals(listOf("h1"), store.consumed)
        // Both lists are sorted before comparing, so the order in which the product types were
        // queried does not matter.
        assertEquals(listOf("v1", "s2").sorted(), store.acknowledged.sorted())
        // The acknowledged VIP purchase turns premium on.
        assertTrue(BillingStore.premium)
        assertTrue(BillingStore.subscribed)
        // Checked with "in" because the VIP and subscription reports are recorded too. Count 1
        // comes from the default quantity.
        assertTrue("hints count=1 [pop_10_hint] success=true" in callback.calls)
    }

    @Test
    fun failedStoreSetupLeavesProductsUnqueriedAndAppUnpaid() {
        // With this code startConnection leaves the store disconnected.
        val store = TestStore(setupCode = BillingClient.BillingResponseCode.BILLING_UNAVAILABLE)
        billing.billingClient = store

        billing.queryProducts(false)
        settle()

        assertFalse(billing.isIAPsQueried)
        assertFalse(billing.isSubsQueried)
        assertFalse(billing.isEntitledQueried)
        assertFalse(BillingStore.hasPremiumAccess())
        // Nothing is reported, not even a failure.
        assertEquals(listOf<String>(), callback.calls)
    }

    @Test
    fun storePricesReplaceTheCatalogue() {
        val store = TestStore()
        billing.billingClient = store
        // A price of 1,290,000 micros, which is €1.29.
        store.products["pop_10_hint"] = details(
            """{"productId":"pop_10_hint","type":"inapp","title":"10 hints","name":"10 hints","description":"",
            "oneTimePurchaseOfferDetails":{"priceAmountMicros":1290000,"priceCurrencyCode":"EUR","formattedPrice":"€1.29"}}"""
        )
        // Two offers on the same week base plan: one with no offerId (token "base") and a
        // one-cycle trial.
        store.products["pop_sub"] = details(
            """{"productId":"pop_sub","type":"subs","title":"Premium","name":"Premium","description":"",
            "subscriptionOfferDetails":[
             {"basePlanId":"pop-sub-week","offerIdToken":"base","offerTags":[],
              "pricingPhases":[{"priceAmountMicros":3990000,"priceCurrencyCode":"EUR","formattedPrice":"€3.99","billingPeriod":"P1W","recurrenceMode":1,"billingCycleCount":0}]},
             {"basePlanId":"pop-sub-week","offerId":"trial","offerIdToken":"trial-token","offerTags":[],
              "pricingPhases":[{"priceAmountMicros":1990000,"priceCurrencyCode":"EUR","formattedPrice":"€1.99","billingPeriod":"P1W","recurrenceMode":2,"billingCycleCount":1}]}]}"""
        )

        billing.queryProducts(false)
        // The product queries also run on IO threads, so the test polls until the base offer's
        // token has been published.
        settleUntil { BillingStore.inAppProducts["pop-sub-week"]?.offerToken == "base" }

        // The store's price and currency replace the catalogue's $0.99.
        assertEquals("€1.29", BillingStore.subscriptionProducts["pop_10_hint"]?.formattedPrice)
        assertEquals("EUR", BillingStore.subscriptionProducts["pop_10_hint"]?.currencyCode)
        assertTrue(billing.isIAPsQueried)
        assertTrue(billing.isSubsQueried)
        // The week plan is published with its offer; its base entry stays beside it.
        assertEquals(listOf("trial"), BillingStore.productCache["pop-sub-week"]?.map { it.offerId })
        assertEquals("base", BillingStore.inAppProducts["pop-sub-week"]?.offerToken)
        // No VIP product in this store: the catalogue entry stays and nothing is granted.
        assertFalse(billing.isEntitledQueried)
        assertFalse(BillingStore.hasPremiumAccess())
    }
}
