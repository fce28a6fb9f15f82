/*
 * Implements the billing ProductCallback. It supplies fixed catalogs of subscription, hint-pack
 * and VIP products, and it reacts to purchase results by logging analytics, posting status
 * messages and granting hints. The build methods return insertion-ordered maps keyed through
 * resolveProductId. grantHintRewards compares skus against those same ids to find pack sizes, so
 * an id changed in one place must change in both. The track and grant methods look up prices in
 * BillingStore maps, convert micros to currency units and send them to analytics. They share state
 * through BillingStore, WinterSettings, VipPreferences and HintsPrefs rather than fields of their
 * own.
 */
package app.purchase

import app.share.MessagePoster

import ui.animation.bounce.Analytics

import app.billing.model.BillingStore
import app.billing.model.BillingSubs
import app.billing.model.BillingEntitled
import app.billing.model.BillingIAPs
import app.billing.model.ProductCallback

import app.resources2.AppResources

import app.analytics.AnalyticsEvents

import app.settings.toggle.WinterSettings

import app.premium.ui.VipPreferences
import app.premium.ui.PlanType

import kotlinx.coroutines.flow.MutableSharedFlow

import app.compose.HintsPrefs

import app.reward.GainType

/**
 * Holds no fields, so every call works only on the shared singletons it touches.
 */
class PurchaseTracker : ProductCallback {

    /**
     * Runs three independent steps: outcome handling when isPurchase is true, a status message
     * when showToast is set and the stored plan is SUBSCRIBE, and hint reporting whenever
     * isSuccess holds, even when isPurchase is false.
     */
    override fun trackSubscriptions(
        isActive: Boolean, skus: List<String>, showToast: Boolean, isPurchase: Boolean, isSuccess: Boolean
    ) {
        val strings = AppResources
        if (isPurchase) {
            if (isSuccess) {
                // Skus missing from inAppProducts are skipped silently, but the success message is
                // still posted once after the loop, even for an empty list.
                skus.forEach { sku ->
                    (BillingStore.inAppProducts.toMap()[sku])?.let { product ->
                        val currency = product.currencyCode
                        val priceMicros = product.priceAmountMicros
                        // Micros are millionths of a currency unit, so 4_990_000 becomes 4.99.
                        val value = priceMicros / 1_000_000.0
                        // The store entry count is read from storage on first use.
                        if (WinterSettings.cachedShadowArea == -1) {
                            WinterSettings.cachedShadowArea =
                                WinterSettings.getSettingsStore().getInt("winter_color_into_store_count", 0)
                        }
                        Analytics.logEvent(
                            "subscription_success",
                            mapOf(
                                "content_information" to sku,
                                "quantity" to WinterSettings.cachedShadowArea,
                                "currency" to currency,
                                "value" to value
                            )
                        )
                        // Catching here means a failure in this call does not stop the loop for
                        // the remaining skus.
                        try {
                            Analytics.logPurchaseValue(value, currency)
                        } catch (e: Throwable) {
                            // Reporting failures are ignored.
                        }
                    }
                }
                MessagePoster.showResourceMessage(strings.subscribeSuccess)
            } else {
                MessagePoster.showResourceMessage(strings.subscribeFailed)
            }
        }
        // The active or inactive message depends on isActive, not on isSuccess, so it can follow a
        // failed purchase message.
        if (showToast && VipPreferences.getState() == PlanType.SUBSCRIBE) {
            if (isActive) {
                MessagePoster.showResourceMessage(strings.subscribeActive)
            } else {
                MessagePoster.showResourceMessage(strings.subscribeInactive)
            }
        }
        if (isSuccess) HintsPrefs.reportPayedTips()
    }

