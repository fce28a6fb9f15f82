/*
 * Relays AppLovin MAX rewarded-ad callbacks to every registered slot, each cast to
 * AdRequestController, logging analytics keyed by the slot's ad unit id and forwarding events to
 * that slot's own listeners. Every callback first copies the slot list under a lock on it, then
 * works on the copy. Two per-slot flags carry state between callbacks: isDisposed is set true on
 * display and false on hide or failure, and loadPending is raised by a reward and consumed either
 * at once or in onAdHidden. Display and hide also stamp shared reward and interstitial times in
 * AdDisplayStats.
 */
package garraRix

import adslot.AdSlot

import clock.TimeSource

import app.events.types.SdkUtils
import app.ads.AdDisplayStats
import app.ads.AdRequestController
import app.analytics.AdEventTracker
import ui.animation.bounce.Analytics

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener

class RewardedAdEventRelay : MaxRewardedAdListener, MaxAdRevenueListener {
    /**
     * Registered slots; code that changes this list should lock on it as the callbacks do, and
     * every entry must be an AdRequestController or the casts below throw ClassCastException.
     */
    val listeners = ArrayList<AdSlot>()

    override fun onAdClicked(ad: MaxAd) {
        // The copy lets the loop run outside the lock, so slot and listener calls below never hold
        // it.
        val slots = synchronized(listeners) { listeners.toList() }
        for (slot in slots) {
            val baseInfo = SdkUtils.buildAdInfo(ad)
            val activeSlot = slot as AdRequestController
            val adUnitId = activeSlot.adUnitId
            // A slot with no ad unit id gets no click event.
            if (adUnitId != null) {
                Analytics.logEvent(
                    "rewarded_ad_press",
                    hashMapOf(
                        "cause_analysis" to adUnitId,
                        "sdk" to "max"
                    )
                )
            }
        }
        ad.networkName
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        val slots = synchronized(listeners) { listeners.toList() }
        for (slot in slots) {
            val baseInfo = SdkUtils.buildAdErrorMap(ad, error)
            val activeSlot = slot as AdRequestController
            // Clearing isDisposed means a reward arriving after this failure is reported to
            // listeners straight away in onUserRewarded.
            activeSlot.isDisposed = false
            // Reloads only when allowLoad is set; otherwise the failure just clears isDisposed.
            if (activeSlot.allowLoad) {
                activeSlot.load()
            }
        }
        error.message
    }

    override fun onAdDisplayed(ad: MaxAd) {
        val slots = synchronized(listeners) { listeners.toList() }
        for (slot in slots) {
            // 1. 构造事件参数
            val baseInfo = SdkUtils.buildAdInfo(ad)
            val activeSlot = slot as AdRequestController
            // Marks the slot as showing; onUserRewarded reads this to decide whether to defer the
            // reward until onAdHidden.
            activeSlot.isDisposed = true
            // Falls back to an empty platform name when net_name is missing or not a String.
            val sdkName = baseInfo["net_name"] as? String ?: ""

            // 2. 参数维度上报 (Parametrized Event)
            val adUnitId = activeSlot.adUnitId
            if (adUnitId != null) {
                val paramNameToValueMap = hashMapOf(
                    "cause_analysis" to adUnitId
                )
                paramNameToValueMap["ad_platform"] = sdkName
                paramNameToValueMap["sdk"] = "max"
                Analytics.logEvent("rewarded_ad_display", paramNameToValueMap)
            }

            // 3. 原始上报 (Raw Event)
            val adUnitId2 = activeSlot.adUnitId
            if (adUnitId2 != null) {
                Analytics.logEvent(
                    "rewarded_ad_view",
                    hashMapOf(
                        "cause_analysis" to adUnitId2,
                        "sdk" to "max"
                    )
                )
            }

            // 4. 记录最近展示的广告 uid 与类型
            val adId = baseInfo["ad_uid"] as? String ?: ""
            AdEventTracker.adIdLabel = adId
            AdEventTracker.adTypeLabel = "REWARDED"

            // 5. 通知排定的回调 (Listeners)
            for (listener in activeSlot.listeners.toList()) {
                listener.onAdClosed()
            }
            // 记录展示时间
            AdDisplayStats.setRewardLastTime(TimeSource.getInstance().currentTimeMillis())
            AdDisplayStats.setInterLastTime(TimeSource.getInstance().currentTimeMillis())
        }
        ad.networkName
    }

