package app.billing

/** The purchase in progress: hint packs (consumed), subscriptions, or the one-time VIP product. */
enum class BillingTradeType {
    IAPS,
    SUBS,
    IAP,
}
