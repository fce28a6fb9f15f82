package app.purchase

import app.env.InstallInfo

import app.share.MessagePoster

import ui.animation.bounce.Analytics
import ui.animation.bounce.PurchaseEvent

import app.billing.model.BillingStore
import app.billing.model.BillingSubscriptionProduct
import app.billing.model.ProductDetail
import app.billing.model.BillingIapProduct
import app.billing.model.ProductCallback

import app.resources2.AppResources.AppStrings
import app.resources2.AppResources.purchaseFailed
import app.resources2.AppResources.purchaseSuccess
import app.resources2.AppResources.subscribeActive
import app.resources2.AppResources.subscribeFailed
import app.resources2.AppResources.subscribeInactive
import app.resources2.AppResources.subscribeSuccess
import app.resources2.AppResources.vipActive
import app.resources2.AppResources.vipInactive

import app.analytics.AnalyticsEvents

import app.settings.toggle.WinterSettings

import app.premium.ui.VipPreferences
import app.premium.ui.PlanType

import app.compose.HintsPrefs

import app.store.PurchaseState

import kotlin.collections.iIll1i11_2

class PurchaseTracker : ProductCallback {

    override fun trackSubscriptions(
        isActive: Boolean, skus: List<String>, showToast: Boolean, isPurchase: Boolean, isSuccess: Boolean
    ) {
        val strings = AppStrings
        if (isPurchase) {
            if (isSuccess) {
                // Skus with no entry in inAppProducts are skipped without logging, but the success
                // toast still shows.
                skus.forEach { sku ->
                    (iIll1i11_2.IliiL1LliI1i(BillingStore.inAppProducts)[sku] as BillingSubscriptionProduct?)?.let { product ->
                        val currency = product.currencyCode
                        val priceMicros = product.priceAmountMicros
                        // Micros to currency units: 4_990_000 becomes 4.99.
                        val value = priceMicros / 1_000_000.0
                        // The store entry count is read from storage on first use.
                        if (WinterSettings.intoStoreCount == -1) {
                            WinterSettings.intoStoreCount =
                                WinterSettings.storage().getInt("winter_color_into_store_count", 0)
                        }
                        Analytics.logEvent(
                            "subscription_success",
                            mapOf(
                                "content_information" to sku,
                                "quantity" to WinterSettings.intoStoreCount,
                                "currency" to currency,
                                "value" to value
                            )
                        )
                        // A failing reporter must not stop the remaining skus, the toasts or the
                        // hint report.
                        try {
                            Analytics.purchaseReporter.trackPurchase(PurchaseEvent(value, currency))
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
        // The status toast shows only while the stored plan is SUBSCRIBE, so VIP users don't see
        // subscription status.
        if (showToast && VipPreferences.getState() == PlanType.SUBSCRIBE) {
            if (isActive) {
                MessagePoster.showResourceMessage(strings.subscribeActive)
            } else {
                MessagePoster.showResourceMessage(strings.subscribeInactive)
            }
        }
        // Runs on any success, even when isPurchase is false.
        if (isSuccess) HintsPrefs.reportPayedTips()
    }

    override fun buildSubscriptionProducts(): LinkedHashMap<String, BillingSubscriptionProduct> {
        // Insertion order is kept, so products come out as week, month, year.
        val server = LinkedHashMap<String, BillingSubscriptionProduct>()
        server[resolveProductId("pop-sub-week")] = BillingSubscriptionProduct(
            multiple = 1f,
            hasOfferDetails = 1800,
            priceAmountMicros = 4_990_000L,
            priceAmountMicros3 = (4_990_000L / 1f).toLong(),
            productId = "pop-sub-week",
            subscriptionPeriod = "P1W",
            price = "$4.99",
            subscribe = "$${((4_990_000L / 1f).toLong()) / 1_000_000f}"
        )
        server[resolveProductId("pop-sub-month")] = BillingSubscriptionProduct(
            multiple = 0.5f,
            hasOfferDetails = 1800,
            priceAmountMicros = 9_990_000L,
            priceAmountMicros3 = (9_990_000L / 0.5f).toLong(),
            productId = "pop-sub-month",
            subscriptionPeriod = "P1M",
            price = "$9.99",
            subscribe = "$${((9_990_000L / 0.5f).toLong()) / 1_000_000f}"
        )
        server[resolveProductId("pop-sub-year")] = BillingSubscriptionProduct(
            multiple = 0.2f,
            hasOfferDetails = 1800,
            priceAmountMicros = 49_990_000L,
            priceAmountMicros3 = (49_990_000L / 0.2f).toLong(),
            productId = "pop-sub-year",
            subscriptionPeriod = "P1Y",
            price = "$49.99",
            subscribe = "$${((49_990_000L / 0.2f).toLong()) / 1_000_000f}"
        )
        return server
    }

    override fun trackVipPurchases(
        isActive: Boolean, skus: List<String>, showToast: Boolean, isPurchase: Boolean, isSuccess: Boolean
    ) {
        val strings = AppStrings
        if (isPurchase) {
            if (isSuccess) {
                skus.forEach { sku ->
                    (iIll1i11_2.IliiL1LliI1i(BillingStore.vipProducts)[sku] as ProductDetail?)?.also { product ->
                        val currency = product.currencyCode
                        val priceMicros = product.priceAmountMicros
                        // Price is logged in currency units, e.g. 9_990_000 micros as 9.99.
                        AnalyticsEvents.logStorePurchase(sku, currency, priceMicros / 1_000_000.0)
                        Analytics.logPurchaseValue(priceMicros / 1_000_000.0, currency)
                    }
                }
                MessagePoster.showResourceMessage(strings.purchaseSuccess)
            } else {
                MessagePoster.showResourceMessage(strings.purchaseFailed)
            }
        }
        // The status toast shows only while the stored plan is VIP.
        if (showToast && VipPreferences.getState() == PlanType.VIP) {
            if (isActive) {
                MessagePoster.showResourceMessage(strings.vipActive)
            } else {
                MessagePoster.showResourceMessage(strings.vipInactive)
            }
        }
        // Runs on any success, even when isPurchase is false.
        if (isSuccess) HintsPrefs.reportPayedTips()
    }

    override fun buildHintProducts(): LinkedHashMap<String, BillingIapProduct> {
        val hints = LinkedHashMap<String, BillingIapProduct>()
        hints[resolveProductId("pop_10_hint")] = BillingIapProduct(
            multiple = 1f,
            hasOfferDetails = 388,
            priceAmountMicros = 990_000L,
            priceAmountMicros3 = (990_000L / 1f).toLong(),
            productId = "pop_10_hint",
            price = "$0.99",
            priceText = "$${((990_000F / 1f).toLong()) / 1_000_000f}"
        )
        hints[resolveProductId("pop_25_hint")] = BillingIapProduct(
            multiple = 1f,
            hasOfferDetails = 388,
            priceAmountMicros = 1_990_000L,
            priceAmountMicros3 = (1_990_000L / 1f).toLong(),
            productId = "pop_25_hint",
            price = "$1.99",
            priceText = "$${(1_990_000L / 1f).toLong() / 1_000_000f}"
        )
        hints[resolveProductId("pop_100_hint")] = BillingIapProduct(
            multiple = 0.5f,
            hasOfferDetails = 388,
            priceAmountMicros = 5_990_000L,
            priceAmountMicros3 = (5_990_000L / 0.5f).toLong(),
            productId = "pop_100_hint",
            price = "$5.99",
            priceText = "$${(5_990_000L / 0.5f).toLong() / 1_000_000f}"
        )
        hints[resolveProductId("pop_250_hint")] = BillingIapProduct(
            multiple = 0.39f,
            hasOfferDetails = 388,
            priceAmountMicros = 9_990_000L,
            priceAmountMicros3 = (9_990_000L / 0.39f).toLong(),
            productId = "pop_250_hint",
            price = "$9.99",
            priceText = "$${(9_990_000L / 0.39f).toLong() / 1_000_000f}"
        )
        hints[resolveProductId("hints_offer_20")] = BillingIapProduct(
            multiple = 0.5f,
            hasOfferDetails = 388,
            priceAmountMicros = 990_000L,
            priceAmountMicros3 = (990_000F / 0.5f).toLong(),
            productId = "hints_offer_20",
            price = "$0.99",
            priceText = "$${(990_000F / 0.5f).toLong() / 1_000_000f}"
        )
        return hints
    }

    override fun buildVipProducts(): LinkedHashMap<String, ProductDetail> {
        val vip = LinkedHashMap<String, ProductDetail>()
        vip[resolveProductId("9.99vip")] = ProductDetail(
            multiple = 1f,
            hasOfferDetails = 388,
            priceAmountMicros = 9_990_000L,
            priceAmountMicros3 = (9_990_000L / 1f).toLong(),
            productId = "9.99vip",
            price = "$9.99",
            priceText = "$${((9_990_000L / 1f).toLong()).toFloat() / 1_000_000.0}"
        )
        return vip
    }

    override fun grantHintRewards(
        count: Int, showToast: Boolean, skus: List<String>, isSuccess: Boolean
    ) {
        val strings = AppStrings
        // With showToast false, hints are still granted below.
        if (showToast) {
            if (isSuccess) {
                MessagePoster.showResourceMessage(strings.purchaseSuccess)
            } else {
                MessagePoster.showResourceMessage(strings.purchaseFailed)
            }
        }

        // A success with count 0 still shows the success toast above but grants nothing and
        // records no buy.
        if (isSuccess && count > 0) {
            var totalAdded = 0
            skus.forEach { sku ->
                totalAdded += when (sku) {
                    resolveProductId("pop_10_hint") -> count * 10
                    resolveProductId("pop_25_hint") -> count * 25
                    resolveProductId("pop_100_hint") -> count * 100
                    resolveProductId("pop_250_hint") -> count * 250
                    resolveProductId("hints_offer_20") -> {
                        // The offer counter goes up once per offer sku in the list, however large
                        // count is.
                        BillingStore.buyGoodsCount += 0x1
                        BillingStore.counterStore.value.recordCount(BillingStore.buyGoodsCount)
                        count * 20
                    }
                    else -> 0
                }
                (iIll1i11_2.IliiL1LliI1i(BillingStore.hintProducts)[sku] as BillingIapProduct?)?.also { product ->
                    val currency = product.currencyCode
                    val priceMicros = product.priceAmountMicros
                    AnalyticsEvents.logStorePurchase(sku, currency, priceMicros / 1_000_000.0)
                    Analytics.logPurchaseValue(priceMicros / 1_000_000.0, currency)
                }
            }
            // Total across all skus, each scaled by count: count 2 with pop_10_hint and
            // pop_25_hint gives 2*10 + 2*25 = 70.
            PurchaseState.Buy.hintAmount = totalAdded
            HintsPrefs.recordBuy()
        }
    }

    // Every product id is handed out after InstallInfo.ensureInitialized() has been called.
    private fun resolveProductId(id: String): String {
        // Runs on every lookup, including each branch of the sku match in grantHintRewards; the id
        // itself is returned unchanged, so map keys equal productId.
        InstallInfo.ensureInitialized()
        return id
    }
}
