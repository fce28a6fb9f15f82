package app.revenue.condition

import app.ads.AdDisplayStats
import app.feed.Compare

/** Action 7, banner load failures since the last banner report. */
class DialogContentLambda(key: String, value: Int, compare: Compare, trigger: TriggerMode) :
    CounterRule(key, value, compare, trigger) {
    override fun count(): Number = AdDisplayStats.getBannerLoadFailAccumulateNum()
}
