package app.ads

import adevents.AdEventListener
import app.analytics.AdEventTracker

/**
 * The app's banner listener: counts loads, show failures and load failures for the banner_stat
 * report and hands banner revenue to the revenue tracker.
 */
object BannerAdCallback : AdEventListener {
    fun onAdLoaded(adInfo: Map<String, Any>) {
        AdDisplayStats.setBannerDisplaySuccessAccumulateNum(AdDisplayStats.getBannerDisplaySuccessAccumulateNum() + 1)
    }

    fun onAdLoadFailed(errorInfo: Map<String, Any>) {
        AdDisplayStats.setBannerLoadFailAccumulateNum(AdDisplayStats.getBannerLoadFailAccumulateNum() + 1)
    }

    fun onAdDisplayed(adInfo: Map<String, Any>) {}

    fun onAdDisplayFailed(errorInfo: Map<String, Any>) {
        AdDisplayStats.setBannerDisplayFailAccumulateNum(AdDisplayStats.getBannerDisplayFailAccumulateNum() + 1)
    }

    fun onAdClicked(adInfo: Map<String, Any>) {}

    fun onAdRevenuePaid(adInfo: LinkedHashMap<String, Any>) {
        AdEventTracker.trackAdRevenue("BANNER", adInfo)
    }

    /** The shown banner's info; the banner_stat report needs nothing from it. */
    fun applyExtras(options: Map<*, *>?) {}
}
