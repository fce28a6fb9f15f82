/*
 * Decides whether an interstitial may be shown, shows a ready one through the shared ad manager,
 * and otherwise requests loads, including a delayed background load cycle. tryShowScene applies
 * premium, new-user, cooldown and recent-rewarded gates, then shows or loads and records the
 * result in adShown for callers to read. preload and loadAdAsync only request loads. The
 * background cycle keeps its handle in loadJob and its progress in the isLoading, isLoadRequested
 * and shouldReload flags, so an older job must be dropped through cancelLoad before a newer one is
 * stored.
 */
package app.ads

import adcode.AdsCodeCheck
import adcore.AdManagerHolder
import adcore.AdsCore
import app.analytics.AdEventTracker
import app.env.InstallInfo
import app.billing.model.BillingStore
import app.animation.scroll.RemoteConfig
import debug.DebugLog
import ids.AdCodeCounter
import kotlinx.coroutines.Job
import launcher.CoroutineLauncher
import newuser.NewUserGuard
import clock.TimeSource
import java.util.concurrent.TimeUnit
import android.app.Activity
import com.applovin.mediation.ads.MaxInterstitialAd
import io.bidmachine.AppContextHolder
import kotlin.math.abs
import kotlinx.coroutines.delay

class InterstitialController : AdsCore {

    val canShowAds: Boolean = true
    val canLoadAds: Boolean = true

    var sceneName: String? = null

    var loadJob: Job? = null

    /**
     * Each instance takes the current AdCodeCounter.nextId and advances it. This id is passed with
     * every load request, and the value 10000 triggers the ads-code check.
     */
    val instanceId: Int = AdCodeCounter.nextId++

    val listeners = linkedSetOf<AdCallback>()

    @Volatile
    var isLoadRequested = false

    @Volatile
    var isLoading = false

    var shouldReload = false

    @Volatile
    var adShown = false

    var lastAdTime = 0L

    companion object {
        /**
         * Returns false for premium users, when no manager is registered, or when the manager call
         * throws; otherwise it returns the manager's interstitial readiness.
         */
        fun canShowInterstitial(): Boolean {
            if (BillingStore.hasPremiumAccess()) return false
            try {
                val manager = AdManagerHolder.manager ?: return false
                return manager.isInterstitialReady()
            } catch (e: Exception) {
                return false
            }
        }
    }

