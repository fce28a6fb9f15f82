/*
 * Drives the shared AdsController from an owner's lifecycle. On create it also builds one
 * interstitial and one reward controller, each watched by its own lifecycle observer and published
 * in tdu's kd9jbk_4 and q3q19ujr until onDestroy clears them. After setup, a cdd_2 made with 15 is
 * posted to DelayedRunner with 1000.
 */
package com.melnelia.popcolor.ads

import adscore.AdsController
import adunits.InterstitialController
import adunits.RewardController
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.amazon.device.ads.cdd_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.nativead.tdu
import scheduler.DelayedRunner

class AdsLifecycleObserver(
    private val lifecycle: Lifecycle?
) : DefaultLifecycleObserver {

    override fun onResume(owner: LifecycleOwner) {
        AdsController.instance.onResume()
    }

    override fun onPause(owner: LifecycleOwner) {
        AdsController.instance.onPause()
    }

    override fun onCreate(owner: LifecycleOwner) {
        AdsController.instance.onCreate()

        // Interstitial
        val interstitial = InterstitialController()
        // With a null lifecycle the controllers are still made and published, but they get no
        // observer, so they are never registered with AdsController.
        lifecycle?.addObserver(InterstitialLifecycleObserver(interstitial))
        tdu.kd9jbk_4 = interstitial

        // Reward
        val reward = RewardController()
        lifecycle?.addObserver(RewardLifecycleObserver(reward))
        tdu.q3q19ujr = reward

        DelayedRunner.post(cdd_2(15), 1000)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        AdsController.instance.onDestroy()
        // Only the published references are cleared here; each added observer handles its own
        // controller on destroy.
        tdu.kd9jbk_4 = null
        tdu.q3q19ujr = null
    }
}
