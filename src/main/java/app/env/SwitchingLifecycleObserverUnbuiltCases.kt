/*
 * Reacts to lifecycle events in a way chosen by caseIndex, reading and writing shared singleton
 * state instead of fields of its own. Case 1 starts ad worker tasks and drops the cached VIP
 * guide. Case 2 releases shared sound resources, and case 3 syncs and tears down billing. Case 5
 * times the spans between resume and pause for ad statistics. Cases 7 and 9 clear cached
 * references, case 8 replays a stored category deeplink, case 10 forwards events to registered
 * observers, and case 11 follows date changes. The paired cases rely on ON_PAUSE and ON_RESUME
 * alternating, since each reads the value the other stored.
 */
package app.env

import app.share.ShareHelper

import app.continuation.AdCallbackHolder

import CoroutineScopes.CoroutineLauncher
import CoroutineScopes.DispatcherHolder

import app.math.CarouselMath

import app.time.TimeSource

import PrineTra.ClockEventTask

import android.content.Context
import android.content.IntentFilter
import android.media.SoundPool

import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import animated.text.ScreenTask

import adcore.AdManagerHolder

import app.analytics.AdEventTracker
import app.analytics.AnalyticsEvents
import app.analytics.UserActivityTracker

import app.ads.AdCallbackImpl
import app.ads.AdDisplayStats
import app.ads.SceneAds

import app.audio.DateUtils

import app.billing.model.BillingStore

import app.billing2.DetailEncoder

import app.color.data.ColorRepository

import app.compose2.DateChangeState
import app.compose2.ObserverRegistry

import app.dailydata.ResultCallback

import app.deeplink.DeeplinkManager

import app.premium.ui.AdWorkerTask
import app.premium.ui.VipPreferences

import app.prefs.SharedPrefsEditor

import app.animation.scroll.RemoteConfig

import launcher.CoroutineLauncher as AppScope

import app.transition.DefaultProvider

import com.google.android.play.core.appupdate.IIILLlIi1IilI_2

import inprogressdialog.config.InProgressDialogConfig

import io.bidmachine.AppContextHolder

import ui.animation.bounce.Analytics

import java.util.LinkedHashMap

/**
 * The cases of [SwitchingLifecycleObserver] whose constructing files are not in the build yet (ads,
 * billing, analytics, VIP guide, sound, date change). Kept out of the build.
 */
