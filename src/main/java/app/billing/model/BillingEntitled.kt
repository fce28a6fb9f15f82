/*
 * Immutable price record for one product, with defaults for currency, formatted text and offer
 * token.
 */
package app.billing.model

data class BillingEntitled(
    val productId: String,
    val formattedPrice: String,
    val formatted: String = "",
    val priceAmountMicros: Long,
    val originPrice: Long,
    val originFormattedPrice: String?,
    val discount: Float,
    val currencyCode: String = "USD",
    val offerToken: String = ""
)
