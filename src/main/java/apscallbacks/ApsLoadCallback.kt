package apscallbacks

import com.amazon.device.ads.AdError
import com.amazon.device.ads.DTBAdCallback
import com.amazon.device.ads.DTBAdResponse
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.ads.MaxRewardedAd
import garraRix.FullscreenAdHolder

/**
 * Ends the APS pre-bid of a fullscreen ad (kind 4 interstitial, 5 rewarded): the bid or the APS
 * error is handed to the MAX ad as a local extra, and the MAX ad is loaded either way.
 */
class ApsLoadCallback(val holder: FullscreenAdHolder, val kind: Int) : DTBAdCallback {
    override fun onSuccess(response: DTBAdResponse) = load("amazon_ad_response", response)

    override fun onFailure(error: AdError) = load("amazon_ad_error", error)

    private fun load(key: String, value: Any) {
        // A holder torn down while the bid ran is not loaded.
        if (holder.isDestroyed) return
        when (kind) {
            4 -> (holder.adImpl as MaxInterstitialAd?)?.apply { setLocalExtraParameter(key, value) }?.loadAd()
            5 -> (holder.adImpl as MaxRewardedAd?)?.apply { setLocalExtraParameter(key, value) }?.loadAd()
        }
    }
}
