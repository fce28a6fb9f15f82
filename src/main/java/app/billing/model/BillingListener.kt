package app.billing.model

/** The kind of product a purchase is launched for: a one-time product or a subscription. */
enum class BillingListener {
    Goods,
    Subs,
}
