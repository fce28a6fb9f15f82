package bannerads

import com.amazon.device.ads.AdError
import com.amazon.device.ads.DTBAdCallback
import com.amazon.device.ads.DTBAdResponse
import garraRix.AdHolder

/**
 * Ends the APS pre-bid of a banner: the bid or the APS error is handed to the MAX banner as a local
 * extra, and the banner is loaded either way.
 */
class BannerApsCallback : DTBAdCallback {
    var adHolder: AdHolder? = null

    override fun onSuccess(response: DTBAdResponse) = load("amazon_ad_response", response)

    override fun onFailure(error: AdError) = load("amazon_ad_error", error)

    private fun load(key: String, value: Any) {
        val holder = adHolder ?: return
        if (holder.isDestroyed) return
        holder.adView?.apply { setLocalExtraParameter(key, value) }?.loadAd()
    }
}