    override fun onAdHidden(ad: MaxAd) {
        val slots = synchronized(listeners) { listeners.toList() }
        for (slot in slots) {
            val baseInfo = SdkUtils.buildAdInfo(ad)
            val activeSlot = slot as AdRequestController
            activeSlot.isDisposed = false
            // Example: display, reward, hide. At reward time isDisposed is true, so loadPending
            // stays set, and this branch calls onAdError once per listener.
            if (activeSlot.loadPending) {
                for (listener in activeSlot.listeners.toList()) {
                    listener.onAdError(activeSlot.adUnitId)
                }
            }
            // Cleared on every hide, so a reward flag never carries over into the next showing.
            activeSlot.loadPending = false
            for (listener in activeSlot.listeners.toList()) {
                listener.onAdOpened()
            }
            // The slot is destroyed after hiding only when allowShow is set.
            if (activeSlot.allowShow) {
                activeSlot.destroy()
            }
            AdDisplayStats.setRewardLastTime(TimeSource.getInstance().currentTimeMillis())
            AdDisplayStats.setInterLastTime(TimeSource.getInstance().currentTimeMillis())
        }
        ad.networkName
    }

    /**
     * No MaxAd exists for a failed load, so the error map below is built with a null ad.
     */
    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        val slots = synchronized(listeners) { listeners.toList() }
        for (slot in slots) {
            val baseInfo = SdkUtils.buildAdErrorMap(null, error)
            val activeSlot = slot as AdRequestController
            activeSlot.isDisposed = false

            // Recorded once per registered slot, so two slots log two failed preloads.
            AdEventTracker.trackRewardedPreload(false)
            if (activeSlot.allowLoad) {
                activeSlot.load()
            }
        }
        error.message
    }

    override fun onAdLoaded(ad: MaxAd) {
        val slots = synchronized(listeners) { listeners.toList() }
        for (slot in slots) {
            // 1. 构造事件参数
            val baseInfo = SdkUtils.buildAdInfo(ad)
            val activeSlot = slot as AdRequestController
            AdEventTracker.trackRewardedPreload(true)
            // Each slot's load is cancelled with true once the ad is ready.
            activeSlot.cancelLoad(true)
        }
        ad.networkName
    }

    override fun onAdRevenuePaid(ad: MaxAd) {
        val slots = synchronized(listeners) { listeners.toList() }
        for (slot in slots) {
            val baseInfo = SdkUtils.buildAdInfo(ad)
            slot as AdRequestController
            // Milestone and revenue are tracked once per registered slot.
            AdDisplayStats.trackRewardMilestone()
            AdEventTracker.trackAdRevenue("REWARDED", baseInfo)
        }
        ad.revenue
    }

    override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {
        // 1. 构造事件参数
        val baseInfo = SdkUtils.buildAdInfo(ad)
        // Reward label and amount are added to one map built before the loop, which all slots
        // share.
        baseInfo["label"] = reward.label
        baseInfo["amount"] = reward.amount

        // 2. 参数维度上报 (Parametrized Reward)
        val slots = synchronized(listeners) { listeners.toList() }
        for (slot in slots) {
            val activeSlot = slot as AdRequestController
            // Raised for every slot; it survives only if the slot is currently showing, as the
            // check below shows.
            activeSlot.loadPending = true
            val adUnitId = activeSlot.adUnitId
            if (adUnitId != null) {
                Analytics.logEvent(
                    "rewarded_ad_receive",
                    hashMapOf(
                        "cause_analysis" to adUnitId,
                        "sdk" to "max"
                    )
                )
            }

            // 3. 状态与回调更新
            if (!activeSlot.isDisposed) {
                // A reward that arrives while isDisposed is false is reported through onAdError at
                // once and the flag is reset here, rather than waiting for onAdHidden.
                for (listener in activeSlot.listeners.toList()) {
                    listener.onAdError(activeSlot.adUnitId)
                }
                activeSlot.loadPending = false
            }
        }
        reward.amount
    }
}
