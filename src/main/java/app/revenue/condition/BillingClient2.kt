/*
 * Feeds CounterRule the rewarded-ad display count, which measure converts to Double before
 * comparing.
 */
package app.revenue.condition

import app.ads.AdDisplayStats
import app.feed.Compare

/** Action 3, rewarded ads shown. */
class BillingClient2(key: String, value: Int, compare: Compare, trigger: TriggerMode) :
    CounterRule(key, value, compare, trigger) {
    override fun count(): Number = AdDisplayStats.getRewardDisplayCount()
}