    /**
     * Each originPrice is priceAmountMicros divided by discount, so a smaller discount yields a
     * larger crossed-out price. For the month plan, 9_990_000 / 0.5f gives 19_980_000 micros,
     * formatted as $19.98. Entries come out in the order week, month, year.
     */
    override fun buildSubscriptionProducts(): LinkedHashMap<String, BillingSubs> {
        val server = LinkedHashMap<String, BillingSubs>()
        // A discount of 1f leaves originPrice equal to the price, 4_990_000 micros.
        server[resolveProductId("pop-sub-week")] = BillingSubs(
            basePlanId = "pop-sub-week",
            billingPeriod = "P1W",
            formattedPrice = "$4.99",
            priceAmountMicros = 4_990_000L,
            originPrice = (4_990_000L / 1f).toLong(),
            originFormattedPrice = "$${((4_990_000L / 1f).toLong()) / 1_000_000f}",
            discount = 1f
        )
        server[resolveProductId("pop-sub-month")] = BillingSubs(
            basePlanId = "pop-sub-month",
            billingPeriod = "P1M",
            formattedPrice = "$9.99",
            priceAmountMicros = 9_990_000L,
            originPrice = (9_990_000L / 0.5f).toLong(),
            originFormattedPrice = "$${((9_990_000L / 0.5f).toLong()) / 1_000_000f}",
            discount = 0.5f
        )
        server[resolveProductId("pop-sub-year")] = BillingSubs(
            basePlanId = "pop-sub-year",
            billingPeriod = "P1Y",
            formattedPrice = "$49.99",
            priceAmountMicros = 49_990_000L,
            originPrice = (49_990_000L / 0.2f).toLong(),
            originFormattedPrice = "$${((49_990_000L / 0.2f).toLong()) / 1_000_000f}",
            discount = 0.2f
        )
        return server
    }

    /**
     * Follows the same three steps as trackSubscriptions with VIP strings and the VIP plan state.
     * Prices come from BillingStore.subscriptionDetails, and both analytics calls run without a
     * try block, so an exception from either leaves the method before the success message is
     * posted.
     */
    override fun trackVipPurchases(
        isActive: Boolean, skus: List<String>, showToast: Boolean, isPurchase: Boolean, isSuccess: Boolean
    ) {
        val strings = AppResources
        if (isPurchase) {
            if (isSuccess) {
                skus.forEach { sku ->
                    (BillingStore.subscriptionDetails.toMap()[sku])?.also { product ->
                        val currency = product.currencyCode
                        val priceMicros = product.priceAmountMicros
                        AnalyticsEvents.logStorePurchase(sku, currency, priceMicros / 1_000_000.0)
                        Analytics.logPurchaseValue(priceMicros / 1_000_000.0, currency)
                    }
                }
                MessagePoster.showResourceMessage(strings.purchaseSuccess)
            } else {
                MessagePoster.showResourceMessage(strings.purchaseFailed)
            }
        }
        if (showToast && VipPreferences.getState() == PlanType.VIP) {
            if (isActive) {
                MessagePoster.showResourceMessage(strings.vipActive)
            } else {
                MessagePoster.showResourceMessage(strings.vipInactive)
            }
        }
        if (isSuccess) HintsPrefs.reportPayedTips()
    }

    /**
     * Keys must match the ids grantHintRewards compares against, since a sku yields hints only
     * when it equals one of these five keys.
     */
    override fun buildHintProducts(): LinkedHashMap<String, BillingIAPs> {
        val hints = LinkedHashMap<String, BillingIAPs>()
        hints[resolveProductId("pop_10_hint")] = BillingIAPs(
            productId = "pop_10_hint",
            formattedPrice = "$0.99",
            priceAmountMicros = 990_000L,
            originPrice = (990_000L / 1f).toLong(),
            originFormattedPrice = "$${((990_000F / 1f).toLong()) / 1_000_000f}",
            discount = 1f
        )
        hints[resolveProductId("pop_25_hint")] = BillingIAPs(
            productId = "pop_25_hint",
            formattedPrice = "$1.99",
            priceAmountMicros = 1_990_000L,
            originPrice = (1_990_000L / 1f).toLong(),
            originFormattedPrice = "$${(1_990_000L / 1f).toLong() / 1_000_000f}",
            discount = 1f
        )
        hints[resolveProductId("pop_100_hint")] = BillingIAPs(
            productId = "pop_100_hint",
            formattedPrice = "$5.99",
            priceAmountMicros = 5_990_000L,
            originPrice = (5_990_000L / 0.5f).toLong(),
            originFormattedPrice = "$${(5_990_000L / 0.5f).toLong() / 1_000_000f}",
            discount = 0.5f
        )
        // With a discount of 0.39f, the origin price is about 2.56 times the 9.99 price, roughly
        // $25.6.
        hints[resolveProductId("pop_250_hint")] = BillingIAPs(
            productId = "pop_250_hint",
            formattedPrice = "$9.99",
            priceAmountMicros = 9_990_000L,
            originPrice = (9_990_000L / 0.39f).toLong(),
            originFormattedPrice = "$${(9_990_000L / 0.39f).toLong() / 1_000_000f}",
            discount = 0.39f
        )
        // The offer is priced at half its origin: 990_000 / 0.5f = 1_980_000 micros, shown as
        // $1.98.
        hints[resolveProductId("hints_offer_20")] = BillingIAPs(
            productId = "hints_offer_20",
            formattedPrice = "$0.99",
            priceAmountMicros = 990_000L,
            originPrice = (990_000F / 0.5f).toLong(),
            originFormattedPrice = "$${(990_000F / 0.5f).toLong() / 1_000_000f}",
            discount = 0.5f
        )
        return hints
    }

