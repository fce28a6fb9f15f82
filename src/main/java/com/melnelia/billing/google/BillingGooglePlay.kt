package com.melnelia.billingGooglePlay

import android.app.Activity
import android.content.Context
import androidx.annotation.Keep
import billing.BillingCallback
import billing.BillingService
import billing.BillingState
import billing.ProductInfo
import billing.ProductType
import billing.SubsInfo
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
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.math.RoundingMode

@Keep
class BillingGooglePlay : BillingService {

    lateinit var callback: BillingCallback

    var billingClient: BillingClient? = null

    private val iapsProducts: MutableMap<String, ProductDetails> = mutableMapOf()

    var subsProductDetails: ProductDetails? = null

    var subsPurchase: Purchase? = null

    val iapsMap: MutableMap<String, ProductInfo> = mutableMapOf()

    val subsMap: MutableMap<String, SubsInfo> = mutableMapOf()

    val defaultIAPMap: MutableMap<String, ProductInfo> = mutableMapOf()

    val defaultSubsMap: MutableMap<String, SubsInfo> = mutableMapOf()

    @Volatile
    var isPurchaseUpdates: Boolean = false

    @Volatile
    var isIAPsQueried: Boolean = false

    @Volatile
    var isSubsQueried: Boolean = false

    @Volatile
    var queryPurchaseTimes: Int = 0

    private val queryPurchaseMaxTimes = 3

    var isPurchaseGoods: Boolean = true

    private var queryPurchaseJob: Job? = null

    var subsProductId: String = ""

