/*
 * Holds the store screen's state: formatted prices for three subscription tiers and four hint
 * packs, the selected tier and the user's hint count. Three coroutines started at construction
 * keep it current: two recompute every price whenever either product list in BillingStore emits,
 * and the third copies each hint count emitted by HintsPrefs.analyticsSender. onIntent turns user
 * actions into billing calls and analytics events: refreshing prices, buying a hint pack,
 * selecting a tier, and subscribing to the selected tier.
 */
package app.premium.ui

import app.billing.model.BillingListener
import app.billing.model.BillingStore
import app.compose.HintsPrefs
import app.env.EnvConfig
import app.share.MessagePoster
import app.ui.state.UiStateViewModel
import debug.DebugLog
import app.reward.GainType
import ui.animation.bounce.Analytics

class StoreViewModel : UiStateViewModel<PremiumUiState>() {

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
                updateUiState {
                    copy(tipsNum = tips)
                }
            }
        }
    }

    /**
     * Starts with 0 hints, Monthly selected and all seven prices empty, so prices show blank until
     * the first product list arrives.
     */
    override fun createInitialState(): PremiumUiState =
        PremiumUiState(0, ItemScope.Monthly, "", "", "", "", "", "", "")

    /**
     * A product missing from its map gives an empty price rather than null, so calling this before
     * products load just leaves those prices blank.
     */
    fun loadPriceTiers() {
        val subscriptions = BillingStore.inAppProducts.toMap()
        val weeklyProduct = subscriptions["pop-sub-week"]
        val monthlyProduct = subscriptions["pop-sub-month"]
        val yearlyProduct = subscriptions["pop-sub-year"]

        val hintProducts = BillingStore.subscriptionProducts.toMap()
        val s1 = hintProducts["pop_10_hint"]
        val s2 = hintProducts["pop_25_hint"]
        val s3 = hintProducts["pop_100_hint"]
        val s4 = hintProducts["pop_250_hint"]

        // All seven prices go into one state update, so a single call never leaves old and new
        // prices mixed.
        updateUiState {
            copy(
                weeklyPrice = weeklyProduct?.formattedPrice ?: "",
                monthlyPrice = monthlyProduct?.formattedPrice ?: "",
                yearlyPrice = yearlyProduct?.formattedPrice ?: "",
                productPrice1 = s1?.formattedPrice ?: "",
                productPrice2 = s2?.formattedPrice ?: "",
                productPrice3 = s3?.formattedPrice ?: "",
                productPrice4 = s4?.formattedPrice ?: ""
            )
        }
    }

    fun onIntent(intent: SubscribeBase) {
        when (intent) {
            BannerCallbacks -> {
                // Shows cached prices at once, then asks the billing client to query again; fresh
                // results come back through the init collectors, which call loadPriceTiers again.
                // If billingClient is null, only the cached prices are shown.
                loadPriceTiers()
                BillingStore.billingClient?.queryProducts(true)
            }

            is BuyProduct -> {
                val priceTier = intent.type
                // The purchase is launched before the event is logged, and the event records only
                // the SKU ID under content_information.
                BillingStore.launchPurchase(priceTier.priceSkuId, BillingListener.Goods)
                val product = priceTier.priceSkuId
                val params = LinkedHashMap<String, Any>()
                params["content_information"] = product
                Analytics.logEvent("store_press_purchase", params)
                // With the purchase debug flag the purchase is granted locally
                if (DebugLog.debugPurchase) {
                    // This runs after launchPurchase, so under the debug flag the store purchase
                    // flow is started and the hints are also granted here.
                    GainType.Buy.count = priceTier.amount
                    HintsPrefs.gainBuyTips()
                    MessagePoster.showTextMessage("测试模式：购买成功")
                }
            }

            is SelectedSubscribe -> {
                // The selection is stored before the lookup, so it changes even when the product
                // is not loaded; the click event is only logged when the product is found.
                updateUiState {
                    copy(selectedType = intent.type)
                }
                val productId = intent.type.productId
                val product = BillingStore.inAppProducts.toMap()[productId]
                if (product != null) {
                    val currency = product.currencyCode
                    // Micros become currency units, for example 4990000 gives 4.99.
                    val value = product.priceAmountMicros.toDouble() / 1000000L
                    val params = LinkedHashMap<String, Any>()
                    params["content_information"] = productId
                    params["currency"] = currency
                    params["value"] = value
                    Analytics.logEvent("subscription_click", params)
                }
            }

            SubIntentSubscribe -> {
                // Buys the tier held in state, which is Monthly until a SelectedSubscribe changes
                // it.
                BillingStore.launchPurchase(uiState.value.selectedType.productId, BillingListener.Subs)
                // In debug mode the subscription is granted locally
                if (EnvConfig.current().isDebug || DebugLog.debugPurchase) {
                    BillingStore.updateSubscribed(true)
                    MessagePoster.showTextMessage("测试模式：订阅成功")
                }
            }
        }
    }
}
