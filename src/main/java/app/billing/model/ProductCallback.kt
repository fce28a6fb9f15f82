package app.billing.model

/**
 * What the billing service reports to: purchase and status results of each product kind, and
 * the catalogue of each kind with its list prices, shown until the store answers.
 */
interface ProductCallback {
    fun trackSubscriptions(isActive: Boolean, skus: List<String>, showToast: Boolean, isPurchase: Boolean, isSuccess: Boolean)

    fun buildSubscriptionProducts(): LinkedHashMap<String, BillingSubs>

    fun trackVipPurchases(isActive: Boolean, skus: List<String>, showToast: Boolean, isPurchase: Boolean, isSuccess: Boolean)

    fun buildHintProducts(): LinkedHashMap<String, BillingIAPs>

    fun buildVipProducts(): LinkedHashMap<String, BillingEntitled>

    fun grantHintRewards(count: Int, showToast: Boolean, skus: List<String>, isSuccess: Boolean)
}
