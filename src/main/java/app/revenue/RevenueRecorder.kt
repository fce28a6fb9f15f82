/*
 * Turns each reported ad revenue into a running total per config key and platform, and logs that
 * total to analytics once the config's conditions pass. The constructor resolves the platform and
 * builds one rule per configured condition. report then reads the stored total and a persisted
 * once-matched flag, checks every non-revenue rule, and only after that the revenue rule. A
 * passing report logs the accumulated sum and resets the stored total to zero, while a failing one
 * stores the new sum for the next call. A recorder whose platform is missing or All, or which has
 * an unknown action, is disabled and keeps no rules.
 */
package app.revenue

import app.ads.AdDisplayStats
import app.continuation.AdCallbackHolder
import app.feed.FeedController
import app.platform.Platform
import app.revenue.condition.BannerCallbacks
import app.revenue.condition.BillingClient2
import app.revenue.condition.CacheEditor
import app.revenue.condition.ColorDetailViewModel
import app.revenue.condition.ConditionKind
import app.revenue.condition.ConditionRule
import app.revenue.condition.CountRule
import app.revenue.condition.DialogContentLambda
import app.revenue.condition.PressState
import app.revenue.condition.TriggerMode
import app.revenue.condition.ValueRule
import app.revenue.trigger.TriggerModeParser
import app.support.util.SharedUtils
import com.melnelia.shared.bean.revenue.RevenueConfig
import ui.animation.bounce.Analytics

class RevenueRecorder(revenueConfig: RevenueConfig) {

    val config: RevenueConfig = revenueConfig
    val platform: Platform
    /**
     * Filled by loadRules in condition order, and emptied again if any condition has an unknown
     * action.
     */
    val rules = ArrayList<ConditionRule>()
    /**
     * Set when the platform cannot be resolved, resolves to All, or a condition action is unknown;
     * RevenueReporter.register skips disabled recorders.
     */
    var disabled = false

    init {
        // platform is a val set in init, so every branch must assign it; a null result still falls
        // back to All.
        val parsed = AdCallbackHolder.platformOf(config.platform)
        if (parsed == null) {
            disabled = true
            platform = Platform.All
        } else {
            platform = parsed
            if (parsed == Platform.All) {
                disabled = true
            }
        }
        // Rules are built only after platform is set, because buildKey reads it for every rule.
        if (!disabled) loadRules()
    }

    private fun loadRules() {
        config.conditions.forEach { condition ->
            if (condition.behavior < 0) {
                condition.behavior = config.behavior
            }
            val rule = when (condition.action) {
                // Action 1 passes the value unconverted, actions 2 to 7 truncate it to Int and
                // action 8 converts it to Long. Every rule gets the same key, a comparison from
                // equal and a trigger mode from behavior.
                1 -> ValueRule(
                    buildKey(),
                    condition.value,
                    FeedController.compareOf(condition.equal),
                    TriggerModeParser.fromBehavior(condition.behavior)
                )
                2 -> CacheEditor(
                    buildKey(),
                    condition.value.toInt(),
                    FeedController.compareOf(condition.equal),
                    TriggerModeParser.fromBehavior(condition.behavior)
                )
                3 -> BillingClient2(
                    buildKey(),
                    condition.value.toInt(),
                    FeedController.compareOf(condition.equal),
                    TriggerModeParser.fromBehavior(condition.behavior)
                )
                4 -> CountRule(
                    buildKey(),
                    condition.value.toInt(),
                    FeedController.compareOf(condition.equal),
                    TriggerModeParser.fromBehavior(condition.behavior)
                )
                5 -> PressState(
                    buildKey(),
                    condition.value.toInt(),
                    FeedController.compareOf(condition.equal),
                    TriggerModeParser.fromBehavior(condition.behavior)
                )
                6 -> ColorDetailViewModel(
                    buildKey(),
                    condition.value.toInt(),
                    FeedController.compareOf(condition.equal),
                    TriggerModeParser.fromBehavior(condition.behavior)
                )
                7 -> DialogContentLambda(
                    buildKey(),
                    condition.value.toInt(),
                    FeedController.compareOf(condition.equal),
                    TriggerModeParser.fromBehavior(condition.behavior)
                )
                8 -> BannerCallbacks(
                    buildKey(),
                    condition.value.toLong(),
                    FeedController.compareOf(condition.equal),
                    TriggerModeParser.fromBehavior(condition.behavior)
                )
                else -> null
            }
            // an unknown action disables the whole config
            if (rule == null) {
                // Rules built so far are dropped, so a partly loaded config never reports.
                disabled = true
                rules.clear()
                return
            }
            rules += rule
        }
    }

    /**
     * This is plain concatenation, so key "a" with platform index 2 gives "a2". It names both the
     * stored total and the once-matched flag.
     */
    fun buildKey() = config.key + platform.index

    fun report(
        id: Map<*, *>?,
        adUnitId: String?,
        innerCode: String?,
        revenue: Double,
        type: String,
        isConfig: Boolean
    ) {
        val key = buildKey()
        // config-only calls add nothing to the stored total
        val parsedRevenue =
            AdDisplayStats.totalRevenue.getCount(key) + if (isConfig) 0.0 else revenue
        // Records whether all Once rules matched on the previous report for this key, and is
        // handed to each non-revenue rule.
        val wasMatched = SharedUtils.sharedInstance().getFlag(key, false)
        var revenueRule: ConditionRule? = null
        var onceMatched = true
        var pass = true
        // All non-revenue rules are checked, even after one fails. A Revenue-kind rule is held
        // back instead, and if several exist only the last one is kept.
        for (rule in rules) {
            if (rule.kind != ConditionKind.Revenue) {
                if (!rule.matches(parsedRevenue, wasMatched)) {
                    if (rule.trigger == TriggerMode.Once) {
                        onceMatched = false
                    }
                    pass = false
                }
                continue
            }
            revenueRule = rule
        }
        // Saved on every call, config-only ones included, so the next report sees whether all Once
        // rules matched this time.
        SharedUtils.sharedInstance().saveFlag(key, onceMatched)
        // The revenue rule is checked only when the others passed and this is a real revenue
        // report. With no revenue rule, passing the other rules is enough, and with no rules at
        // all pass stays true.
        if (pass && !isConfig && revenueRule != null) {
            pass = revenueRule.matches(parsedRevenue, true)
        }
        if (!isConfig) {
            if (pass) {
                // analytics platform flag for each platform entry
                val platformId = when (platform.ordinal) {
                    // Ordinals 0 to 4 map to these values, and any higher ordinal throws
                    // NoWhenBranchMatchedException.
                    0 -> 0
                    1 -> 4
                    2 -> 16
                    3 -> 2
                    4 -> 32
                    else -> throw NoWhenBranchMatchedException()
                }
                Analytics.logRevenue(
                    platformId,
                    config.key,
                    id,
                    adUnitId,
                    innerCode,
                    parsedRevenue,
                    type
                )
                // The logged sum has now been reported, so accumulation for this key restarts from
                // zero.
                AdDisplayStats.totalRevenue.setCount(key, 0.0)
            } else {
                // A failing report keeps the sum, so later revenue adds to it until the conditions
                // pass.
                AdDisplayStats.totalRevenue.setCount(
                    key,
                    parsedRevenue
                )
            }
        }
    }
}
