/*
 * Applies the same lifecycle mapping to one RewardController, using AdsController's reward
 * register and unregister calls.
 */
package com.melnelia.popcolor.ads

import adscore.AdsController
import adunits.RewardController
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class RewardLifecycleObserver(
    private val ads: RewardController
) : DefaultLifecycleObserver {

    /**
     * Fixed at true, so both AdsController calls always run.
     */
    private val lifecycleEnabled = true

    override fun onResume(owner: LifecycleOwner) {
        ads.isPaused = false
        // At resume, a show still pending is passed setShowing(false).
        if (ads.pendingShow) {
            ads.setShowing(false)
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        ads.isPaused = true
        // Loading is disabled on each pause and enabled again only on destroy.
        ads.setLoadingEnabled(false)
    }

    override fun onCreate(owner: LifecycleOwner) {
        ads.isDestroyed = false
        if (lifecycleEnabled) {
            AdsController.instance.registerReward(ads)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        ads.isDestroyed = true
        if (lifecycleEnabled) {
            ads.setLoadingEnabled(true)
            AdsController.instance.unregisterReward(ads)
        }
    }
}
