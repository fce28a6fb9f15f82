package app.premium.ui

/** The subscription periods the premium page offers; [productId] is the plan's base plan id. */
enum class ItemScope(val productId: String) {
    Weekly("pop-sub-week"),
    Monthly("pop-sub-month"),
    Yearly("pop-sub-year"),
}