class SwitchingLifecycleObserverUnbuiltCases(
    val caseIndex: Int,
) : LifecycleEventObserver {
    /**
     * Dispatch depends on caseIndex alone; an index with no case, such as 4 or 6, has no effect.
     */
    override fun onStateChanged(
        owner: LifecycleOwner,
        event: Lifecycle.Event,
    ) {
        when (caseIndex) {
            1 ->
                when (event) {
                    Lifecycle.Event.ON_CREATE -> {
                        // Both jobs run in the owner's lifecycleScope, so they are cancelled with
                        // it; they differ only in the last AdWorkerTask argument.
                        CoroutineLauncher.launch(owner.lifecycleScope, null, null, AdWorkerTask(2, null, 0), 3)
                        CoroutineLauncher.launch(owner.lifecycleScope, null, null, AdWorkerTask(2, null, 1), 3)
                    }
                    Lifecycle.Event.ON_DESTROY -> {
                        VipPreferences.cachedGuide = null
                    }
                    else -> {}
                }
            2 ->
                when (event) {
                    Lifecycle.Event.ON_DESTROY -> {
                        // Release the shared sound resources.
                        try {
                            // Because of the inner catch, a failure while clearing or releasing
                            // still reaches the line that nulls the instance.
                            val instance = ShareHelper.instance
                            if (instance != null) {
                                try {
                                    (instance.soundMap as LinkedHashMap<*, *>).clear()
                                    (instance.streamMap as LinkedHashMap<*, *>).clear()
                                    // release runs only on a pool marked loaded. loaded is then
                                    // reset either way, so a second pass skips release.
                                    if (instance.loaded) {
                                        (instance.soundPool as SoundPool).release()
                                    }
                                    instance.loaded = false
                                } catch (e: Throwable) {
                                }
                            }
                            ShareHelper.instance = null
                        } catch (e: Exception) {
                        }
                    }
                    else -> {}
                }
            3 ->
                when (event) {
                    Lifecycle.Event.ON_CREATE -> {
                        // Publishes the current subscription state at creation so that collectors
                        // start from it.
                        BillingStore.subscribedStateFlow.tryEmit(BillingStore.isSubscribed())
                    }
                    Lifecycle.Event.ON_DESTROY -> {
                        // Destroys the client if there is one, and always clears the reference.
                        val client = BillingStore.billingClient
                        if (client != null) {
                            client.destroy()
                        }
                        BillingStore.billingClient = null
                    }
                    else -> {}
                }
            5 -> {
                // max caps every duration reported in this case; it is recomputed on each event.
                val max = IIILLlIi1IilI_2.I1iIIilLII1ii(4)
                when (event) {
                    Lifecycle.Event.ON_CREATE -> {
                        // On creation, a positive stored active time is reported as kind 1,
                        // clamped to [0, max]. It is then reset to 0 both in memory and in the
                        // saved user_last_active_time.
                        if (UserActivityTracker.readLastActive() > 0) {
                            AdEventTracker.trackDuration(
                                1,
                                CarouselMath.coerceIn(
                                    UserActivityTracker.readLastActive(),
                                    0L,
                                    max,
                                ),
                            )
                            UserActivityTracker.activeMillis = 0L
                            UserActivityTracker.saveLong("user_last_active_time", 0L)
                        }
                    }
                    Lifecycle.Event.ON_RESUME -> {
                        // In this case bannerStatTime holds the resume time and
                        // interstitialLoadTime holds the pause time. A recorded pause time means
                        // there was a gap. The gap is clamped to [0, max], reported as kind 0, and
                        // the pause time is cleared. Example: paused at 40_000 and resumed at
                        // 46_500 reports 6_500 if max allows it.
                        val t = TimeSource.clock().now()
                        AdEventTracker.bannerStatTime = t
                        val pausedAt = AdEventTracker.interstitialLoadTime
                        if (pausedAt != 0L) {
                            AdEventTracker.trackDuration(
                                0,
                                CarouselMath.coerceIn(t - pausedAt, 0L, max),
                            )
                            AdEventTracker.interstitialLoadTime = 0L
                        }
                        val state = AdEventTracker.secondsTimer
                        // Any previous secondsTimer job is cancelled before a new one is stored, so at
                        // most one launched job is kept in secondsTimer.
                        if (state != null) {
                            state.cancel(null)
                        }
                        val scheduler = DispatcherHolder.scheduler
                        AdEventTracker.secondsTimer =
                            AppScope.launch(
                                SharedPrefsEditor.instance,
                                ScreenTask(2, null),
                                2,
                            )
                    }
                    Lifecycle.Event.ON_PAUSE -> {
                        // The span since resume is clamped, the seconds timer is stopped and
                        // cleared, and the span is subtracted from the stored active time, floored
                        // at 0. Example: resumed at 10_000 and paused at 25_000 gives 15_000, so a
                        // stored 20_000 becomes 5_000, while 12_000 would become 0. Resetting
                        // bannerStatTime means a second pause with no resume between reports
                        // nothing.
                        val t = TimeSource.clock().now()
                        AdEventTracker.interstitialLoadTime = t
                        val resumedAt = AdEventTracker.bannerStatTime
                        if (resumedAt != 0L) {
                            val coerceIn = CarouselMath.coerceIn(t - resumedAt, 0L, max)
                            val adState = AdEventTracker.secondsTimer
                            if (adState != null) {
                                adState.cancel(null)
                            }
                            AdEventTracker.secondsTimer = null
                            var readLastActive = UserActivityTracker.readLastActive() - coerceIn
                            if (readLastActive < 0) {
                                readLastActive = 0
                            }
                            UserActivityTracker.activeMillis = readLastActive
                            UserActivityTracker.saveLong("user_last_active_time", readLastActive)
                            AdEventTracker.trackDuration(1, coerceIn)
                            AdEventTracker.bannerStatTime = 0L
                        }
                    }
                    else -> {}
                }
            }
            7 ->
                when (event) {
                    Lifecycle.Event.ON_DESTROY -> {
                        ColorRepository.cachedClient = null
                    }
                    else -> {}
                }
            8 ->
                when (event) {
                    Lifecycle.Event.ON_CREATE -> {
                        val pref = DeeplinkManager.categoryUidPref
                        val props = DeeplinkManager.deeplinkProperties
                        // Replays only when a category uid is stored, its stored time is positive,
                        // and the absolute gap between now and that time is below a bound computed
                        // from categoryDayPref. pendingDeeplink is set before the uid is read
                        // again and offered to deeplinkSignal.
                        if (pref.IlILI1li(props[1]) != null) {
                            val pref2 = DeeplinkManager.categoryTimePref
                            if (pref2.getStoredValue(props[0]) > 0 &&
                                Math.abs(
                                    TimeSource.clock().now() -
                                        pref2.getStoredValue(props[0]),
                                ) < IIILLlIi1IilI_2.IiiiiI1li(DeeplinkManager.categoryDayPref.readValue(props[2]))
                            ) {
                                DeeplinkManager.pendingDeeplink = true
                                DeeplinkManager.deeplinkSignal.offer(pref.IlILI1li(props[1]))
                            }
                        }
                    }
                    else -> {}
                }
            9 ->
                when (event) {
                    Lifecycle.Event.ON_DESTROY -> {
                        InProgressDialogConfig.dialog = null
                    }
                    else -> {}
                }
            10 -> {
                // Every event goes to every registered observer in iteration order, with the same
                // owner.
                val it = ObserverRegistry.observers.iterator()
                while (it.hasNext()) {
                    it.next().onStateChanged(owner, event)
                }
            }
            11 ->
                when (event) {
                    Lifecycle.Event.ON_CREATE -> {
                        // pausedAt of -1 means no pause is recorded. lastDate starts from the
                        // value DateUtils.read(3, 0L) gives at creation, so only a later
                        // difference counts.
                        DateChangeState.pausedAt = -1L
                        DateChangeState.lastDate = DateUtils.read(3, 0L)
                        val provider = DefaultProvider(1)
                        val receiver =
                            com.facebook.iLIIIIilI1ilI(
                                provider,
                            )
                        DetailEncoder.receiver = receiver
                        val intentFilter =
                            IntentFilter(
                                "android.intent.action.DATE_CHANGED",
                            )
                        // Registration failures are swallowed and creation carries on.
                        try {
                            ContextCompat.iilLiILi(AppContextHolder.appContext, receiver, intentFilter, null, 2)
                        } catch (e: Throwable) {
                        }
                    }
                    Lifecycle.Event.ON_RESUME -> {
                        // A positive pausedAt means this resume follows a recorded pause: the
                        // absolute elapsed time goes to ClockEventTask and pausedAt returns to -1.
                        // Otherwise, as on the first resume after creation, AdWorkerTask variant
                        // 14 runs.
                        if (DateChangeState.pausedAt > 0) {
                            val elapsed = Math.abs(TimeSource.clock().now() - DateChangeState.pausedAt)
                            AppScope.launch(
                                null,
                                ClockEventTask(elapsed, null),
                                3,
                            )
                            DateChangeState.pausedAt = -1L
                        } else {
                            AppScope.launch(
                                null,
                                AdWorkerTask(2, null, 14),
                                3,
                            )
                        }
                        // A changed day while paused starts the day-start task.
                        val dateAsLong = DateUtils.read(3, 0L)
                        val lastDate = DateChangeState.lastDate
                        // lastDate > 0 keeps a non-positive first reading from counting as a
                        // change. lastDate is updated before variant 13 launches, so one change
                        // fires only once.
                        if (dateAsLong != lastDate && lastDate > 0) {
                            DateChangeState.lastDate = dateAsLong
                            AppScope.launch(
                                null,
                                AdWorkerTask(2, null, 13),
                                3,
                            )
                        }
                    }
                    Lifecycle.Event.ON_PAUSE -> {
                        // The next ON_RESUME checks this stored time; variant 15 runs on every
                        // pause.
                        DateChangeState.pausedAt = TimeSource.clock().now()
                        AppScope.launch(
                            null,
                            AdWorkerTask(2, null, 15),
                            3,
                        )
                    }
                    Lifecycle.Event.ON_DESTROY -> {
                        // Errors from unregistering, for example for a receiver that never
                        // registered, are ignored.
                        DateChangeState.pausedAt = -1L
                        val receiver = DetailEncoder.receiver
                        if (receiver != null) {
                            try {
                                AppContextHolder.appContext
                                    .unregisterReceiver(receiver)
                            } catch (_: Throwable) {
                            }
                        }
                    }
                    else -> {}
                }
            else -> event.ordinal
        }
    }
}
