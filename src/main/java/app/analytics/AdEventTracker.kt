/*
 * Builds parameter maps for ad analytics events and sends them through Analytics.logEvent, one
 * method per event, most of them tagging sdk as max. Banner counters are read from AdDisplayStats,
 * and some are zeroed after each banner_stat report, so the next report covers only what happened
 * since then. Revenue goes to RevenueReporter, with banner revenue first batched in
 * AdDisplayStats. adTypeLabel and adIdLabel are consumed by trackDuration, which clears them after
 * every report.
 */
package app.analytics

import kotlinx.coroutines.Job
import app.ads.AdDisplayStats
import app.env.SwitchingLifecycleObserver
import app.revenue.RevenueReporter
import ui.animation.bounce.Analytics

/**
 * 广告事件跟踪工具类
 * 提供便捷的广告事件跟踪方法
 */
object AdEventTracker {
    var aiEnhanceAdTime = 0L
    var interstitialCountDownAdTime = 0L
    var rewardedCountdownAdTime = 0L
    var rewardedSourceInfoAdTime = 0L

    // duration_stat 上报使用的广告类型和广告ID
    var adTypeLabel: String = ""
    var adIdLabel: String = ""

    var secondsTimer: Job? = null

    // Foreground span for duration_stat: when the app last resumed and last paused.
    var bannerStatTime = 0L
    var interstitialLoadTime = 0L

    val switchingObserver = SwitchingLifecycleObserver(5)

    fun trackRewardedPreload(status: Boolean) {
        val eventParams = HashMap<String, Any?>().apply {
            // The flag is sent as the string true or false, not as a boolean value.
            put("status", if (status) "true" else "false")
            put("sdk", "max")
        }
        Analytics.logEvent("rewarded_ad_preload", eventParams)
    }

    fun trackBannerStat(adId: String?) {
        val eventParams = HashMap<String, Any?>().apply {
            put("requests_num", AdDisplayStats.getBannerEventTotal())
            put("impressions_num", AdDisplayStats.getBannerDisplaySuccessAccumulateNum())
            put("load_failure_num", AdDisplayStats.getBannerLoadFailAccumulateNum())
            put("show_failure_num", AdDisplayStats.getBannerDisplayFailAccumulateNum())
            put("sdk", "max")

            // sid is added only for a non-null, non-empty ad id; otherwise the key is absent
            // rather than empty.
            adId?.takeIf { it.isNotEmpty() }?.let { put("sid", it) }
        }

        Analytics.logEvent("banner_stat", eventParams)
        // Only impressions, show failures and load failures are zeroed; the requests counter read
        // for requests_num is left as it is.
        AdDisplayStats.setBannerDisplaySuccessAccumulateNum(0)
        AdDisplayStats.setBannerDisplayFailAccumulateNum(0)
        AdDisplayStats.setBannerLoadFailAccumulateNum(0)
    }

    fun trackRewardedActivate(adId: String?, isLoaded: Boolean) {
        val eventParams = HashMap<String, Any?>().apply {
            put("status", if (isLoaded) "yes" else "none")
            // cause_analysis carries the ad id itself and may be null here, while
            // trackInterstitialActivate returns early on a null id.
            put("cause_analysis", adId)
            put("sdk", "max")
        }
        Analytics.logEvent("rewarded_ad_activate", eventParams)
    }

    fun trackInterstitialLoad(status: Boolean) {
        val eventParams = HashMap<String, Any?>().apply {
            put("status", if (status) "true" else "false")


            put("sdk", "max")
        }

        Analytics.logEvent("interstitial_ad_load", eventParams)

    }

    /**
     * 广告收益上报通用方法
     */
    fun trackAdRevenue(type: String, infoMap: LinkedHashMap<String, Any>) {

        // Missing or wrongly typed entries become null ids and 0.0 revenue instead of throwing.
        val auctionId: String? = infoMap["ad_uid"] as? String
        val revenue = infoMap["revenue"] as? Double ?: 0.0
        val dspName = infoMap["net_name"] as? String

        if (type == "BANNER") {
            // The counter is bumped first, so calls 1 to 9 add their revenue to the running sum,
            // and the 10th reports the sum capped at 0.5 without adding its own revenue, then
            // resets both. E.g. nine calls of 0.02 give 0.18, which the 10th reports; nine calls
            // of 0.1 give 0.9, reported as 0.5.
            val value = AdDisplayStats.getBannerRevenueAccumulateNum() + 1
            AdDisplayStats.setBannerRevenueAccumulateNum(value)
            if (AdDisplayStats.getBannerRevenueAccumulateNum() < 10) {
                AdDisplayStats.setBannerRevenueAccumulate(AdDisplayStats.getBannerRevenueAccumulate() + revenue)
            } else {
                val adjustedRevenue =
                    if (AdDisplayStats.getBannerRevenueAccumulate() > 0.5) 0.5 else AdDisplayStats.getBannerRevenueAccumulate()
                RevenueReporter.reportRevenue(
                    infoMap,
                    auctionId,
                    dspName,
                    adjustedRevenue,
                    type,
                    false
                )
                AdDisplayStats.setBannerRevenueAccumulateNum(0)
                AdDisplayStats.setBannerRevenueAccumulate(0.0)
            }
        } else {
            // Every other ad type is reported at once with its own revenue.
            RevenueReporter.reportRevenue(infoMap, auctionId, dspName, revenue, type, false)
        }
    }

    fun trackDuration(status: Int, duration: Long) {
        val eventParams = HashMap<String, Any?>().apply {
            put("act_time", duration)
            put("status", status)

            // Only add ad_id and ad_type when status is 0
            if (status == 0) {
                put("ad_id", adIdLabel)
                put("ad_type", adTypeLabel)
            }
        }

        Analytics.logEvent("duration_stat", eventParams)
        // Cleared whatever the status, so a later status 0 report sends empty labels unless they
        // are set again.
        adIdLabel=""
        adTypeLabel =""
    }

    fun trackInterstitialActivate(adId: String?, isLoaded: Boolean, isPending: Boolean) {
        // A null ad id suppresses the event entirely.
        if (adId == null) return

        val eventParams = HashMap<String, Any?>().apply {
            put("status", if (isLoaded) "yes" else "none")
            put("cd_status", if (isPending) "yes" else "none")
            put("cause_analysis", adId)
            put("sdk", "max")
        }
        Analytics.logEvent("interstitial_ad_activate", eventParams)
    }


}