    /**
     * Try to show scene ad. Returns false only when the ad could not be shown and a preload was started.
     */
    fun tryShowScene(sceneName: String, skipChecks: Boolean): Boolean {
        // skipChecks bypasses every gate below and goes straight to the show-or-load step.
        if (!skipChecks) {
            // Returning true here means the scene is handled with nothing to show, so premium
            // users and simulated scenes count as done.
            if (BillingStore.hasPremiumAccess() || DebugLog.simulateScene) {
                return true
            }

            // users still inside the new-user protection see no interstitials
            val isNewUser: Boolean
            // Installs older than one day are never treated as new, so the checker lists are only
            // consulted in the first 24 hours.
            if (TimeSource.getInstance().currentTimeMillis() - InstallInfo.getInstallTime() >= TimeUnit.DAYS.toMillis(1)) {
                isNewUser = false
            } else {
                val anyCheckers = NewUserGuard.anyCheckers
                val otherCheckers = NewUserGuard.otherCheckers
                val andCheckers = NewUserGuard.andCheckers
                val released: Boolean
                if (!NewUserGuard.usePresetCheckers) {
                    // Checkers are built from safeConditions only when both lists are empty, and
                    // they are stored back into NewUserGuard's lists so later calls reuse them.
                    if (andCheckers.isEmpty() && otherCheckers.isEmpty()) {
                        for (condition in NewUserGuard.safeConditions) {
                            val checker = NewUserGuard.createChecker(condition)
                            if (checker != null) {
                                // logic 1 marks an AND condition
                                if (condition.logic == 1) {
                                    andCheckers.add(checker)
                                } else {
                                    otherCheckers.add(checker)
                                }
                            }
                        }
                    }
                    // No checkers at all releases the user, and any met AND checker releases.
                    // Otherwise every other checker must be met, and an empty other list keeps the
                    // user protected. Example: andCheckers=[unmet] and otherCheckers=[met, met]
                    // reach the last branch and give released=true.
                    released = when {
                        otherCheckers.isEmpty() && andCheckers.isEmpty() -> true
                        andCheckers.any { it.isMet() } -> true
                        otherCheckers.isEmpty() -> false
                        else -> otherCheckers.all { it.isMet() }
                    }
                } else {
                    val allCheckers = NewUserGuard.allCheckers
                    // In preset mode, empty lists release the user and any met anyChecker
                    // releases. Otherwise allCheckers must be non-empty and fully met.
                    released = when {
                        allCheckers.isEmpty() && anyCheckers.isEmpty() -> true
                        anyCheckers.any { it.isMet() } -> true
                        else -> allCheckers.isNotEmpty() && allCheckers.all { it.isMet() }
                    }
                }
                isNewUser = !released
            }

            if (isNewUser) {
                return true
            }

            val clock = TimeSource.getInstance()
            val now = clock.currentTimeMillis()

            // global cooldown
            if (abs(now - AdDisplayStats.getInterLastTime()) < RemoteConfig.sessionSeconds * 1000L) {
                AdEventTracker.trackInterstitialActivate(
                    this@InterstitialController.sceneName,
                    canShowInterstitial(),
                    true
                )
                return true
            }

            val lastAd = AdDisplayStats.getRewardLastTime()
            // A rewarded ad in the last 90 seconds also suppresses the interstitial. A stored time
            // of 0 counts as no rewarded ad and is ignored.
            if (lastAd > 0L && abs(clock.currentTimeMillis() - lastAd) < 90_000L) {
                AdEventTracker.trackInterstitialActivate(
                    this@InterstitialController.sceneName,
                    canShowInterstitial(),
                    true
                )
                return true
            }
        }

        // The name is stored only after the gates pass, so the tracking calls above report the
        // previously stored scene name.
        this@InterstitialController.sceneName = sceneName

        if (canShowInterstitial()) {

            // Only the instance with id 10000 requires the ads code; the check throws before any
            // request is made.
            if (instanceId == 10000 && AdsCodeCheck.isMissing()) {
                throw IllegalArgumentException("ads code must been set before request!")
            }

            val id = instanceId

            var loaded = false

            if (!BillingStore.hasPremiumAccess()) {
                try {
                    val manager = AdManagerHolder.manager
                    if (manager != null) {
                        var activity: Activity? = AppContextHolder.activity
                        // A finishing or destroyed activity counts as absent, so without a live
                        // activity nothing is shown or loaded.
                        if (activity == null || activity.isFinishing || activity.isDestroyed) {
                            activity = null
                        }
                        if (activity != null) {
                            // The !! throws when no callbacks are registered, and the catch below
                            // turns that into loaded = false.
                            manager.getInterstitialCallbacks()!!

                            val holder = manager.getOrCreateInterstitialAd()
                            if (holder != null) {

                                // The ad is shown when ready; otherwise only a load starts. loaded
                                // records that showAd was called, not that the ad completed.
                                if (manager.isInterstitialReady()) {
                                    (holder.adImpl as MaxInterstitialAd?)?.showAd(activity)
                                    loaded = true
                                }
                                else {
                                    manager.loadInterstitialAd(id)
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    loaded =false
                }
            }

            // SceneAds.showScene reads this flag right after the call to decide whether to wait
            // for the ad.
            adShown = loaded
            AdEventTracker.trackInterstitialActivate(sceneName, true, false)
            // true is returned even when nothing was shown; only the branch below returns false.
            return true
        } else {
            preload()
            AdEventTracker.trackInterstitialActivate(sceneName, false, false)
            return false
        }
    }

    /**
     * Preload interstitial ad.
     */
    fun preload() {
        if (instanceId == 10000 && AdsCodeCheck.isMissing()) {
            throw IllegalArgumentException("ads code must been set before request!")
        }
        // A running background job blocks preload. Otherwise any pending job is cancelled and
        // shouldReload cleared before the direct load request.
        if (isLoading) return
        cancelLoad(true)
        val id = instanceId

        if (!BillingStore.hasPremiumAccess()) {
            try {
                val manager = AdManagerHolder.manager ?: return
                manager.loadInterstitialAd(id)
            } catch (e: Exception) {
                // ignore
            }
        }
    }

    /**
     * With resetFlags=false, shouldReload survives. loadAdAsync relies on this after setting the
     * flag itself.
     */
    fun cancelLoad(resetFlags: Boolean) {
        if (resetFlags) {
            shouldReload = false
        }
        loadJob?.cancel(null)
        loadJob = null
    }

    /**
     * Add an ad callback listener.
     */
    fun addListener(listener: AdCallback) {
        listeners.add(listener)
    }

    /**
     * Starts a background load when no interstitial is ready and none is loading.
     */
    fun loadAdAsync() {
        // Nothing is scheduled while an ad is ready, a job is loading, or a load is marked
        // requested.
        if (!canShowInterstitial()) {
            if (!isLoading) {
                shouldReload = true
                if (!isLoadRequested) {
                    cancelLoad(false)
                    loadJob = CoroutineLauncher.launch(null, {
                        try {
                            // isLoading is set only after this delay, so a second call during the
                            // first second replaces this job through cancelLoad.
                            delay(1000)

                            isLoading = true

                            var showed = false
                            if (!BillingStore.hasPremiumAccess()) {
                                try {
                                    val manager = AdManagerHolder.manager ?: return@launch
                                    var activity: Activity? = AppContextHolder.activity
                                    if (activity == null || activity.isFinishing || activity.isDestroyed) {
                                        activity = null
                                    }
                                    if (activity != null) {
                                        val id = instanceId
                                        val ad = manager.getOrCreateInterstitialAd()
                                        if (ad != null) {
                                            // A ready ad is shown, and the next load is requested
                                            // in either case.
                                            if (manager.isInterstitialReady()) {
                                                (ad.adImpl as MaxInterstitialAd?)?.showAd(activity)
                                                showed = true
                                            }
                                            manager.loadInterstitialAd(id)
                                        }
                                    }
                                } catch (e: Exception) {
                                    showed = false
                                }
                            }

                            // After a show, the flags and the job are reset and the cycle ends.
                            if (showed) {
                                isLoadRequested = false
                                shouldReload = false
                                loadJob?.cancel(null)
                                isLoading = false
                                loadJob = null
                                return@launch
                            }

                            // With shouldReload still set, the job waits five seconds and ends. If
                            // the flag was cleared during the wait, loadAdAsync starts a new
                            // cycle, which cancels and replaces this job.
                            if (shouldReload) {
                                delay(5000)
                                isLoading = false
                                if (shouldReload) {
                                    shouldReload = true
                                    isLoading = false
                                    return@launch
                                } else {
                                    loadAdAsync()
                                }
                            }
                        } finally {
                            // Runs on every exit, including cancellation and the missing-manager
                            // return; a job replaced by a newer one leaves the shared state to it.
                            if (loadJob == null || loadJob === coroutineContext[Job]) {
                                isLoading = false
                                loadJob = null
                            }
                        }
                    }, 3)
                }
            }
        }
    }

}
