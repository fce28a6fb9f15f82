/*
 * Counts interstitials plus rewarded ads shown: 3 interstitials and 2 rewarded ads give a measure
 * of 5.0.
 */
package app.revenue.condition

import app.ads.AdDisplayStats
import app.feed.Compare

/** Action 4, fullscreen ads shown. */
class CountRule(key: String, value: Int, compare: Compare, trigger: TriggerMode) :
    CounterRule(key, value, compare, trigger) {
    override fun count(): Number = AdDisplayStats.getInterDisplayCount() + AdDisplayStats.getRewardDisplayCount()
}
