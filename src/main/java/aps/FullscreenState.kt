package aps

import adbase.AdsConfig

/**
 * The ad config as last handed to the manager, and whether the first (APS pre-bid) request of each
 * fullscreen format has been made.
 */
class FullscreenState(val kind: Int) {
    var config = AdsConfig()
    var interstitialRequested = false
    var rewardedRequested = false

    fun updateConfig(config: AdsConfig) {
        this.config = config
    }
}
