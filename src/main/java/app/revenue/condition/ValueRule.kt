/*
 * Measures the accumulated revenue unchanged, so compare tests it directly against value as the
 * target.
 */
package app.revenue.condition

import app.feed.Compare

/** Action 1: the accumulated revenue against [value]. */
class ValueRule(key: String, val value: Double, compare: Compare, trigger: TriggerMode) :
    ConditionRule(key, compare, trigger) {
    override val kind = ConditionKind.Revenue
    override val target = value
    override fun measure(revenue: Double) = revenue
}
