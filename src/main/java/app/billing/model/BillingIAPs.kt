/*
 * Immutable price record for a purchasable product: display strings, amounts, discount, currency
 * and offer token.
 */
package app.billing.model

data class BillingIAPs(
    val productId: String,
    val formattedPrice: String,
    val formatted: String = "",
    val priceAmountMicros: Long,
    val originPrice: Long,
    val originFormattedPrice: String?,
    val discount: Float,
    val currencyCode: String = "USD",
    val offerToken: String = ""
) {
    companion object {
        /**
         * Copy of product with only originFormattedPrice replaced.
         */
        fun withOriginFormattedPrice(product: BillingIAPs, originFormattedPrice: String?) =
            product.copy(originFormattedPrice = originFormattedPrice)
    }
}
