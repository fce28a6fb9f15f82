/*
 * Lazily creates one AdRequestController and one InterstitialController and routes scene requests
 * to them. showScene asks the interstitial controller to show an ad. If one was shown, it stores
 * the caller's callback and starts a five-second timer that runs the callback unless
 * runPendingCallback runs it first. waitingForAd is cleared by whichever runs first, so the other
 * skips the callback. loadScene performs the same show-or-load step for rewarded ads.
 */
package app.ads

import adcode.AdsCodeCheck
import adcore.AdManagerHolder
import app.analytics.AdEventTracker
import app.env.SwitchingLifecycleObserver
import app.billing.model.BillingStore
import kotlinx.coroutines.Job
import launcher.CoroutineLauncher
import app.share.MessagePoster
import app.resources2.StringResources
import android.app.Activity
import com.applovin.mediation.ads.MaxRewardedAd
import io.bidmachine.AppContextHolder
import kotlinx.coroutines.delay

object SceneAds {

    @JvmField
    var sceneController: AdRequestController? = null
    @JvmField
    var interstitialController: InterstitialController? = null

    @JvmField
    val logBuffer = SwitchingLifecycleObserver(4)

    @Volatile
    @JvmField
    var waitingForAd = false
    @JvmField
    var lastRequestTime = -1L
    @JvmField
    var loadJob: Job? = null
    @JvmField
    var onAdFinished: (() -> Unit)? = null

    fun getSceneController(): AdRequestController? {
        if (sceneController == null) {
            sceneController = AdRequestController()
        }
        return sceneController
    }

    fun getInterstitialController(): InterstitialController? {
        if (interstitialController == null) {
            interstitialController = InterstitialController()
        }
        return interstitialController
    }

    /**
     * Show interstitial ad for a scene.
     * [callback] is called when the ad finishes, or immediately if no ad is shown.
     */
    fun showScene(sceneName: String, skipChecks: Boolean = false, callback: () -> Unit = {}) {
        // The return value of tryShowScene is not used; only adShown decides which path follows.
        getInterstitialController()?.tryShowScene(sceneName, skipChecks)
        val shown = getInterstitialController()?.adShown == true

        if (shown) {
            onAdFinished = callback
            waitingForAd = true

            // A timer from an earlier show is cancelled, so only the newest callback's timer stays
            // pending.
            loadJob?.let { job ->
                try {
                    job.cancel(null)
                } catch (e: Throwable) {
                    // ignore
                }
            }

            loadJob = CoroutineLauncher.launch(null, {
                // If no finish arrives within five seconds, the timer runs the callback.
                delay(5000)
                if (waitingForAd) {
                    waitingForAd = false
                    onAdFinished?.invoke()
                    onAdFinished = null
                }
            }, 3)
        } else {
            // When no ad was shown, the callback runs synchronously before showScene returns.
            waitingForAd = false
            callback()
        }
    }

    /**
     * Runs the pending finish callback, if one is waiting.
     */
    fun runPendingCallback() {
        // Clearing waitingForAd first stops the pending timer from running the callback again.
        if (waitingForAd) {
            waitingForAd = false
            onAdFinished?.invoke()
            onAdFinished = null
        }
    }

    /**
     * Show a rewarded ad for a scene, or request one when none is ready.
     */
    fun loadScene(scene: String) {
        val controller = getSceneController() ?: return
        controller.adUnitId = scene

        // A false result from isBlocked ends the request. The no-ads message is shown, the
        // controller is destroyed, and the activation is tracked as unavailable.
        if (!AdRequestController.isBlocked()) {
            MessagePoster.showResourceMessage(StringResources.noAdsMessage.value)
            controller.destroy()
            AdEventTracker.trackRewardedActivate(scene, false)
            return
        }

        if (controller.requestId == 10000 && AdsCodeCheck.isMissing()) {
            throw IllegalArgumentException("ads code must been set before request!")
        }

        var loaded = false
        // Subscribed users skip the show-or-load step, but the activation below is still tracked
        // as available.
        if (!BillingStore.subscribed) {
            try {
                val manager = AdManagerHolder.manager
                if (manager != null) {
                    var activity: Activity? = AppContextHolder.activity
                    if (activity == null || activity.isFinishing || activity.isDestroyed) {
                        activity = null
                    }
                    if (activity != null) {
                        manager.getRewardedCallbacks()!!
                        val holder = manager.getOrCreateRewardedAd()
                        if (holder != null) {
                            if (manager.isRewardedReady()) {
                                (holder.adImpl as MaxRewardedAd?)?.showAd(activity)
                                loaded = true
                            } else {
                                manager.loadRewardedAd(controller.requestId)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // ignore
            }
        }

        // isDisposed records whether showAd was called on a ready rewarded ad.
        controller.isDisposed = loaded
        AdEventTracker.trackRewardedActivate(scene, true)
    }
}