    /**
     * Holds a single VIP entry. Its origin string divides by a Double, so it is printed as a
     * Double rather than a Float like the other catalogs.
     */
    override fun buildVipProducts(): LinkedHashMap<String, BillingEntitled> {
        val vip = LinkedHashMap<String, BillingEntitled>()
        vip[resolveProductId("9.99vip")] = BillingEntitled(
            productId = "9.99vip",
            formattedPrice = "$9.99",
            priceAmountMicros = 9_990_000L,
            originPrice = (9_990_000L / 1f).toLong(),
            originFormattedPrice = "$${((9_990_000L / 1f).toLong()).toFloat() / 1_000_000.0}",
            discount = 1f
        )
        return vip
    }

    /**
     * The message depends only on showToast and isSuccess, while hints are granted only when
     * isSuccess holds and count is positive.
     */
    override fun grantHintRewards(
        count: Int, showToast: Boolean, skus: List<String>, isSuccess: Boolean
    ) {
        val strings = AppResources
        if (showToast) {
            if (isSuccess) {
                MessagePoster.showResourceMessage(strings.purchaseSuccess)
            } else {
                MessagePoster.showResourceMessage(strings.purchaseFailed)
            }
        }

        if (isSuccess && count > 0) {
            var totalAdded = 0
            // Each sku adds count times its pack size. For count 2 and skus pop_25_hint and
            // pop_10_hint, the total is 70; unknown skus add 0.
            skus.forEach { sku ->
                totalAdded += when (sku) {
                    resolveProductId("pop_10_hint") -> count * 10
                    resolveProductId("pop_25_hint") -> count * 25
                    resolveProductId("pop_100_hint") -> count * 100
                    resolveProductId("pop_250_hint") -> count * 250
                    resolveProductId("hints_offer_20") -> {
                        // The offer sku also increments buyGoodsCount and pushes the new value
                        // through inAppProductsFlow cast to MutableSharedFlow. tryEmit does not
                        // suspend, and its result is ignored.
                        BillingStore.buyGoodsCount += 0x1
                        (BillingStore.inAppProductsFlow.value as MutableSharedFlow<Any?>).tryEmit(BillingStore.buyGoodsCount)
                        count * 20
                    }
                    else -> 0
                }
                (BillingStore.subscriptionProducts.toMap()[sku])?.also { product ->
                    val currency = product.currencyCode
                    val priceMicros = product.priceAmountMicros
                    AnalyticsEvents.logStorePurchase(sku, currency, priceMicros / 1_000_000.0)
                    Analytics.logPurchaseValue(priceMicros / 1_000_000.0, currency)
                }
            }
            // The total is stored on GainType.Buy before gainBuyTips is called, and it replaces
            // any earlier value rather than adding to it.
            GainType.Buy.count = totalAdded
            HintsPrefs.gainBuyTips()
        }
    }

    private fun resolveProductId(id: String): String {
        // The id is returned unchanged, so map keys equal productId.
        return id
    }
}
