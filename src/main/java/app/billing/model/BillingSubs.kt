/*
 * Immutable price record for one subscription base plan or offer, identified by basePlanId, with
 * its billing period and optional offerId.
 */
package app.billing.model

data class BillingSubs(
    val basePlanId: String,
    val billingPeriod: String,
    val formattedPrice: String,
    val formatted: String = "",
    val priceAmountMicros: Long,
    val originPrice: Long,
    val originFormattedPrice: String?,
    val discount: Float,
    val currencyCode: String = "USD",
    val offerId: String? = null,
    val offerToken: String = ""
) {
    companion object {
        /**
         * Copy of subscription with only originFormattedPrice replaced; other fields unchanged.
         */
        fun withOriginFormattedPrice(
            subscription: BillingSubs,
            originFormattedPrice: String?
        ) =
            subscription.copy(originFormattedPrice = originFormattedPrice)
    }
}
