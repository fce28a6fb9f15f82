/*
 * Relays AppLovin MAX banner view and revenue events to every registered listener. Each callback
 * copies the listener list under a lock on the list and works on that copy. For load,
 * load-failure, display, display-failure, click and revenue events, it turns the MaxAd or MaxError
 * into a map with SdkUtils and passes the map on. Hidden, expanded and collapsed events are
 * forwarded with no data. On load, loadCallback, when set, receives the same info map before any
 * listener does.
 */
package garraRix

import adevents.AdEventListener
import app.ads.BannerAdCallback
import app.events.types.SdkUtils
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError

/**
 * Forwards MAX banner callbacks to the registered [BannerAdCallback] listeners.
 */
class BannerAdListener : MaxAdViewAdListener, MaxAdRevenueListener {
    /**
     * The load, load-failure, display, display-failure, click and revenue events cast each entry
     * to BannerAdCallback, so an entry that does not implement it makes that event throw
     * ClassCastException. Writers should lock on this list, because every handler takes its
     * snapshot under the same monitor.
     */
    val listeners = ArrayList<AdEventListener>()

    /**
     * Invoked with the ad info map when a banner finishes loading.
     */
    var loadCallback: ((LinkedHashMap<String, Any>) -> Unit)? = null

    override fun onAdLoaded(maxAd: MaxAd) {
        val adInfo = SdkUtils.buildAdInfo(maxAd)
        loadCallback?.invoke(adInfo)
        // The list is copied inside the lock and the copy is walked outside it. A listener that
        // adds or removes listeners during its callback therefore does not disturb this loop, and
        // no listener code runs while the lock is held.
        synchronized(listeners) { listeners.toList() }.forEach { listener ->
            listener as BannerAdCallback
            listener.onAdLoaded(adInfo)
        }
        maxAd.networkName
    }

    override fun onAdLoadFailed(adUnitId: String, maxError: MaxError) {
        synchronized(listeners) { listeners.toList() }.forEach { listener ->
            val errorMap = SdkUtils.buildAdErrorMap(null, maxError)
            listener as BannerAdCallback
            listener.onAdLoadFailed(errorMap)
        }
        maxError.message
    }

    override fun onAdDisplayed(maxAd: MaxAd) {
        synchronized(listeners) { listeners.toList() }.forEach { listener ->
            val adInfo = SdkUtils.buildAdInfo(maxAd)
            listener as BannerAdCallback
            listener.onAdDisplayed(adInfo)
        }
        maxAd.networkName
    }

    override fun onAdDisplayFailed(maxAd: MaxAd, maxError: MaxError) {
        synchronized(listeners) { listeners.toList() }.forEach { listener ->
            val adInfo = SdkUtils.buildAdErrorMap(maxAd, maxError)
            listener as BannerAdCallback
            listener.onAdDisplayFailed(adInfo)
        }
        maxError.message
    }

    override fun onAdHidden(maxAd: MaxAd) {
        synchronized(listeners) { listeners.toList() }.forEach { listener ->
            listener.onAdHidden()
        }
        maxAd.networkName
    }

    override fun onAdClicked(maxAd: MaxAd) {
        synchronized(listeners) { listeners.toList() }.forEach { listener ->
            val adInfo = SdkUtils.buildAdInfo(maxAd)
            listener as BannerAdCallback
            listener.onAdClicked(adInfo)
        }
        maxAd.networkName
    }

    override fun onAdExpanded(maxAd: MaxAd) {
        synchronized(listeners) { listeners.toList() }.forEach { listener ->
            SdkUtils.buildAdInfo(maxAd)
            listener.onAdExpanded()
        }
        maxAd.networkName
    }

    override fun onAdCollapsed(maxAd: MaxAd) {
        synchronized(listeners) { listeners.toList() }.forEach { listener ->
            SdkUtils.buildAdInfo(maxAd)
            listener.onAdCollapsed()
        }
        maxAd.networkName
    }

    override fun onAdRevenuePaid(maxAd: MaxAd) {
        synchronized(listeners) { listeners.toList() }.forEach { listener ->
            val adInfo = SdkUtils.buildAdInfo(maxAd)
            listener as BannerAdCallback
            listener.onAdRevenuePaid(adInfo)
        }
        maxAd.revenue
    }
}
