package app.data.color

import app.revenue.RevenueReporter
import app.store.RecordStore
import com.melnelia.shared.analysis.newuser.NewUserSafeCondition

/**
 * Supplies the value selected by [index] each time it is invoked. The cases whose constructing files
 * are not in the build yet stand in DefaultProviderUnbuiltCases.
 */
class DefaultProvider(val index: Int) : () -> Any? {
    /**
     * Each index yields a fixed value, and any index not listed returns the else list.
     */
    override fun invoke(): Any? = when (index) {
        12 -> mutableListOf<Any?>().apply {
            add(RevenueReporter.buildDefaultConfig(0.01, "ad_revenue_001"))
            add(RevenueReporter.buildDefaultConfig(0.03, "ad_revenue_003"))
            add(RevenueReporter.buildDefaultConfig(0.05, "ad_revenue_005"))
            add(RevenueReporter.buildDefaultConfig(0.1, "ad_revenue_010"))
        }
        28 -> RecordStore("revenue_condition")
        else -> listOf(
            NewUserSafeCondition(2, 3L, 1, 1),
            NewUserSafeCondition(4, 3L, 1, 1)
        )
    }
}
