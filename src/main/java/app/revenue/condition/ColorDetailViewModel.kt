package app.revenue.condition

import app.ads.AdDisplayStats
import app.feed.Compare

/** Action 6, banner show failures since the last banner report. */
class ColorDetailViewModel(key: String, value: Int, compare: Compare, trigger: TriggerMode) :
    CounterRule(key, value, compare, trigger) {
    override fun count(): Number = AdDisplayStats.getBannerDisplayFailAccumulateNum()
}
