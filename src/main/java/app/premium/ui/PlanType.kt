package app.premium.ui

/** The paid plan the user holds: the one-time VIP product or a subscription. */
enum class PlanType {
    VIP,
    SUBSCRIBE,
}
