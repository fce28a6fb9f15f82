/*
 * Counts milliseconds since AdDisplayStats' last interstitial time: a current time of 9000 against
 * 4000 measures 5000.
 */
package app.revenue.condition

import app.ads.AdDisplayStats
import app.feed.Compare
import clock.TimeSource

/** Action 8, milliseconds since the last fullscreen ad. */
class BannerCallbacks(key: String, value: Long, compare: Compare, trigger: TriggerMode) :
    CounterRule(key, value, compare, trigger) {
    override fun count(): Number = TimeSource.getInstance().currentTimeMillis() - AdDisplayStats.getInterLastTime()
}
