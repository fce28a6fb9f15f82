/*
 * Runs one deferred action per instance: the opcode fixed at construction selects a branch of run,
 * which casts receiver and payload to the types that branch expects and then acts on them. The
 * branches cover rewarded ad load results and paid events, MRAID content loading, SDK core
 * startup, media playback bookkeeping (audio session, network type, playback info batches, metrics
 * forwarding, surface swaps), ad view controller events, and video player creation. The task keeps
 * no state beyond its three constructor values, so any branch can run from whatever thread posts
 * it. Every cast assumes the creator paired the opcode with matching objects; a mismatch throws
 * ClassCastException out of run. Any opcode outside 0 to 28, negative ones included, reaches the
 * video player branch.
 */
package io.bidmachine.ads.networks.gam_dynamic.versions.v23_0_0

import android.content.Context
import android.content.IntentFilter
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.media.AudioManager
import android.media.metrics.NetworkEvent
import android.media.metrics.PlaybackErrorEvent
import android.media.metrics.PlaybackMetrics
import android.media.metrics.PlaybackStateEvent
import android.media.metrics.TrackChangeEvent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Handler
import android.preference.PreferenceManager
import android.view.Surface
import callbacks.MraidViewCallback
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import concurrency.CoroutineLauncher
import events.IntValueEvent
import io.bidmachine.AppStateTracker
import io.bidmachine.BidMachineCore
import io.bidmachine.Debugger
import io.bidmachine.HolderCallback
import io.bidmachine.NetworkRegistry
import io.bidmachine.PreferenceChangeListener
import io.bidmachine.PreferenceTracker
import io.bidmachine.StartupLoader
import io.bidmachine.StartupTask
import io.bidmachine.TaskExecutors
import io.bidmachine.ads.networks.gam.versions.v21_0_0.RewardedLoadCallback
import io.bidmachine.ads.networks.gam_dynamic.GamAd
import io.bidmachine.ads.networks.gam_dynamic.GamLoadListener
import io.bidmachine.ads.networks.gam_dynamic.LoadedAdInfo
import io.bidmachine.core.Logger
import io.bidmachine.iab.mraid.CallbackHolder
import io.bidmachine.iab.mraid.MraidAdView
import io.bidmachine.internal.SdkCoroutines
import io.bidmachine.media3.common.Ii1L1li1IILi1_2
import io.bidmachine.media3.common.iiIIILl11i_2
import io.bidmachine.media3.common.util.IIiLLLI1IIi11
import io.bidmachine.media3.exoplayer.Iililli1lI_2
import io.bidmachine.media3.exoplayer.IliiL1LliI1i
import io.bidmachine.media3.exoplayer.audio.i1i1I11iii1_2
import io.bidmachine.media3.exoplayer.hls.I11iLlLIiIi1l_2
import io.bidmachine.media3.exoplayer.iIlIi1LIli
import io.bidmachine.media3.exoplayer.iIll1i11_2
import io.bidmachine.media3.exoplayer.iilIilLll_2
import io.bidmachine.media3.exoplayer.source.Il1iIlL1L_2
import io.bidmachine.media3.exoplayer.video.spherical.SphericalGLSurfaceView
import io.bidmachine.media3.extractor.I1IIilIii1l_2
import io.bidmachine.media3.ui.PlayerView
import io.bidmachine.protobuf.Waterfall
import io.bidmachine.rendering.ad.view.AdViewController
import io.bidmachine.rendering.internal.adform.video.VideoAdForm
import io.bidmachine.rendering.internal.adform.video.VideoPlayerCallback
import io.bidmachine.rendering.model.BrokenCreativeEvent
import io.bidmachine.rendering.model.PrivacySheetParams
import io.bidmachine.rendering.model.RenderingError
import io.bidmachine.util.AdEventData
import io.bidmachine.util.PreferenceUtils
import io.bidmachine.utils.NetworkError
import io.bidmachine.utils.task.ExecutorTaskRunner
import io.bidmachine.utils.task.TaskExecutor
import playback.VideoPlayerFactory
import render.FrameCallbackHolder
import startup.StartupJob
import state.ObservableValue
import storage.SharedPreferencesProvider
import sync.ConditionSignal
import java.util.Arrays
import java.util.Objects
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Runnable that performs one of several deferred actions, selected by [opcode],
 * on [receiver] with [payload] as its argument.
 */
