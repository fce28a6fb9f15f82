package adcode

import adcore.AdManagerHolder

object AdsCodeCheck {
    /** True while no ad manager holds a full set of ad unit ids. */
    @JvmStatic
    fun isMissing(): Boolean {
        val config = AdManagerHolder.manager?.config ?: return true
        return config.interstitialAdUnitId.isBlank() || config.rewardedAdUnitId.isBlank() || config.bannerAdUnitId.isBlank()
    }
}
