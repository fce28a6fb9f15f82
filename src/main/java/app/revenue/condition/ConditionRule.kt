package app.revenue.condition

import app.feed.Compare

/**
 * One condition of a revenue config under its recorder's [key]. A Once rule that has passed before
 * ([matches] with wasMatched true) passes again without measuring.
 */
abstract class ConditionRule(
    val key: String,
    val compare: Compare,
    val trigger: TriggerMode,
) {
    abstract val kind: ConditionKind

    /** The measured number for this rule; [revenue] is the recorder's accumulated revenue. */
    abstract fun measure(revenue: Double): Double

    abstract val target: Double

    fun matches(revenue: Double, wasMatched: Boolean): Boolean {
        if (trigger == TriggerMode.Once && wasMatched) return true
        return compare.test(measure(revenue), target)
    }
}
