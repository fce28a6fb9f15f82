/*
 * Runs launch, ad and analytics side effects from activity lifecycle events, with the integer
 * given at construction picking which set of reactions an instance applies. Case 0 keeps a launch
 * record on the SDK core, case 4 ties the interstitial and scene controllers to the ad manager and
 * times pauses on SceneAds, and case 6 times foreground stretches for analytics. State is shared
 * only through those singletons, so several instances with different indexes can observe the same
 * owner. Any other index only reads the event's ordinal and changes nothing.
 */
package app.env

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import time.TimeSource
import android.content.Context
import adcore.AdManagerHolder
import app.analytics.AdEventTracker
import app.ads.AdCallbackImpl
import app.ads.AdDisplayStats
import app.ads.SceneAds
import app.animation.scroll.RemoteConfig
import app.analytics.AnalyticsEvents
import app.continuation.AdCallbackHolder
import callbacks.ResultCallback
import com.google.android.play.core.appupdate.IIILLlIi1IilI_2
import ui.animation.bounce.Analytics

// One observer class for several lifecycle hooks; caseIndex picks the behaviour. The cases nothing
// in the build constructs yet stand in SwitchingLifecycleObserverUnbuiltCases.
class SwitchingLifecycleObserver(
    val caseIndex: Int,
) : LifecycleEventObserver {
    override fun onStateChanged(
        owner: LifecycleOwner,
        event: Lifecycle.Event,
    ) {
        // Each branch reacts to its own subset of events and ignores the rest through an empty
        // else.
        when (caseIndex) {
            0 ->
                when (event) {
                    Lifecycle.Event.ON_CREATE -> {
                        // The same timestamp is passed to recordLaunch and kept as cachedTime, so
                        // both agree on the create moment.
                        val t = TimeSource.now().toEpochMilliseconds()
                        InstallInfo.getSdkCore().recordLaunch(t, false)
                        InstallInfo.getSdkCore().cachedTime = t
                    }
                    Lifecycle.Event.ON_STOP -> {
                        val core = InstallInfo.getSdkCore()
                        // The flag is cleared only when more than 1500 ms separate stop from
                        // lastLaunchTime. With lastLaunchTime 10000, a stop at 11200 keeps it,
                        // while a stop at 12000 clears it. A value of 0 or -1 skips the check.
                        if (core.launchRecorded &&
                            core.lastLaunchTime > 0 &&
                            Math.abs(TimeSource.now().toEpochMilliseconds() - core.lastLaunchTime) > 1500L
                        ) {
                            core.launchRecorded = false
                        }
                        // Both times go back to the -1 sentinel whether or not the flag was
                        // cleared, so the next create starts fresh.
                        core.lastLaunchTime = -1L
                        core.cachedTime = -1L
                    }
                    else -> {}
                }
            4 -> {
                // Either controller may be null, in which case its whole block is skipped for this
                // event.
                val interstitial = SceneAds.getInterstitialController()
                if (interstitial != null) {
                    when (event) {
                        Lifecycle.Event.ON_CREATE -> {
                            interstitial.isLoading = false
                            try {
                                // The first create builds the ad manager and starts the ad SDKs.
                                AdManagerHolder.start(owner as Context)
                                // If owner is not a Context, the cast throws before the listener
                                // is added and the empty catch swallows it.
                                AdManagerHolder.manager?.addInterstitialListener(interstitial)
                            } catch (e: Exception) {
                            }
                        }
                        Lifecycle.Event.ON_RESUME -> {
                            interstitial.isLoadRequested = false
                            // Resume first clears the pause marker set below, and reloads only
                            // when shouldReload asks for it.
                            if (interstitial.shouldReload) {
                                interstitial.loadAdAsync()
                            }
                        }
                        Lifecycle.Event.ON_PAUSE -> {
                            interstitial.isLoadRequested = true
                            // Pause passes false and destroy passes true, so cancelLoad can tell a
                            // pause from a teardown.
                            interstitial.cancelLoad(false)
                        }
                        Lifecycle.Event.ON_DESTROY -> {
                            interstitial.isLoading = true
                            interstitial.cancelLoad(true)
                            try {
                                val manager = AdManagerHolder.manager
                                if (manager != null) {
                                    val callbacks = manager.getInterstitialCallbacks()
                                    // The removal locks the listeners list itself, so it is
                                    // serialized with any other code that locks that list.
                                    synchronized(callbacks.listeners) {
                                        callbacks.listeners.remove(interstitial)
                                    }
                                }
                            } catch (e: Exception) {
                            }
                        }
                        else -> {}
                    }
                }
                val scene = SceneAds.getSceneController()
                if (scene != null) {
                    when (event) {
                        Lifecycle.Event.ON_CREATE -> {
                            scene.isDestroyed = false
                            try {
                                AdManagerHolder.manager?.addRewardedListener(scene)
                            } catch (e: Exception) {
                            }
                        }
                        Lifecycle.Event.ON_RESUME -> {
                            scene.keepRunning = false
                            // Resume reloads only if isLoading is set, mirroring the
                            // interstitial's shouldReload check.
                            if (scene.isLoading) {
                                scene.load()
                            }
                        }
                        Lifecycle.Event.ON_PAUSE -> {
                            scene.keepRunning = true
                            scene.cancelLoad(false)
                        }
                        Lifecycle.Event.ON_DESTROY -> {
                            scene.isDestroyed = true
                            scene.cancelLoad(true)
                            try {
                                val manager = AdManagerHolder.manager
                                if (manager != null) {
                                    val callbacks = manager.getRewardedCallbacks()
                                    synchronized(callbacks.listeners) {
                                        callbacks.listeners.remove(scene)
                                    }
                                }
                            } catch (e: Exception) {
                            }
                        }
                        else -> {}
                    }
                }
                // This block runs after both controller blocks for the same event. On destroy, the
                // controllers are therefore torn down before their SceneAds fields are nulled.
                when (event) {
                    Lifecycle.Event.ON_CREATE -> {
                        if (AdDisplayStats.getBannerEventTotal() > 0) {
                            AdEventTracker.trackBannerStat(null)
                        }
                        // Each create adds a new AdCallbackImpl instance to the interstitial
                        // controller.
                        SceneAds.getInterstitialController()?.addListener(AdCallbackImpl())
                        SceneAds.lastRequestTime = -1L
                    }
                    Lifecycle.Event.ON_RESUME -> {
                        // A scene shows on resume only after a long enough pause. With tipsTimeout
                        // 30 and a pause stamped at 100000, a resume at 131000 gives 31000 ≥ 30000
                        // and shows it. A -1 stamp from an ad-time pause fails the > 0 test.
                        if (RemoteConfig.flagEnabled &&
                            SceneAds.lastRequestTime > 0 &&
                            Math.abs(TimeSource.now().toEpochMilliseconds() - SceneAds.lastRequestTime) >=
                            RemoteConfig.tipsTimeout * 1000L
                        ) {
                            SceneAds.getInterstitialController()?.tryShowScene("resume_paint", false)
                        }
                        // Resetting after every resume means one pause can trigger at most one
                        // show.
                        SceneAds.lastRequestTime = -1L
                    }
                    Lifecycle.Event.ON_PAUSE -> {
                        // No pause timestamp while an ad is on screen.
                        val t =
                            if (SceneAds
                                    .getInterstitialController()
                                    ?.adShown == true ||
                                SceneAds.getSceneController()?.isDisposed == true
                            ) {
                                -1L
                            } else {
                                TimeSource.now().toEpochMilliseconds()
                            }
                        SceneAds.lastRequestTime = t
                    }
                    Lifecycle.Event.ON_DESTROY -> {
                        SceneAds.lastRequestTime = -1L
                        SceneAds.interstitialController = null
                        SceneAds.sceneController = null
                    }
                    else -> {}
                }
            }
            6 ->
                when (event) {
                    Lifecycle.Event.ON_CREATE -> {
                        AnalyticsEvents.enabled = true
                        // The token request is skipped when no notification client is held. The
                        // callback is created either way.
                        val resultCallback = ResultCallback(12)
                        val client = AdCallbackHolder.notificationImpl
                        if (client != null) {
                            client.getToken(resultCallback)
                        }
                    }
                    Lifecycle.Event.ON_RESUME -> {
                        // This stamp is the start point for the duration measured at pause.
                        AnalyticsEvents.timestamp = TimeSource.now().toEpochMilliseconds()
                    }
                    Lifecycle.Event.ON_PAUSE -> {
                        // Seconds spent in the foreground, capped.
                        val duration =
                            IIILLlIi1IilI_2.iIiLLLL1IlL(
                                TimeSource.now().toEpochMilliseconds() - AnalyticsEvents.timestamp,
                                0L,
                                IIILLlIi1IilI_2.I1iIIilLII1ii(2),
                            ) / 1000
                        // The division by 1000 truncates, so a helper result of 5999 ms gives 5
                        // and is not logged, while 6000 ms gives 6 and is.
                        if (duration > 5) {
                            val hashMap: MutableMap<String, Any?> = LinkedHashMap()
                            hashMap["time_duration"] = duration
                            Analytics.logEvent("activity_time", hashMap)
                        }
                    }
                    Lifecycle.Event.ON_DESTROY -> {
                        // Destroy drops any queued analytics events, but leaves the enabled flag
                        // set on create unchanged.
                        AnalyticsEvents.eventQueue.clear()
                    }
                    else -> {}
                }
            else -> event.ordinal
        }
    }
}
