/*
 * Connects the app to Google Play Billing for three kinds of goods: consumable hint packs,
 * one-time VIP products and one subscription. init fills BillingStore's catalogues from the
 * ProductCallback and builds the client. The details queries then fill iapsMap, entitledMap,
 * subsOffersMap and the private productDetails map, and launchBilling can only buy what that map
 * holds. launchBilling sets tradeType, and purchasesUpdatedListener uses it to consume or
 * acknowledge each purchased item, while queryIAPsPurchaseStatus and querySubsPurchaseStatus
 * settle purchases found by a status query. Results reach the app through callback on the main
 * dispatcher.
 */
package com.melnelia.billing.google

import android.content.Context
import androidx.annotation.Keep
import app.billing.BillingConnectionHelper
import app.billing.BillingQueryCoroutine
import app.billing.BillingQueryCoroutine2
import app.billing.BillingRefreshCoroutine
import app.billing.BillingTradeType
import app.billing.model.BillingEntitled
import app.billing.model.BillingIAPs
import app.billing.model.BillingListener
import app.billing.model.BillingService
import app.billing.model.BillingStore
import app.billing.model.BillingSubs
import app.billing.model.ProductCallback
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.BillingResult
import io.bidmachine.AppContextHolder
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Implements BillingService; init must run before any other member, since callback is lateinit and
 * billingClient stays null until then, and calls on the client are skipped while it is null.
 */
@Keep
class BillingGooglePlay(private val context: Context) : BillingService {

    /**
     * Receives each grant and tracking report, each posted to the main dispatcher; reading it
     * before init throws UninitializedPropertyAccessException.
     */
    lateinit var callback: ProductCallback

    /**
     * Built by init with purchasesUpdatedListener and pending purchases enabled for one-time
     * products and prepaid plans.
     */
    var billingClient: BillingClient? = null

    /** The store's details of each queried product, by product id, for the purchase flow. */
    private val productDetails: MutableMap<String, ProductDetails> = mutableMapOf()

    /**
     * Hint-pack prices by product id, filled by handleIAPDetails only for products priced above
     * zero.
     */
    val iapsMap: MutableMap<String, BillingIAPs> = mutableMapOf()

    /** Each base plan's entries: the base entry (no offer id) and its offers. */
    val subsOffersMap: MutableMap<String, List<BillingSubs>> = mutableMapOf()

    /**
     * VIP product prices by product id, filled by handleEntitledDetails; as in iapsMap, a zero
     * price leaves an id out.
     */
    val entitledMap: MutableMap<String, BillingEntitled> = mutableMapOf()

    /**
     * Cleared when a purchase-status query fails and on destroy; while true, queryPurchaseList
     * starts nothing. Volatile so a write is seen by other threads at once.
     */
    @Volatile
    var isPurchaseUpdates: Boolean = false

    /**
     * With the two flags below, lets queryProductList skip once all three are true; each details
     * query clears its own flag on failure, and queryProducts(true) and destroy clear all three.
     */
    @Volatile
    var isIAPsQueried: Boolean = false

    @Volatile
    var isSubsQueried: Boolean = false

    @Volatile
    var isEntitledQueried: Boolean = false

    /**
     * Counts purchase-list retries; queryPurchaseList(true) resets it to 0, and the post-increment
     * check against queryPurchaseMaxTimes (3) lets the calls at 0, 1 and 2 launch a retry while
     * the fourth does not.
     */
    @Volatile
    var queryPurchaseTimes: Int = 0

    private val queryPurchaseMaxTimes = 3

    /** What the running purchase flow buys; a purchase update is handled as this kind. */
    var tradeType: BillingTradeType = BillingTradeType.IAPS

    /**
     * Kept so queryProductList can skip while a product query is still active, and so destroy can
     * cancel it.
     */
    private var queryProductJob: Job? = null

    /**
     * Replaced by each purchase-list query; an automatic query cancels the previous one first.
     */
    private var queryPurchaseJob: Job? = null

