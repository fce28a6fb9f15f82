package app.premium.ui

import app.analytics.AnalyticsEvents
import app.billing.model.BillingListener
import app.billing.model.BillingStore
import app.compose.HintsPrefs
import app.env.InstallInfo
import app.share.MessagePoster
import app.ui.state.UiStateViewModel
import config.ProductKeys
import debug.DebugLog
import purchase.PurchaseType

class StoreViewModel : UiStateViewModel<PremiumUiState>() {

    /**
     * Prices come from two separate product maps, so either flow changing has to recompute every
     * price.
     */
    init {
        launchInViewModel {
            BillingStore.inAppProductsState.collect {
                loadPriceTiers()
            }
        }

        launchInViewModel {
            BillingStore.subscriptionProductsState.collect {
                loadPriceTiers()
            }
        }

        launchInViewModel {
            HintsPrefs.analyticsSender.collect { tips ->
                setUiState {
                    copy(tipsNum = tips)
                }
            }
        }
    }

    override fun createInitialState(): PremiumUiState =
        PremiumUiState(0, FactoryWrapper.Monthly, "", "", "", "", "", "", "")

    /**
     * A product missing from its map gets an empty price string rather than failing, so the UI can
     * show before billing data arrives.
     */
    fun loadPriceTiers() {
        val subscriptions = BillingStore.inAppProducts.toMap()
        ProductKeys.prepare()
        val weeklyProduct = subscriptions["pop-sub-week"]
        ProductKeys.prepare()
        val monthlyProduct = subscriptions["pop-sub-month"]
        ProductKeys.prepare()
        val yearlyProduct = subscriptions["pop-sub-year"]

        val hintProducts = BillingStore.subscriptionProducts.toMap()
        ProductKeys.prepare()
        val s1 = hintProducts["pop_10_hint"]
        ProductKeys.prepare()
        val s2 = hintProducts["pop_25_hint"]
        ProductKeys.prepare()
        val s3 = hintProducts["pop_100_hint"]
        ProductKeys.prepare()
        val s4 = hintProducts["pop_250_hint"]

        setUiState {
            copy(
                weeklyPrice = weeklyProduct?.formattedPrice ?: "",
                monthlyPrice = monthlyProduct?.formattedPrice ?: "",
                yearlyPrice = yearlyProduct?.formattedPrice ?: "",
                hint10Price = s1?.formattedPrice ?: "",
                hint25Price = s2?.formattedPrice ?: "",
                hint100Price = s3?.formattedPrice ?: "",
                hint250Price = s4?.formattedPrice ?: ""
            )
        }
    }

    fun onIntent(intent: SubscribeBase) {
        when (intent) {
            is BannerCallbacks -> {
                loadPriceTiers()
                // Cached prices are shown first; when the query's results arrive, the collectors
                // in init run this again.
                BillingStore.billingClient?.queryProducts(true)
            }

            is IntentSubscribe -> {
                val priceTier = intent.priceTier
                BillingStore.launchPurchase(priceTier.priceSkuId, BillingListener.Goods)
                val product = priceTier.priceSkuId
                val params = LinkedHashMap<String, Any>()
                params["content_information"] = product
                AnalyticsEvents.logEvent("store_press_purchase", params)
                // With the purchase debug flag the purchase is granted locally
                if (DebugLog.debugPurchase) {
                    PurchaseType.Buy.productType = priceTier.productType
                    HintsPrefs.recordBuy()
                    MessagePoster.showTextMessage("测试模式：购买成功")
                }
            }

            is PriceTierSwitch -> {
                setUiState {
                    copy(selectedType = intent.priceTier.type)
                }
                val productId = intent.priceTier.priceSkuId
                // Only a product already cached is logged; otherwise the click just changes the
                // selection.
                val product = BillingStore.inAppProducts.toMap()[productId]
                if (product != null) {
                    val currency = product.currencyCode
                    // The price is in micros, so 4990000 becomes 4.99.
                    val value = product.priceAmountMicros.toDouble() / 1000000L
                    val params = LinkedHashMap<String, Any>()
                    params["content_information"] = productId
                    params["currency"] = currency
                    params["value"] = value
                    AnalyticsEvents.logEvent("subscription_click", params)
                }
            }

            is SubIntentSubscribe -> {
                // Buys the tier held in state, which is Monthly until a PriceTierSwitch changes
                // it.
                BillingStore.launchPurchase(uiState.state.value.selectedType.productId, BillingListener.Subs)
                // In debug mode the subscription is granted locally
                if (InstallInfo.isDebug() || DebugLog.debugPurchase) {
                    BillingStore.setSubscribed(true)
                    MessagePoster.showTextMessage("测试模式：订阅成功")
                }
            }
        }
    }
}
