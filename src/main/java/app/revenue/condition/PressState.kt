package app.revenue.condition

import app.ads.AdDisplayStats
import app.feed.Compare

/** Action 5, banners loaded since the last banner report. */
class PressState(key: String, value: Int, compare: Compare, trigger: TriggerMode) :
    CounterRule(key, value, compare, trigger) {
    override fun count(): Number = AdDisplayStats.getBannerDisplaySuccessAccumulateNum()
}