    private var queryStatusJob: Job? = null

    /**
     * Receives the results of flows started by launchBilling. Only PURCHASED items are settled
     * here, so a pending one is skipped, and each is routed by tradeType, so the kind chosen in
     * launchBilling decides whether an item is consumed or acknowledged.
     */
    private val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, purchases ->
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (purchase in purchases) {
                if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) {
                    continue
                }
                when (tradeType) {
                    BillingTradeType.IAPS -> consumeIAPs(purchase, true)
                    BillingTradeType.SUBS -> acknowledgeSubscription(purchase, true)
                    // Both true: the toast is shown and the item counts as a fresh purchase, so a
                    // failed acknowledgement is reported too.
                    BillingTradeType.IAP -> acknowledgeEntitled(purchase, true, true)
                }
            }
        } else {
            // No purchase came back (cancelled or failed): the kind being bought reports failure.
            GlobalScope.launch(Dispatchers.Main, block = BillingQueryCoroutine2(this, 0))
        }
    }

    /**
     * Starts the product-details query unless all three kinds are already queried or a query is
     * still running, so repeated calls from queryProducts run at most one job at a time.
     */
    private fun queryProductList() {
        if (isIAPsQueried && isSubsQueried && isEntitledQueried) {
            return
        }
        if (queryProductJob?.isActive == true) {
            return
        }
        queryProductJob = GlobalScope.launch(Dispatchers.Main, block = BillingQueryCoroutine(this, 0))
    }

    /**
     * autoQuery restarts from scratch: the counter goes to 0 and the previous job is cancelled. A
     * retry (autoQuery false), as querySubsPurchaseStatus makes after a failed query, launches
     * only while the counter allows.
     */
    fun queryPurchaseList(autoQuery: Boolean) {
        if (isPurchaseUpdates) {
            return
        }
        if (autoQuery) {
            queryPurchaseTimes = 0
            queryPurchaseJob?.cancel()
            queryPurchaseJob = GlobalScope.launch(Dispatchers.Main, block = BillingRefreshCoroutine(this, false, 1))
        } else {
            // Retries are limited to queryPurchaseMaxTimes attempts
            if (queryPurchaseTimes++ < queryPurchaseMaxTimes) {
                queryPurchaseJob = GlobalScope.launch(Dispatchers.Main, block = BillingQueryCoroutine(this, 1))
            }
        }
    }

    /**
     * Shared by the hint-pack and VIP queries: builds one INAPP entry per id and asks the store in
     * a single suspend call. Null means no client, no ids, a non-OK response or no list, and
     * callers treat null as a failed query.
     */
    private suspend fun queryInAppDetails(productIds: Collection<String>): List<ProductDetails>? {
        val client = billingClient ?: return null
        if (productIds.isEmpty()) return null
        val inappProductList = productIds.map { productId ->
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productId)
                .setProductType(BillingClient.ProductType.INAPP)
                .build()
        }
        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(inappProductList)
            .build()
        val result = client.queryProductDetails(params)
        if (result.billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            return null
        }
        return result.productDetailsList?.filter { it.productType == BillingClient.ProductType.INAPP }
    }

    /**
     * Queries the hint-pack ids (BillingStore.subscriptionProducts, which init fills from
     * buildHintProducts) and stores each result; a failed query clears isIAPsQueried so the next
     * queryProductList tries again.
     */
    suspend fun queryIAPDetails() {
        val details = queryInAppDetails(BillingStore.subscriptionProducts.keys.toList()) ?: run {
            isIAPsQueried = false
            return
        }
        details.forEach { handleIAPDetails(it) }
    }

    /**
     * Same for the VIP ids, from BillingStore.subscriptionDetails, which init fills from
     * buildVipProducts.
     */
    suspend fun queryEntitledDetails() {
        val details = queryInAppDetails(BillingStore.subscriptionDetails.keys.toList()) ?: run {
            isEntitledQueried = false
            return
        }
        details.forEach { handleEntitledDetails(it) }
    }

    /**
     * Settles one-time purchases found by a status query. A purchase holding any VIP id goes to
     * acknowledgeEntitled, which grants VIP even if it was acknowledged before. Any other
     * purchased item is consumed only if it is not yet acknowledged. isPurchase false keeps a
     * failed acknowledgement unreported.
     */
    fun queryIAPsPurchaseStatus(showToast: Boolean) {
        val client = billingClient ?: return

        val params = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.INAPP)
            .build()

        client.queryPurchasesAsync(params) { billingResult, purchases ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                purchases.forEach { purchase ->
                    if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                        if (purchase.products.any { it in BillingStore.subscriptionDetails }) {
                            acknowledgeEntitled(purchase, showToast, false)
                        } else if (!purchase.isAcknowledged) {
                            consumeIAPs(purchase, showToast)
                        }
                    }
                }
            } else {
                // Clearing the flag lets a later queryPurchaseList run.
                isPurchaseUpdates = false
            }
        }
    }

    /**
     * Consumes a hint pack so it can be bought again, then reports the purchase quantity on
     * success, or 0 with the flag false on failure; nothing is reported while billingClient is
     * null.
     */
    private fun consumeIAPs(purchase: Purchase, showToast: Boolean) {
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) {
            return
        }
        val consumeParams = ConsumeParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()
        billingClient?.consumeAsync(consumeParams) { billingResult, _ ->
            val productIds = ArrayList<String>().apply { addAll(purchase.products) }
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                val purchaseCount = purchase.quantity
                GlobalScope.launch(Dispatchers.Main) {
                    this@BillingGooglePlay.callback.grantHintRewards(purchaseCount, showToast, productIds, true)
                }
            } else {
                GlobalScope.launch(Dispatchers.Main) {
                    this@BillingGooglePlay.callback.grantHintRewards(0, showToast, productIds, false)
                }
            }
        }
    }

    /** Non-consumable (VIP) purchases are acknowledged once and then grant VIP. */
    private fun acknowledgeEntitled(purchase: Purchase, showToast: Boolean, isPurchase: Boolean) {
        // Turns VIP on in BillingStore at once and then reports success; the already-acknowledged
        // path and a successful acknowledgement both use it.
        val grant = {
            BillingStore.setVipEnabled(true)
            GlobalScope.launch(Dispatchers.Main) {
                this@BillingGooglePlay.callback.trackVipPurchases(true, purchase.products, showToast, isPurchase, true)
            }
        }
        if (purchase.isAcknowledged) {
            grant()
            return
        }
        val acknowledgeParams = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()
        billingClient?.acknowledgePurchase(acknowledgeParams) { billingResult ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                grant()
            } else if (isPurchase) {
                GlobalScope.launch(Dispatchers.Main) {
                    this@BillingGooglePlay.callback.trackVipPurchases(false, purchase.products, showToast, true, false)
                }
            }
        }
    }

    /**
     * Queries the one subscription product by a fixed id; on failure isSubsQueried is cleared for
     * a later try. While billingClient is null it returns without touching the flag.
     */
    suspend fun querySubsDetails() {
        val client = billingClient ?: return
        val subsProductList = ArrayList<QueryProductDetailsParams.Product>()
        val productDetails = QueryProductDetailsParams.Product.newBuilder()
            .setProductId("pop_sub")
            .setProductType(BillingClient.ProductType.SUBS)
            .build()
        subsProductList.add(productDetails)
        val params =
            QueryProductDetailsParams.newBuilder().setProductList(subsProductList).build()
        val result = client.queryProductDetails(params)
        if (result.billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            isSubsQueried = false
            return
        }
        result.productDetailsList?.forEach { productDetails ->
            if (productDetails.productType == BillingClient.ProductType.SUBS) {
                handleSubsDetails(productDetails)
            }
        }
    }

    /**
     * [retry]: a failed query queues another try of the purchase list.
     */
    fun querySubsPurchaseStatus(showToast: Boolean, retry: Boolean) {
        // The first purchase that handleSubsPurchaseStatus accepts (purchased and already
        // acknowledged) marks the user subscribed, is reported once and ends the callback, so
        // later purchases are not looked at. An unacknowledged purchase is instead acknowledged
        // and reported by acknowledgeSubscription.
        val client = billingClient ?: return

        val params = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.SUBS)
            .build()

        client.queryPurchasesAsync(params) { billingResult, purchases: List<Purchase> ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                for (purchase in purchases) {
                    if (handleSubsPurchaseStatus(purchase, showToast)) {
                        BillingStore.updateSubscribed(true)
                        GlobalScope.launch(Dispatchers.Main) {
                            this@BillingGooglePlay.callback.trackSubscriptions(true, purchase.products, showToast, false, true)
                        }
                        return@queryPurchasesAsync
                    }
                }
                // No active subscription: a pending acknowledgement reports on its own.
                if (purchases.none { it.purchaseState == Purchase.PurchaseState.PURCHASED }) {
                    // Reached when no purchase is PURCHASED, for example an empty list or only
                    // pending ones.
                    BillingStore.updateSubscribed(false)
                    GlobalScope.launch(Dispatchers.Main) {
                        this@BillingGooglePlay.callback.trackSubscriptions(false, listOf(), showToast, false, true)
                    }
                }
            } else {
                // The flag is cleared first so the retry below is not blocked by
                // queryPurchaseList's guard.
                isPurchaseUpdates = false
                if (retry) {
                    queryPurchaseList(false)
                }
            }
        }
    }

    /**
     * The original price is the store price divided by the catalogue discount: 4,990,000 micros at
     * discount 0.5 gives 9,980,000. With no catalogue entry the discount is 1 and both prices
     * match. A product without a one-time offer gets price 0, is not stored, and so can't be
     * bought through launchBilling.
     */
    private fun handleIAPDetails(productDetails: ProductDetails) {
        val priceountMicros =
            productDetails.oneTimePurchaseOfferDetails?.formattedPrice?.ifEmpty { "" } ?: ""
        val productInfo = BillingStore.subscriptionProducts[productDetails.productId]
        val discount = productInfo?.discount ?: 1f
        val priceAmountMicros =
            productDetails.oneTimePurchaseOfferDetails?.priceAmountMicros ?: 0L
        val originPriceAmountMicros = (priceAmountMicros / discount).toLong()
        val product = BillingIAPs(
            productId = productDetails.productId,
            formattedPrice = getFormattedPrice(priceAmountMicros, priceountMicros),
            priceAmountMicros = priceAmountMicros,
            originPrice = originPriceAmountMicros,
            originFormattedPrice = getOriginFormattedPrice(originPriceAmountMicros, priceountMicros),
            discount = discount,
            currencyCode = productDetails.oneTimePurchaseOfferDetails?.priceCurrencyCode ?: "USD",
        )
        if (priceAmountMicros > 0) {
            iapsMap[productDetails.productId] = product
            this.productDetails[productDetails.productId] = productDetails
        }
    }

    /**
     * Works like handleIAPDetails, taking the discount from BillingStore.subscriptionDetails; a
     * product with no one-time offer is skipped outright.
     */
    private fun handleEntitledDetails(productDetails: ProductDetails) {
        val offer = productDetails.oneTimePurchaseOfferDetails ?: return
        val discount = BillingStore.subscriptionDetails[productDetails.productId]?.discount ?: 1f
        val originPriceAmountMicros = (offer.priceAmountMicros / discount).toLong()
        if (offer.priceAmountMicros > 0) {
            entitledMap[productDetails.productId] = BillingEntitled(
                productId = productDetails.productId,
                formattedPrice = getFormattedPrice(offer.priceAmountMicros, offer.formattedPrice),
                priceAmountMicros = offer.priceAmountMicros,
                originPrice = originPriceAmountMicros,
                originFormattedPrice = getOriginFormattedPrice(originPriceAmountMicros, offer.formattedPrice),
                discount = discount,
                currencyCode = offer.priceCurrencyCode,
            )
            this.productDetails[productDetails.productId] = productDetails
        }
    }

    /**
     * Each offer becomes a BillingSubs priced by its first pricing phase and grouped under its
     * base plan id. The discount comes from BillingStore.inAppProducts, which init fills from
     * buildSubscriptionProducts. An offer whose first phase costs 0 micros is left out.
     */
    private fun handleSubsDetails(subsProductDetails: ProductDetails) {
        val offerDetailsList = subsProductDetails.subscriptionOfferDetails ?: return
        offerDetailsList.forEach { offerDetail ->
            if (offerDetail.pricingPhases.pricingPhaseList.isEmpty()) {
                return@forEach
            }
            val pricingPhase = offerDetail.pricingPhases.pricingPhaseList[0]
            val priceountMicros = pricingPhase.formattedPrice
            val priceAmountMicros = pricingPhase.priceAmountMicros
            val discount = BillingStore.inAppProducts[offerDetail.basePlanId]?.discount ?: 1f
            val originPriceAmountMicros = (priceAmountMicros / discount).toLong()
            val product = BillingSubs(
                basePlanId = offerDetail.basePlanId,
                billingPeriod = pricingPhase.billingPeriod,
                formattedPrice = getFormattedPrice(priceAmountMicros, priceountMicros),
                priceAmountMicros = priceAmountMicros,
                originPrice = originPriceAmountMicros,
                originFormattedPrice = getOriginFormattedPrice(originPriceAmountMicros, priceountMicros),
                discount = discount,
                currencyCode = pricingPhase.priceCurrencyCode,
                offerId = offerDetail.offerId,
                offerToken = offerDetail.offerToken
            )
            if (priceAmountMicros > 0) {
                // Appends to the base plan's list, and productDetails is keyed by base plan id, so
                // launchBilling takes the base plan id as productId for a subscription.
                subsOffersMap[offerDetail.basePlanId] = subsOffersMap[offerDetail.basePlanId].orEmpty() + product
                productDetails[offerDetail.basePlanId] = subsProductDetails
            }
        }
    }

    /**
     * True only for a purchased, already acknowledged subscription. An unacknowledged one is sent
     * for acknowledgement and counts as false here, as do pending and all other states.
     */
    private fun handleSubsPurchaseStatus(
        purchase: Purchase,
        showToast: Boolean,
    ): Boolean {
        return when (purchase.purchaseState) {
            Purchase.PurchaseState.PURCHASED -> {
                if (!purchase.isAcknowledged) {
                    acknowledgeSubscription(purchase, showToast)
                    false
                } else {
                    true
                }
            }

            Purchase.PurchaseState.PENDING, Purchase.PurchaseState.UNSPECIFIED_STATE -> {
                false
            }

            else -> {
                false
            }
        }
    }

    /**
     * Reports the outcome whether or not the acknowledgement succeeds; on success the user is
     * marked subscribed before the report.
     */
    private fun acknowledgeSubscription(purchase: Purchase, showToast: Boolean) {
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) {
            return
        }
        val acknowledgeParams = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()
        billingClient?.acknowledgePurchase(acknowledgeParams) { billingResult ->
            val success = billingResult.responseCode == BillingClient.BillingResponseCode.OK
            if (success) {
                BillingStore.updateSubscribed(true)
            }
            GlobalScope.launch(Dispatchers.Main) {
                this@BillingGooglePlay.callback.trackSubscriptions(success, purchase.products, showToast, true, success)
            }
        }
    }

    /**
     * Clears the queried flags and the retry counter and cancels the three jobs, so a later
     * queryProducts or queryPurchaseList starts over.
     */
    override fun destroy() {
        isIAPsQueried = false
        isSubsQueried = false
        isEntitledQueried = false
        isPurchaseUpdates = false
        queryPurchaseTimes = 0
        queryProductJob?.cancel()
        queryPurchaseJob?.cancel()
        queryStatusJob?.cancel()
    }

    /**
     * The products' catalogue prices stand until the store answers, so the pages show prices
     * without a connection; they are never an entitlement.
     */
    override fun init(callback: ProductCallback) {
        // Set before the client is built, so no purchase update can reach an unset callback.
        this.callback = callback
        // Fills BillingStore's three catalogues (hint packs, subscription plans, VIP products);
        // the details queries read their ids and discounts.
        BillingStore.updateSubscriptionProducts(callback.buildHintProducts())
        BillingStore.updateInAppProducts(callback.buildSubscriptionProducts())
        BillingStore.updateSubscriptionDetails(callback.buildVipProducts())

        // The client is only built here; launchBilling connects it through BillingConnectionHelper
        // before starting a flow.
        billingClient = BillingClient.newBuilder(context)
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases(
                PendingPurchasesParams.newBuilder()
                    .enableOneTimeProducts()
                    .enablePrepaidPlans()
                    .build()
            )
            .build()
    }

    /**
     * Goods are hint packs, or VIP when the id is a VIP product; Subs buys the base plan
     * [productId], with [offerToken] or else its first offer. A product the store has not
     * returned can't be bought, and nothing happens.
     */
    override fun launchBilling(productId: String, listener: BillingListener, offerToken: String?) {
        // Starts any missing product query but doesn't wait for it, so on a first call the details
        // may be absent and the method returns without buying.
        queryProducts(false)
        val details = productDetails[productId] ?: return
        val activity = AppContextHolder.activity ?: return
        // Set before the flow so purchasesUpdatedListener settles the result as this kind: Goods
        // with a VIP id becomes IAP, other Goods becomes IAPS.
        tradeType = when (listener) {
            BillingListener.Goods ->
                if (productId in BillingStore.subscriptionDetails) BillingTradeType.IAP else BillingTradeType.IAPS
            BillingListener.Subs -> BillingTradeType.SUBS
        }
        val productDetailsParams = if (tradeType == BillingTradeType.SUBS) {
            val offers = subsOffersMap[productId].orEmpty()
            // With entries [base (no offer id), offer A, offer B] and no token given, offer A's
            // token is used; with only the base entry, the base token; with no entries, nothing is
            // bought.
            val token = offerToken
                ?: offers.firstOrNull { !it.offerId.isNullOrEmpty() }?.offerToken
                ?: offers.firstOrNull()?.offerToken
                ?: return
            BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(details)
                .setOfferToken(token)
                .build()
        } else {
            BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(details)
                .build()
        }

        // The connection is awaited in a coroutine on the main dispatcher, and the flow starts
        // only after it succeeds.
        GlobalScope.launch(Dispatchers.Main) {
            val client = billingClient ?: return@launch
            // Without a connection the flow can't start, and nothing is bought.
            if (runCatching { BillingConnectionHelper.connectAndAwait(client) }.isFailure) return@launch
            val flowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(listOf(productDetailsParams))
                .build()
            client.launchBillingFlow(activity, flowParams)
        }
    }

    override fun queryBillingStatus(forceRefresh: Boolean) {
        // forceRefresh is passed on to BillingRefreshCoroutine; the job is kept so destroy can
        // cancel it.
        queryStatusJob = GlobalScope.launch(Dispatchers.Main, block = BillingRefreshCoroutine(this, forceRefresh, 0))
    }

    /** [forceRefresh] queries the products again even when they were queried before. */
    override fun queryProducts(forceRefresh: Boolean) {
        // Clearing the flags makes queryProductList query all three kinds again; the purchase list
        // is then re-queried with the retry counter reset, unless isPurchaseUpdates is set.
        if (forceRefresh) {
            isIAPsQueried = false
            isSubsQueried = false
            isEntitledQueried = false
        }
        queryProductList()
        queryPurchaseList(true)
    }

}