    private val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, purchases ->
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (purchase in purchases) {
                if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) {
                    continue
                }
                if (isPurchaseGoods) {
                    consumeIAPs(purchase, true)
                } else {
                    acknowledgeSubscription(purchase, false)
                }
            }
        }
    }

    private fun queryProductList() {
        if (isIAPsQueried && isSubsQueried) {
            return
        }
        GlobalScope.launch(Dispatchers.Main) {
            queryIAPDetails()
            querySubsDetails()
        }
    }

    fun queryPurchaseList(autoQuery: Boolean) {
        if (isPurchaseUpdates) {
            return
        }
        if (autoQuery) {
            queryPurchaseTimes = 0
            queryPurchaseJob?.cancel()
            queryPurchaseJob = GlobalScope.launch {
                queryIAPsPurchaseStatus()
                querySubsPurchaseStatus(false)
            }
        } else {
            // Retries are limited to queryPurchaseMaxTimes attempts
            if (queryPurchaseTimes++ < queryPurchaseMaxTimes) {
                queryPurchaseJob = GlobalScope.launch {
                    querySubsPurchaseStatus(false)
                }
            }
        }
    }

    suspend fun queryIAPDetails() {
        val client = billingClient ?: return
        val inappProductList = ArrayList<QueryProductDetailsParams.Product>()

        for (productId in defaultIAPMap.keys) {
            val product = QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productId)
                .setProductType(BillingClient.ProductType.INAPP)
                .build()
            inappProductList.add(product)
        }

        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(inappProductList)
            .build()

        val result = client.queryProductDetails(params)

        if (result.billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            isIAPsQueried = false
            return
        }

        result.productDetailsList?.forEach { productDetails ->
            if (productDetails.productType == BillingClient.ProductType.INAPP) {
                handleIAPDetails(productDetails)
            }
        }
    }

    fun queryIAPsPurchaseStatus() {
        val client = billingClient ?: return

        val params = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.INAPP)
            .build()

        client.queryPurchasesAsync(params) { billingResult, purchases ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                purchases.forEach { purchase ->
                    if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                        if (!purchase.isAcknowledged) {
                            consumeIAPs(purchase, false)
                        }
                    }
                }
            } else {
                isPurchaseUpdates = false
            }
        }
    }

    private fun consumeIAPs(purchase: Purchase, callback: Boolean) {
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) {
            return
        }
        val consumeParams = ConsumeParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()
        billingClient?.consumeAsync(consumeParams) { billingResult, _ ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                val purchaseCount = purchase.quantity
                val productIds = ArrayList<String>().apply { addAll(purchase.products) }
                GlobalScope.launch(Dispatchers.Main) {
                    this@BillingGooglePlay.callback.onConsumeSuccess(purchaseCount, productIds, callback)
                }
            } else {
                GlobalScope.launch(Dispatchers.Main) {
                    this@BillingGooglePlay.callback.onConsumeFailure(callback)
                }
            }
        }
    }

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

    fun querySubsPurchaseStatus(callback: Boolean) {
        val client = billingClient ?: return

        val params = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.SUBS)
            .build()

        client.queryPurchasesAsync(params) { billingResult, purchases: List<Purchase> ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                if (purchases.isEmpty()) {
                    BillingState.isSubscribed = false
                    GlobalScope.launch(Dispatchers.Main) {
                        this@BillingGooglePlay.callback.onSubsStatusUpdated(callback)
                    }
                    return@queryPurchasesAsync
                }

                for (purchase in purchases) {
                    if (handleSubsPurchaseStatus(purchase, callback)) {
                        subsPurchase = purchase
                        BillingState.isSubscribed = true
                        GlobalScope.launch(Dispatchers.Main) {
                            this@BillingGooglePlay.callback.onSubsStatusUpdated(callback)
                        }
                        break
                    }
                }
            } else {
                isPurchaseUpdates = false
                if (!callback) {
                    queryPurchaseList(false)
                }
            }
        }
    }

    private fun handleIAPDetails(productDetails: ProductDetails) {
        val priceountMicros =
            productDetails.oneTimePurchaseOfferDetails?.formattedPrice?.ifEmpty { "" } ?: ""
        val productInfo = defaultIAPMap[productDetails.productId]
        val discount = productInfo?.discount ?: 1f
        val priceAmountMicros =
            productDetails.oneTimePurchaseOfferDetails?.priceAmountMicros ?: 0L
        val originPriceAmountMicros = (priceAmountMicros / discount).toLong()
        val product = ProductInfo(
            productId = productDetails.productId,
            formattedPrice = getFormattedPrice(priceAmountMicros, priceountMicros),
            priceAmountMicros = priceAmountMicros,
            originPriceAmountMicros = originPriceAmountMicros,
            originFormattedPrice = getOriginFormattedPrice(originPriceAmountMicros, priceountMicros),
            discount = discount,
            offerToken = ""
        )
        if (priceAmountMicros > 0) {
            iapsMap[productDetails.productId] = product
            iapsProducts[productDetails.productId] = productDetails
        }
    }

    private fun handleSubsDetails(subsProductDetails: ProductDetails) {
        val offerDetailsList = subsProductDetails.subscriptionOfferDetails ?: return
        this.subsProductDetails = subsProductDetails
        offerDetailsList.forEach { offerDetail ->
            if (offerDetail.pricingPhases.pricingPhaseList.isEmpty()) {
                return@forEach
            }
            val pricingPhase = offerDetail.pricingPhases.pricingPhaseList[0]
            val priceountMicros = pricingPhase.formattedPrice
            val priceAmountMicros = pricingPhase.priceAmountMicros
            val discount = defaultSubsMap[offerDetail.basePlanId]?.discount ?: 1f
            val originPriceAmountMicros = (priceAmountMicros / discount).toLong()
            val product = SubsInfo(
                basePlanId = offerDetail.basePlanId,
                billingPeriod = pricingPhase.billingPeriod,
                formattedPrice = getFormattedPrice(priceAmountMicros, priceountMicros),
                priceAmountMicros = priceAmountMicros,
                originPriceAmountMicros = originPriceAmountMicros,
                originFormattedPrice = getOriginFormattedPrice(originPriceAmountMicros, priceountMicros),
                discount = discount,
                offerToken = offerDetail.offerToken
            )
            if (priceAmountMicros > 0) {
                subsMap[offerDetail.basePlanId] = product
            }
        }
    }

    private fun handleSubsPurchaseStatus(
        purchase: Purchase,
        callback: Boolean,
    ): Boolean {
        return when (purchase.purchaseState) {
            Purchase.PurchaseState.PURCHASED -> {
                if (!purchase.isAcknowledged) {
                    acknowledgeSubscription(purchase, callback)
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

    private fun acknowledgeSubscription(purchase: Purchase, callback: Boolean) {
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) {
            return
        }
        val acknowledgeParams = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()
        billingClient?.acknowledgePurchase(acknowledgeParams) { billingResult ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                subsPurchase = purchase
                BillingState.isSubscribed = true
            }
            GlobalScope.launch(Dispatchers.Main) {
                this@BillingGooglePlay.callback.onSubsStatusUpdated(callback)
            }
        }
    }

    override fun destroy() {
        isIAPsQueried = false
        isSubsQueried = false
        isPurchaseUpdates = false
        queryPurchaseTimes = 0
    }

    fun extractPrice(input: String): Double? {
        val priceRegex = "(?<!\\d)\\$?([\\d.]+)(?!\\d)".toRegex()
        val matchResult = priceRegex.find(input)

        return matchResult?.groupValues?.get(1)?.toDoubleOrNull()
    }

    fun getFormattedPrice(price: Long, format: String?): String {
        val formattedPrice = if (format.isNullOrBlank()) {
            val priceInCurrency = BigDecimal.valueOf(price, 6)
            priceInCurrency.setScale(2, RoundingMode.HALF_UP).toString()
        } else {
            format
        }
        return formattedPrice
    }

    fun getOriginFormattedPrice(originPrice: Long, format: String?): String {
        val priceInCurrency = BigDecimal.valueOf(originPrice, 6)
        val bigDecimal = priceInCurrency.setScale(2, RoundingMode.HALF_UP)
        // Keeps everything up to the last character that is neither a digit nor a dot
        val currencySymbol = format?.let {
            val indexNumOrDot = it.indexOfLast { char -> !char.isDigit() && char != '.' }
            if (indexNumOrDot != -1 && indexNumOrDot + 1 <= it.lastIndex) {
                it.substring(0, indexNumOrDot + 1)
            } else {
                ""
            }
        } ?: ""
        return "$currencySymbol$bigDecimal"
    }

    override fun init(context: Context, callback: BillingCallback) {
        this.callback = callback
        val result = mutableMapOf<String, ProductInfo>()

        result["pop_10_hint"] = ProductInfo(
            productId = "pop_10_hint",
            formattedPrice = "$0.99",
            priceAmountMicros = 99 * 10_000L,
            originPriceAmountMicros = (99 * 10_000L / 1.0f).toLong(),
            originFormattedPrice = "$" + (99 * 10_000L / 1.0f).toLong() / 1_000_000f,
            discount = 1.0f,
            offerToken = ""
        )

        result["pop_25_hint"] = ProductInfo(
            productId = "pop_25_hint",
            formattedPrice = "$1.99",
            priceAmountMicros = 199 * 10_000L,
            originPriceAmountMicros = (199 * 10_000L / 1.0f).toLong(),
            originFormattedPrice = "$" + (199 * 10_000L / 1.0f).toLong() / 1_000_000f,
            discount = 1.0f,
            offerToken = ""
        )

        result["pop_100_hint"] = ProductInfo(
            productId = "pop_100_hint",
            formattedPrice = "$5.99",
            priceAmountMicros = 599 * 10_000L,
            originPriceAmountMicros = (599 * 10_000L / 0.5f).toLong(),
            originFormattedPrice = "$" + (599 * 10_000L / 0.5f).toLong() / 1_000_000f,
            discount = 0.5f,
            offerToken = ""
        )

        result["pop_250_hint"] = ProductInfo(
            productId = "pop_250_hint",
            formattedPrice = "$9.99",
            priceAmountMicros = 999 * 10_000L,
            originPriceAmountMicros = (999 * 10_000L / 0.39f).toLong(),
            originFormattedPrice = "$" + (999 * 10_000L / 0.39f).toLong() / 1_000_000f,
            discount = 0.39f,
            offerToken = ""
        )

        defaultIAPMap.clear()
        for (product in result.values) {
            val originFormattedPrice = getOriginFormattedPrice(
                originPrice = product.originPriceAmountMicros,
                format = product.formattedPrice
            )
            defaultIAPMap[product.productId] = ProductInfo(
                productId = product.productId,
                formattedPrice = product.formattedPrice,
                priceAmountMicros = product.priceAmountMicros,
                originPriceAmountMicros = product.originPriceAmountMicros,
                originFormattedPrice = originFormattedPrice,
                discount = product.discount,
                offerToken = product.offerToken
            )
        }
        BillingState.iapProducts.clear()
        BillingState.iapProducts.putAll(defaultIAPMap)

        val subsList = mutableMapOf<String, SubsInfo>()

        subsList["pop-sub-week"] = SubsInfo(
            basePlanId = "pop-sub-week",
            billingPeriod = "P1W",
            formattedPrice = "$4.99",
            priceAmountMicros = 499 * 10_000L,
            originPriceAmountMicros = (499 * 10_000L / 1.0f).toLong(),
            originFormattedPrice = "$" + (499 * 10_000L / 1.0f).toLong() / 1_000_000f,
            discount = 1.0f,
            offerToken = ""
        )

        subsList["pop-sub-month"] = SubsInfo(
            basePlanId = "pop-sub-month",
            billingPeriod = "P1M",
            formattedPrice = "$9.99",
            priceAmountMicros = 999 * 10_000L,
            originPriceAmountMicros = (999 * 10_000L / 0.5f).toLong(),
            originFormattedPrice = "$" + (999 * 10_000L / 0.5f).toLong() / 1_000_000f,
            discount = 0.5f,
            offerToken = ""
        )

        subsList["pop-sub-year"] = SubsInfo(
            basePlanId = "pop-sub-year",
            billingPeriod = "P1Y",
            formattedPrice = "$49.99",
            priceAmountMicros = 4999 * 10_000L,
            originPriceAmountMicros = (4999 * 10_000L / 0.2f).toLong(),
            originFormattedPrice = "$" + (4999 * 10_000L / 0.2f).toLong() / 1_000_000f,
            discount = 0.2f,
            offerToken = ""
        )

        defaultSubsMap.clear()
        for (sub in subsList.values) {
            val originFormattedPrice = getOriginFormattedPrice(
                originPrice = sub.originPriceAmountMicros,
                format = sub.formattedPrice
            )
            defaultSubsMap[sub.basePlanId] = SubsInfo(
                basePlanId = sub.basePlanId,
                billingPeriod = sub.billingPeriod,
                formattedPrice = sub.formattedPrice,
                priceAmountMicros = sub.priceAmountMicros,
                originPriceAmountMicros = sub.originPriceAmountMicros,
                originFormattedPrice = originFormattedPrice,
                discount = sub.discount,
                offerToken = sub.offerToken
            )
        }

        BillingState.subsProducts.clear()
        BillingState.subsProducts.putAll(defaultSubsMap)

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

    override fun launchBilling(
        activity: Activity,
        productId: String,
        type: ProductType,
    ) {
        queryProducts()
        val goods = type == ProductType.Goods
        isPurchaseGoods = goods

        val productDetails = if (goods) {
            iapsProducts[productId]
        } else {
            subsProductId = productId
            subsMap[productId]
        } ?: return

        GlobalScope.launch(Dispatchers.Main) {
            val client = billingClient ?: return@launch
            // Goods carry their ProductDetails, subscriptions carry the offer of the queried subscription
            val productDetailsParams = if (productDetails is ProductDetails) {
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetails)
                    .build()
            } else {
                val details = subsProductDetails ?: return@launch
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(details)
                    .setOfferToken((productDetails as SubsInfo).offerToken)
                    .build()
            }
            val flowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(listOf(productDetailsParams))
                .build()
            client.launchBillingFlow(activity, flowParams)
        }
    }

    override fun queryBillingStatus(callback: Boolean) {
        GlobalScope.launch(Dispatchers.Main) {
            querySubsPurchaseStatus(callback)
        }
    }

    override fun queryProducts() {
        queryProductList()
        queryPurchaseList(true)
    }

}
