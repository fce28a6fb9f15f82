package app.revenue.condition

import app.feed.Compare

/** Actions 2 to 8: one of the app's ad counters (see each subclass) against [value]. */
abstract class CounterRule(key: String, value: Number, compare: Compare, trigger: TriggerMode) :
    ConditionRule(key, compare, trigger) {
    override val kind = ConditionKind.Count
    override val target = value.toDouble()
    override fun measure(revenue: Double) = count().toDouble()

    abstract fun count(): Number
}