class DispatchTask(
    @JvmField val opcode: Int,
    @JvmField val receiver: Any?,
    @JvmField val payload: Any?,
) : Runnable {

    /**
     * Each branch ends in return, so exactly one action runs per call; only the startup branch and
     * the video player branch catch exceptions themselves, and every other failure propagates to
     * whoever runs the task.
     */
    override fun run() {
        when (opcode) {
            // Rewarded load failure: the LoadAdError's code and message are wrapped in a
            // NetworkError of DEFAULT type and reported to the callback's load listener together
            // with the ad.
            0 -> {
                val callback = receiver as RewardedLoadCallback
                val error: AdError = payload as LoadAdError
                val listener = callback.loadListener as GamLoadListener
                // The cast requires the callback's gamAd to be a RewardedGamAd; any other GamAd
                // kind throws here before the listener is called.
                val ad = callback.gamAd as RewardedGamAd
                val errorType = NetworkError.DEFAULT
                val code = error.code
                val message = error.message
                listener.onAdLoadFailed(ad, NetworkError(errorType, code, message))
                return
            }
            // Rewarded load success; a null payload still counts as loaded, so info stays null and
            // the listener receives null.
            1 -> {
                val callback = receiver as RewardedLoadCallback
                val rewardedAd = payload as RewardedAd?
                val ad: GamAd = callback.gamAd as RewardedGamAd
                var info: LoadedAdInfo? = null
                if (rewardedAd != null) {
                    // The estimated price is extracted from the rewarded ad using the given array
                    // of field name strings, and together with the response info text it forms the
                    // LoadedAdInfo.
                    val price: Waterfall.Result.EstimatedPrice = GamAdUtils.extractEstimatedPrice(
                        rewardedAd,
                        arrayOf("zzb", "zza", "b", "k", "ae")
                    )
                    val responseInfo = rewardedAd.responseInfo.toString()
                    info = LoadedAdInfo(price, responseInfo)
                }
                // setLoadedInfo runs before onAdLoaded, so whatever it records on the ad is
                // already in place when the listener runs.
                ad.setLoadedInfo(info)
                (callback.loadListener as GamLoadListener).onAdLoaded(ad, info)
                return
            }
            // The AdValue is converted to revenue info by GamAdUtils, and the result goes straight
            // to the callback's listener.
            2 -> {
                val callback = receiver as PaidEventCallback
                val adValue = payload as AdValue
                callback.listener.onRevenue(GamAdUtils.toRevenueInfo(adValue))
                return
            }
            // Null or empty content is skipped, so the view is only asked to load real markup;
            // with non-empty content a new MraidViewCallback is built for each load.
            3 -> {
                val view = receiver as MraidAdView
                val content = payload as String?
                if (content != null && content.isNotEmpty()) {
                    view.loadContent(content, MraidViewCallback(view, 23))
                }
                return
            }
            // SDK core startup, run in a fixed order inside one try; a Throwable from any step is
            // logged and every later step is skipped, e.g. if preference registration throws, the
            // initializer, network registration and onInitialized never run.
            4 -> {
                val core = receiver as BidMachineCore
                val context = payload as Context
                try {
                    Debugger.setup(context)
                    val restrictions = core.restrictions
                    val defaultSharedPreferences: SharedPreferences =
                        PreferenceManager.getDefaultSharedPreferences(context)
                    // The restrictions get a data source built over the default shared preferences
                    // of the given context.
                    val restrictionsDataSource = com.facebook.i1lLLiILI_2(defaultSharedPreferences)
                    restrictions.dataSource = restrictionsDataSource
                    val tracker: PreferenceTracker = core.preferenceTracker
                    val trackedPreferences: SharedPreferences =
                        PreferenceManager.getDefaultSharedPreferences(context)
                    // Registering the change listener before the reads below means a value that
                    // changes during or after those reads still reaches the tracker through the
                    // listener.
                    trackedPreferences.registerOnSharedPreferenceChangeListener(
                        tracker.changeListener as PreferenceChangeListener
                    )
                    val keys = PreferenceTracker.TRACKED_KEYS
                    // Exactly the first seven TRACKED_KEYS entries are read; a shorter array
                    // throws here, and the catch below logs it and ends startup.
                    for (index in 0 until 7) {
                        tracker.readPreference(trackedPreferences, keys[index])
                    }
                    val loader: StartupLoader = core.startupLoader
                    // compareAndSet lets only the caller that flips started from false to true
                    // submit the StartupTask, so it is submitted at most once per loader even if
                    // this branch runs repeatedly or concurrently.
                    if (loader.started.compareAndSet(false, true)) {
                        val taskExecutor: TaskExecutor = TaskExecutors.background()
                        val task = StartupTask(1, context, loader)
                        val runner = taskExecutor as ExecutorTaskRunner
                        try {
                            runner.executor.execute(task)
                        } catch (e: Throwable) {
                        }
                    }
                    val appStateTracker: AppStateTracker = core.appStateTracker
                    val holder: CallbackHolder = appStateTracker.callbackHolder
                    appStateTracker.addCallback(HolderCallback(holder, 0))
                    // Zero means unset both in the core and in preferences. On the very first run
                    // the preference reads 0, so the current time is stored; later runs read the
                    // stored value, so the core keeps the time of the first launch.
                    if (core.firstLaunchTimeMs == 0L) {
                        val preferences = SharedPreferencesProvider.getPreferences(context)
                        var firstLaunchMs = PreferenceUtils.getLong(preferences, "first_app_launch_ms", 0L)
                        if (firstLaunchMs == 0L) {
                            firstLaunchMs = System.currentTimeMillis()
                            PreferenceUtils.putLong(preferences, "first_app_launch_ms", firstLaunchMs)
                        }
                        core.firstLaunchTimeMs = firstLaunchMs
                    }
                    // These steps run only after listeners, the startup task and the launch time
                    // are in place: the initializer runs first, core networks are registered and
                    // then initialized asynchronously, the core is marked initialized, and app
                    // state tracking starts last.
                    core.initializer.initialize(context)
                    NetworkRegistry.registerCoreNetworks()
                    NetworkRegistry.initializeNetworksAsync(context, null)
                    core.onInitialized()
                    core.appStateTracker.start()
                    Logger.log("BidMachine", "Init Kt")
                    CoroutineLauncher.launch(SdkCoroutines.scope, null, null, StartupJob(2, null, 18), 3)
                } catch (e: Throwable) {
                    Logger.logError(e)
                }
                return
            }
            // The audio service is stored in the static field before signal.open(), so code
            // waiting on this signal reads a field that is already assigned; it may hold null if
            // the service is unavailable.
            5 -> {
                val context = receiver as Context
                val signal = payload as ConditionSignal
                io.bidmachine.media3.common.audio.i1iL1ILlll1lL_2.i1lLLiILI =
                    context.getSystemService("audio") as AudioManager?
                signal.open()
                return
            }
            // The stored value is always replaced, but the player is reconfigured only when it
            // differs from the previous one under !=. For example, setting 5 twice runs the player
            // calls only on the first set.
            6 -> {
                val observable = receiver as ObservableValue
                val newValue = payload
                val previous = observable.value
                observable.value = newValue
                if (previous != newValue) {
                    val player: Iililli1lI_2 =
                        (observable.owner as io.bidmachine.media3.exoplayer.IlLL1ILilL_2).IiLlLiL
                    previous as Int
                    val audioSessionId = newValue as Int
                    player.IiiLLIiliill()
                    // The same audio session id is passed in both calls, first with 1 and then
                    // with 2 as the first argument, before the IntValueEvent is sent.
                    player.ilII1Ii(1, 10, audioSessionId)
                    player.ilII1Ii(2, 10, audioSessionId)
                    player.iL1IlIiI.iilLiILi(21, IntValueEvent(audioSessionId, 5))
                }
                return
            }
            // Each run registers a new receiver for connectivity change broadcasts wrapping the
            // observer, so running this twice leaves two receivers registered.
            7 -> {
                val observer = receiver as io.bidmachine.media3.common.util.Ill1L1lILi1_2
                val context = payload as Context
                val filter = IntentFilter()
                filter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
                context.registerReceiver(com.facebook.iLIIIIilI1ilI(observer, 7), filter)
                return
            }
            // Computes a network type code and delivers it to the observer wrapped by the
            // receiver. The code is 0 when there is no ConnectivityManager or reading the active
            // network throws SecurityException, and 1 when there is no active network or it is not
            // connected.
            8 -> {
                val networkReceiver = receiver as com.facebook.iLIIIIilI1ilI
                val context = payload as Context
                val observer = networkReceiver.i1iL1ILlll1lL as io.bidmachine.media3.common.util.Ill1L1lILi1_2
                val connectivityManager = context.getSystemService("connectivity") as ConnectivityManager?
                val networkType: Int = run {
                    if (connectivityManager == null) {
                        return@run 0
                    }
                    val activeNetworkInfo: NetworkInfo? = try {
                        connectivityManager.activeNetworkInfo
                    } catch (e: SecurityException) {
                        return@run 0
                    }
                    if (activeNetworkInfo == null || !activeNetworkInfo.isConnected) {
                        return@run 1
                    }
                    // Types 0, 4 and 5 fall through to the subtype mapping below; type 1 gives 2,
                    // type 6 gives 5, type 9 gives 7 and any other type gives 8.
                    when (activeNetworkInfo.type) {
                        0, 4, 5 -> {
                        }
                        1 -> return@run 2
                        6 -> return@run 5
                        9 -> return@run 7
                        else -> return@run 8
                    }
                    // Subtypes 1 and 2 give 3, the listed group gives 4, 13 gives 5, 18 gives 2,
                    // 20 gives 9 or 0 depending on the static level check, and anything else gives
                    // 6. For example, type 0 with subtype 13 yields 5.
                    when (activeNetworkInfo.subtype) {
                        1, 2 -> 3
                        3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 14, 15, 17 -> 4
                        13 -> 5
                        18 -> 2
                        20 -> if (io.bidmachine.media3.common.util.Iililli1lI_2.i1lLLiILI >= 29) 9 else 0
                        else -> 6
                    }
                }
                // With the static level at 31 or above and a code of 5, the result is not passed
                // directly; context and observer go to IIiLLLI1IIi11.i1lLLiILI instead, and every
                // other case hands the code to the observer.
                if (io.bidmachine.media3.common.util.Iililli1lI_2.i1lLLiILI >= 31 && networkType == 5) {
                    IIiLLLI1IIi11.i1lLLiILI(context, observer)
                } else {
                    observer.IIILLlIi1IilI(networkType)
                }
                return
            }
            // Playback info updates are applied in batches: player.II11I1iI drops by
            // update.i1lLLiILI, and the playback info is applied only when it reaches zero. For
            // example, from 3 an update of 2 leaves 1 and nothing is applied; a later update of 1
            // reaches 0 and applies.
            9 -> {
                val player = receiver as Iililli1lI_2
                val update = payload as iIlIi1LIli
                player.II11I1iI -= update.i1lLLiILI
                val pendingOperations = player.II11I1iI
                // A flagged update records its value and sets ii11Iii1LII1l; that flag is cleared
                // only when a batch is applied, so a flag raised by an earlier update in the batch
                // still counts.
                if (update.IIILLlIi1IilI) {
                    player.iIiIi1lLIl1 = update.IlLL11iiiIlLL
                    player.ii11Iii1LII1l = true
                }
                if (pendingOperations == 0) {
                    val playbackInfo = update.iilLiILi as iilIilLll_2
                    val timeline: iiIIILl11i_2 = playbackInfo.i1lLLiILI
                    if (!player.garraRix.i1lLLiILI.IILiiIiLIi1i() && timeline.IILiiIiLIi1i()) {
                        player.iILlLlLIiLI1I = -1
                        player.II1Li11l1 = 0L
                    }
                    if (!timeline.IILiiIiLIi1i()) {
                        // The sizes of the timeline's list and player.I1ilLlllLLLL are compared
                        // through iLIIL1IiL1i, then element i of the list is assigned to entry i,
                        // so both sequences must line up by position.
                        val list: List<*> = Arrays.asList(*(timeline as iIll1i11_2).iLlll1lIIL)
                        io.bidmachine.media3.common.util.i1lLLiILI_2.iLIIL1IiL1i(
                            list.size == player.I1ilLlllLLLL.size
                        )
                        for (index in list.indices) {
                            (player.I1ilLlllLLLL[index] as io.bidmachine.media3.exoplayer.IiiiiI1li).i1iL1ILlll1lL =
                                list[index] as iiIIILl11i_2
                        }
                    }
                    // Without a flagged update in the batch, positionChanged is false and the
                    // sentinel one above Long.MIN_VALUE is passed on as the position.
                    var positionChanged = true
                    var positionUs = -9223372036854775807L
                    if (player.ii11Iii1LII1l) {
                        // With a flagged update, the position counts as unchanged only when both
                        // the period id and the position equal the player's current ones.
                        if (playbackInfo.i1iL1ILlll1lL.equals(player.garraRix.i1iL1ILlll1lL) &&
                            playbackInfo.IlLL11iiiIlLL == player.garraRix.ILIi1L11I1l
                        ) {
                            positionChanged = false
                        }
                        if (positionChanged) {
                            if (!timeline.IILiiIiLIi1i() && !playbackInfo.i1iL1ILlll1lL.i1iL1ILlll1lL()) {
                                val periodId: Il1iIlL1L_2 = playbackInfo.i1iL1ILlll1lL
                                val periodPositionUs = playbackInfo.IlLL11iiiIlLL
                                val periodUid = periodId.i1lLLiILI
                                val period: io.bidmachine.media3.common.IIL11iiiI1_2 = player.ILILilI1l1ll
                                timeline.ILill1111LIIi(periodUid, period)
                                // The absolute position is the period-relative position plus the
                                // period's iilLiILi_3 after ILill1111LIIi fills the period for the
                                // uid; for example, 2,000,000 plus 500,000 gives 2,500,000.
                                positionUs = periodPositionUs + period.iilLiILi_3
                            } else {
                                positionUs = playbackInfo.IlLL11iiiIlLL
                            }
                        }
                    } else {
                        positionUs = -9223372036854775807L
                        positionChanged = false
                    }
                    // The flag is cleared before Il1LIiLlii runs, so the next batch starts
                    // unflagged.
                    player.ii11Iii1LII1l = false
                    player.Il1LIiLlii(playbackInfo, 1, positionChanged, player.iIiIi1lLIl1, positionUs, -1, false)
                }
                return
            }
            // Opcodes 10 through 14 each pass one android.media.metrics event type (network,
            // playback metrics, track change, playback state, playback error) to a different
            // static method of the same analytics class, along with the receiver.
            10 -> {
                io.bidmachine.media3.exoplayer.analytics.iLIIIIilI1ilI.IlLL11iiiIlLL(
                    receiver as io.bidmachine.media3.exoplayer.analytics.iLIIIIilI1ilI,
                    payload as NetworkEvent
                )
                return
            }
            11 -> {
                io.bidmachine.media3.exoplayer.analytics.iLIIIIilI1ilI.IIILLlIi1IilI(
                    receiver as io.bidmachine.media3.exoplayer.analytics.iLIIIIilI1ilI,
                    payload as PlaybackMetrics
                )
                return
            }
            12 -> {
                io.bidmachine.media3.exoplayer.analytics.iLIIIIilI1ilI.i1iL1ILlll1lL(
                    receiver as io.bidmachine.media3.exoplayer.analytics.iLIIIIilI1ilI,
                    payload as TrackChangeEvent
                )
                return
            }
            13 -> {
                io.bidmachine.media3.exoplayer.analytics.iLIIIIilI1ilI.i1lLLiILI(
                    receiver as io.bidmachine.media3.exoplayer.analytics.iLIIIIilI1ilI,
                    payload as PlaybackStateEvent
                )
                return
            }
            14 -> {
                io.bidmachine.media3.exoplayer.analytics.iLIIIIilI1ilI.iilLiILi(
                    receiver as io.bidmachine.media3.exoplayer.analytics.iLIIIIilI1ilI,
                    payload as PlaybackErrorEvent
                )
                return
            }
            // An event time is built from the collector's I1iIIilLII1ii.I1IIilIii1l, and the
            // collector records it under code 1013.
            15 -> {
                val audioEvents = receiver as io.bidmachine.media3.exoplayer.audio.iLIIIIilI1ilI
                synchronized(payload as io.bidmachine.media3.exoplayer.IlLL11iiiIlLL_2) {}
                val listener: IliiL1LliI1i = audioEvents.i1iL1ILlll1lL
                val collector = listener.IiLlLiL.IIL11iiiI1
                collector.I1IIilIii1l(
                    collector.ILIlLiLl1I(collector.I1iIIilLII1ii.I1IIilIii1l as Il1iIlL1L_2),
                    1013,
                    io.bidmachine.media3.exoplayer.IILiiIiLIi1i(27)
                )
                return
            }
            // The event is posted again to the audio events' handler with selector 2; when that
            // handler is null, the event is dropped.
            16 -> {
                val holder = receiver as CallbackHolder
                val event = payload as io.bidmachine.media3.exoplayer.audio.iLIIL1IiL1i
                val audioEvents: io.bidmachine.media3.exoplayer.audio.iLIIIIilI1ilI =
                    (holder.target as i1i1I11iii1_2).IL11ILll
                val handler: Handler? = audioEvents.i1lLLiILI
                if (handler != null) {
                    handler.post(io.bidmachine.media3.exoplayer.audio.iLlll1lIIL_2(audioEvents, event, 2))
                }
                return
            }
            // The playlist bundle is looked up by the chunk's uri, so the uri must be present in
            // that map; a missing entry yields null and fails the non-null cast.
            17 -> {
                val callback = receiver as I11iLlLIiIi1l_2
                val chunk = payload as io.bidmachine.media3.exoplayer.hls.iLIIL1IiL1i
                val holder: CallbackHolder = callback.iIlIi1LIli
                val uri: Uri = chunk.iL1IlIiI
                ((holder.target as io.bidmachine.media3.exoplayer.hls.IIiLLLI1IIi11).ILIlLiLl1I.I1iIIilLII1ii
                    .get(uri) as io.bidmachine.media3.exoplayer.hls.playlist.i1iL1ILlll1lL_2).ILill1111LIIi(true)
                return
            }
            // The flag is cleared before iLlll1lIIL runs, so that call already sees it as false.
            18 -> {
                val playlistBundle = receiver as io.bidmachine.media3.exoplayer.hls.playlist.i1iL1ILlll1lL_2
                val uri = payload as Uri
                playlistBundle.Il1LL1lLLIl = false
                playlistBundle.iLlll1lIIL(uri)
                return
            }
            // The payload is handed to accept unchanged, including null.
            19 -> {
                (receiver as io.bidmachine.media3.common.util.IlLL11iiiIlLL_2).accept(payload)
                return
            }
            20 -> {
                (receiver as io.bidmachine.media3.exoplayer.source.iilIilLll_2).IiiiiI1li(payload as I1IIilIii1l_2)
                return
            }
            21 -> {
                Objects.requireNonNull(
                    ((receiver as FrameCallbackHolder).listener as io.bidmachine.media3.exoplayer.video.IIILLlIi1IilI_2)
                        .ILill1111LIIi
                )
                return
            }
            // The value is stored on the player before event 25 is sent, so anything reacting to
            // that event reads the new value from the player.
            22 -> {
                val audioEvents = receiver as io.bidmachine.media3.exoplayer.audio.iLIIIIilI1ilI
                val value = payload as Ii1L1li1IILi1_2
                val listener: IliiL1LliI1i = audioEvents.i1iL1ILlll1lL
                val player: Iililli1lI_2 = listener.IiLlLiL
                player.II1llILiIl = value
                player.iL1IlIiI.iilLiILi(25, io.bidmachine.media3.exoplayer.I11iLlLIiIi1l_2(value))
                return
            }
            // Same event time lookup as opcode 15, but recorded under code 1020 with the counters
            // wrapped together with that event time.
            23 -> {
                val audioEvents = receiver as io.bidmachine.media3.exoplayer.audio.iLIIIIilI1ilI
                val counters = payload as io.bidmachine.media3.exoplayer.IlLL11iiiIlLL_2
                synchronized(counters) {}
                val listener: IliiL1LliI1i = audioEvents.i1iL1ILlll1lL
                val collector = listener.IiLlLiL.IIL11iiiI1
                val eventTime = collector.ILIlLiLl1I(collector.I1iIIilLII1ii.I1IIilIii1l as Il1iIlL1L_2)
                collector.I1IIilIii1l(
                    eventTime,
                    1020,
                    io.bidmachine.media3.exoplayer.analytics.IlLL11iiiIlLL_2(eventTime, counters, 1)
                )
                return
            }
            // Swaps in a new Surface built over the given texture. The fields are updated and
            // every listener is handed the new surface before the old texture and surface are
            // released. Iterating a CopyOnWriteArrayList walks a snapshot, so listeners added or
            // removed meanwhile do not disturb the loop.
            24 -> {
                val view = receiver as SphericalGLSurfaceView
                val surfaceTexture = payload as SurfaceTexture
                val oldSurfaceTexture: SurfaceTexture? = view.i1i1I11iii1
                val oldSurface: Surface? = view.Il1iIlL1L
                val surface = Surface(surfaceTexture)
                view.i1i1I11iii1 = surfaceTexture
                view.Il1iIlL1L = surface
                @Suppress("UNCHECKED_CAST")
                for (listener in view.IiLlLiL as CopyOnWriteArrayList<IliiL1LliI1i>) {
                    listener.IiLlLiL.ILl1iliLili1(surface)
                }
                if (oldSurfaceTexture != null) {
                    oldSurfaceTexture.release()
                }
                if (oldSurface != null) {
                    oldSurface.release()
                }
                return
            }
            25 -> {
                PlayerView.i1lLLiILI(receiver as PlayerView, payload as Bitmap)
                return
            }
            // Opcodes 26 to 28 forward to the controller's listener only when one is set;
            // otherwise the event is dropped. Here the event data may be null.
            26 -> {
                val controller = receiver as AdViewController
                val event = payload as AdEventData?
                val listener = controller.listener
                if (listener != null) {
                    listener.onAdEvent(controller, event)
                }
                return
            }
            27 -> {
                val controller = receiver as AdViewController
                val brokenCreativeEvent = payload as BrokenCreativeEvent
                val listener = controller.listener
                if (listener != null) {
                    listener.onBrokenCreative(controller, brokenCreativeEvent)
                }
                return
            }
            28 -> {
                val controller = receiver as AdViewController
                val privacySheetParams = payload as PrivacySheetParams
                val listener = controller.listener
                if (listener != null) {
                    listener.onPrivacySheetRequested(controller, privacySheetParams)
                }
                return
            }
            else -> {
                // Any other opcode creates a video player for the url, which may be null, and
                // attaches a callback for the ad form. If a measurer exists, it registers the
                // player's view. Any Throwable is reported through onError with its message, or
                // "Unknown error" when the message is null.
                val adForm = receiver as VideoAdForm
                val url = payload as String?
                try {
                    val player = VideoPlayerFactory.create(adForm.context, url)
                    player.listener = VideoPlayerCallback(adForm)
                    val measurer = adForm.measurer
                    if (measurer != null) {
                        measurer.registerView(player.getView())
                    }
                    // The player is assigned last, so a failure in creation, callback setup or
                    // view registration leaves videoPlayer unassigned by this branch.
                    adForm.videoPlayer = player
                } catch (e: Throwable) {
                    val message = e.message
                    val errorMessage = message ?: "Unknown error"
                    adForm.onError(RenderingError(errorMessage))
                }
                return
            }
        }
    }
}
