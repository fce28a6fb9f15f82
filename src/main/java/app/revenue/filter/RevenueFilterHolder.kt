package app.revenue.filter

/** Decides whether a non-config ad revenue is also logged to Firebase. */
fun interface RevenueFilter {
    fun shouldLog(revenue: Double, type: String): Boolean
}

object RevenueFilterHolder {
    /** None installed: every revenue is logged. */
    @JvmField
    var filter: RevenueFilter? = null
}
