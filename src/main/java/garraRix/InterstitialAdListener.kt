/*
 * Drives interstitial controllers from AppLovin MAX fullscreen ad events. Each event copies the
 * registered AdsCore entries under a lock and casts each to InterstitialController. It then
 * updates the controller's adShown and lastAdTime, reports to AdEventTracker, AdDisplayStats or
 * Analytics, and forwards the event to the controller's own callbacks. onAdDisplayed records the
 * start time that onAdHidden later reads to work out time on screen. A load or display failure
 * starts a new load when canLoadAds is set, and hiding preloads when canShowAds is set.
 */
package garraRix

import adcore.AdsCore
import ui.animation.bounce.Analytics
import clock.TimeSource
import app.ads.AdDisplayStats
import app.ads.InterstitialController
import app.analytics.AdEventTracker
import app.events.types.SdkUtils
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxError
import kotlin.math.abs

class InterstitialAdListener : MaxAdListener, MaxAdRevenueListener {
    /**
     * Every handler casts each entry to InterstitialController, so any other AdsCore registered
     * here makes the event throw ClassCastException. Writers should lock on this list, as the
     * handlers do.
     */
    val listeners = ArrayList<AdsCore>()

    override fun onAdLoaded(maxAd: MaxAd) {
        synchronized(listeners) { listeners.toList() }.forEach { controller ->
            SdkUtils.buildAdInfo(maxAd)
            controller as InterstitialController
            // The tracker records a successful load before the controller's own callbacks hear of
            // it.
            AdEventTracker.trackInterstitialLoad(true)
            controller.cancelLoad(true)
            controller.listeners.toList().forEach { callback ->
                callback.onAdLoaded()
            }
        }
        maxAd.networkName
    }

    override fun onAdLoadFailed(adUnitId: String, maxError: MaxError) {
        synchronized(listeners) { listeners.toList() }.forEach { controller ->
            SdkUtils.buildAdErrorMap(null, maxError)
            controller as InterstitialController
            controller.adShown = false
            AdEventTracker.trackInterstitialLoad(false)
            controller.listeners.toList().forEach { callback ->
                callback.onAdFailed()
            }
            // A new load starts as soon as the failure arrives whenever canLoadAds is true, so
            // each consecutive failure triggers another load.
            if (controller.canLoadAds) {
                controller.loadAdAsync()
            }
        }
        maxError.message
    }

    override fun onAdDisplayed(maxAd: MaxAd) {
        synchronized(listeners) { listeners.toList() }.forEach { controller ->
            val adInfo = SdkUtils.buildAdInfo(maxAd)
            controller as InterstitialController
            controller.adShown = true
            // One timestamp goes both to the controller and to the shared AdDisplayStats.
            // onAdHidden measures the display duration from lastAdTime.
            val now = TimeSource.getInstance().currentTimeMillis()
            controller.lastAdTime = now
            AdDisplayStats.setInterLastTime(now)
            val netName = adInfo["net_name"] as? String
            val sceneName = controller.sceneName
            // The display event is logged only when the controller has a scene name. A missing
            // network name is sent as an empty string.
            if (sceneName != null) {
                val params = hashMapOf<String, Any?>("cause_analysis" to sceneName)
                params.put("ad_platform", netName ?: "")
                params.put("sdk", "max")
                Analytics.logEvent(
                    "interstitial_ad_display", params
                )
            }
            // These tracker labels are global, so every display overwrites them with this ad's uid
            // (empty when absent) and the type INTER.
            val uid = (adInfo["ad_uid"] as? String) ?: ""
            AdEventTracker.adIdLabel = uid
            AdEventTracker.adTypeLabel = "INTER"
            controller.listeners.toList().forEach { callback ->
                callback.onAdDisplayed()
            }
        }
        maxAd.networkName
    }

    override fun onAdRevenuePaid(maxAd: MaxAd) {
        synchronized(listeners) { listeners.toList() }.forEach { controller ->
            val adInfo = SdkUtils.buildAdInfo(maxAd)
            controller as InterstitialController
            // Each revenue event advances the interstitial milestone and sends the full ad info
            // map as INTER revenue.
            AdDisplayStats.trackInterMilestone()
            AdEventTracker.trackAdRevenue("INTER", adInfo)
        }
        maxAd.revenue
    }

    override fun onAdDisplayFailed(maxAd: MaxAd, maxError: MaxError) {
        synchronized(listeners) { listeners.toList() }.forEach { controller ->
            SdkUtils.buildAdErrorMap(maxAd, maxError)
            controller as InterstitialController
            controller.adShown = false
            controller.listeners.toList().forEach { callback ->
                callback.onAdShown()
            }
            if (controller.canLoadAds) {
                controller.loadAdAsync()
            }
        }
        maxError.message
    }

    override fun onAdHidden(maxAd: MaxAd) {
        synchronized(listeners) { listeners.toList() }.forEach { controller ->
            val adInfo = SdkUtils.buildAdInfo(maxAd)
            controller as InterstitialController
            controller.adShown = false
            // Fall back to the current time if no display time was recorded
            if (controller.lastAdTime <= 0) {
                controller.lastAdTime = TimeSource.getInstance().currentTimeMillis()
            }
            // Taking abs keeps the duration non-negative even if the clock reads earlier than
            // lastAdTime.
            val duration = abs(
                (TimeSource.getInstance().currentTimeMillis() - controller.lastAdTime)
            )
            val netName = adInfo["net_name"] as? String
            val sceneName = controller.sceneName
            // Display time in whole seconds, rounded half up.
            val roundedDuration = (duration + 500) / 1000
            if (sceneName != null) {
                val params = hashMapOf<String, Any?>("cause_analysis" to sceneName)
                // Worked example: 2,499 ms gives (2499 + 500) / 1000 = 2 seconds, while 2,500 ms
                // gives 3 seconds.
                params.put("time", roundedDuration)
                params.put("ad_platform", netName ?: "")
                params.put("sdk", "max")
                Analytics.logEvent(
                    "interstitial_ad_finish", params
                )
            }
            controller.listeners.toList().forEach { it.onAdDismissed() }
            // The next ad is preloaded after dismissal only when canShowAds is set. This happens
            // after the callbacks have been told of the dismissal.
            if (controller.canShowAds) {
                controller.preload()
            }
            // This overwrites the time set in onAdDisplayed, so AdDisplayStats ends up holding the
            // moment the ad was closed.
            AdDisplayStats.setInterLastTime(TimeSource.getInstance().currentTimeMillis())
        }
        maxAd.networkName
    }

    override fun onAdClicked(maxAd: MaxAd) {
        synchronized(listeners) { listeners.toList() }.forEach { controller ->
            SdkUtils.buildAdInfo(maxAd)
            val sceneName = (controller as InterstitialController).sceneName
            // A click is logged only when a scene name exists, and unlike display and finish it
            // carries no ad_platform.
            if (sceneName != null) {
                Analytics.logEvent(
                    "interstitial_ad_press",
                    hashMapOf("cause_analysis" to sceneName, "sdk" to "max")
                )
            }
        }
        maxAd.networkName
    }
}
