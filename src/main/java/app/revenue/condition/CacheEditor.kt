/*
 * Feeds CounterRule the interstitial display count, which measure converts to Double before
 * comparing.
 */
package app.revenue.condition

import app.ads.AdDisplayStats
import app.feed.Compare

/** Action 2, interstitials shown. */
class CacheEditor(key: String, value: Int, compare: Compare, trigger: TriggerMode) :
    CounterRule(key, value, compare, trigger) {
    override fun count(): Number = AdDisplayStats.getInterDisplayCount()
}
