/*
 * Acts as one of many unrelated collaborators, chosen by the constructor that builds it. Its roles
 * include passing banner and rewarded-video events on to Google mediation callbacks, reading
 * device identifiers from vendor services over bound Binder connections, limiting socket
 * connections with a global semaphore and a per-address one, scheduling ad tracking and view
 * animations on coroutine dispatchers, sniffing media extractors and writing timestamped samples,
 * deriving image decode options, and collecting polymorphic serializer registrations. Each role
 * keeps its collaborators in the untyped owner, state and helper fields and casts them back at
 * every use, so a method only works on an instance built by the matching constructor. The
 * companion object posts a deferred app link request, parses the version-2 payload into an
 * instance of this class, and passes the target Uri to a deep link listener.
 */
package com.facebook.applinks

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.RemoteException
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import applog.DeepLinkLog
import bitmaps.HardwareBitmapPolicy
import collect.FrozenList
import collect.ListViews
import com.alxad.z.il11illliL1_2
import com.android.installreferrer.api.InstallReferrerClient
import com.facebook.IiLlLiL
import com.facebook.IliiL1LliI1i
import com.facebook.appevents.IIiLLLI1IIi11
import com.facebook.appevents.Ill1L1lILi1_2
import com.facebook.appevents.ilLLiIilIIl
import com.facebook.internal.I1iIIilLII1ii
import com.facebook.internal.II1LlI1i_2
import com.facebook.internal.iLiLlLLIl1_2
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationBannerAd
import com.google.android.gms.ads.mediation.MediationBannerAdCallback
import com.google.android.gms.ads.mediation.MediationRewardedAd
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.internal.location.zzaz
import com.google.android.gms.internal.location.zzba
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.tasks.CancellationToken
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.tappx.ads.I1LiLiLillL_2
import com.tappx.ads.ab
import com.tappx.ads.ha
import com.tappx.ads.iIll1i11_2
import com.tappx.ads.iLI11L111_2
import com.tappx.ads.rb
import com.tappx.sdk.adapters.AdmobBannerRenderer
import com.tappx.sdk.adapters.AdmobRewardedRenderer
import com.tappx.sdk.android.TappxAdError
import com.tappx.sdk.android.TappxBanner
import com.tappx.sdk.android.TappxBannerListener
import com.tappx.sdk.android.TappxRewardedVideo
import com.tappx.sdk.android.TappxRewardedVideoListener
import com.tappx.sdk.android.vastgenerator.TappxVastGeneratorRequest
import com.tappx.sdk.android.vastgenerator.TappxVastGeneratorRequestInitializer
import com.tappx.sdk.android.vastgenerator.TappxVideoPosition
import common.ContentSize
import common.DeepLinkRequest
import crashguard.CrashGuard
import deeplink.DeepLinkSource
import encoding.EncoderException
import encoding.StreamEncoderContext
import encoding.TypeEncoder
import fabsize.FabSize
import fabsize.ParentSize
import imageloader.ImageLoaderCore
import imageutil.BitmapConfigs
import imageutil.ConnectivityTracker
import imageutil.DeviceQuirks
import imageutil.FixedHardwarePolicy
import imageutil.LimitedHardwarePolicy
import imageutil.RequestUtils
import imaging.DecodeOptions
import imaging.ErrorResult
import imaging.LoadRequest
import imaging.MissingDataException
import io.bidmachine.InstallInfoProvider
import io.bidmachine.TrackEventType
import io.bidmachine.iILlLlLIiLI1I_2
import io.bidmachine.media3.common.util.IiiiiI1li
import io.bidmachine.media3.common.util.Iililli1lI_2
import io.bidmachine.media3.exoplayer.source.iilIilLll_2
import io.bidmachine.media3.extractor.IILiiIiLIi1i
import io.bidmachine.media3.extractor.IlLL1ILilL_2
import io.bidmachine.media3.extractor.ts.i1i1I11iii1_2
import io.bidmachine.rendering.model.ILill1111LIIi
import io.bidmachine.rendering.model.Il1LL1lLLIl_2
import io.bidmachine.util.network.IlLL11iiiIlLL_2
import io.ktor.network.sockets.ILIi1L11I1l
import java.io.ByteArrayOutputStream
import java.io.EOFException
import java.io.IOException
import java.net.URL
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.LinkedBlockingQueue
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import linkdata.LinkDataFactory
import modules.ModuleBuilder
import net.ResponseMetadata
import net.SocketSelector
import net.TcpConnector
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import pool.AddressLimitFactory
import pool.ConcurrentTable
import providers.ContextModule
import providers.ValueProvider
import request.ApiRequest
import sizing.SizeDimension
import sizing.TargetSize
import targets.ViewImageTarget
import tasks.AdElementEventTask
import tasks.AdElementTask
import tasks.AdPhaseEventTask
import text.TextJoiner
import tracks.TrackIds

/**
 * Implements many unrelated callback and provider interfaces at once, and each instance serves
 * only the interface its constructor prepared. For example, the banner callbacks need the
 * three-argument renderer constructor, and connect needs the SocketSelector constructor.
 */
open class i1iL1ILlll1lL_2 : FabSize, RemoteCall<zzaz, TaskCompletionSource<Any?>>, ValueProvider,
    TappxVastGeneratorRequestInitializer, iLI11L111_2, TappxBannerListener, TappxRewardedVideoListener,
    io.bidmachine.core.i1iL1ILlll1lL_2, i1i1I11iii1_2, IlLL11iiiIlLL_2 {

    // Selects which of the roles below this instance plays.
    @JvmField
    val kind: Int

    // The meaning of these three fields depends on the constructor that was used.
    @JvmField
    var state: Any? = null

    /**
     * Depending on the role, this holds the HardwareBitmapPolicy for image loads, the
     * view-id-to-animator map, the per-address semaphore table, the vendor service connection, the
     * current extractor input, the track output, or, in parsed app link data, the Bundle built
     * from the method arguments.
     */
    @JvmField
    var helper: Any? = null

    /**
     * Depending on the role, this holds the coroutine scope for tracking, the SocketSelector, the
     * serializable base KClass, the extractors factory, the Context used for device-ID lookups,
     * the mediation load callback, the current media format, or, in parsed app link data, the
     * target Uri.
     */
    @JvmField
    var owner: Any? = null

    /**
     * Leaves every field null with kind 0; parseAppLinkData then fills state, owner and helper
     * from the payload.
     */
    constructor() {
        kind = 0
    }

    /**
     * Every kind gets the same one-slot binder queue and the Context as owner; only the integer
     * passed to the connection helper changes: 1 for kind 6, 5 for kind 7 and 0 otherwise.
     * fetchDeviceId later dispatches on kind, with separate branches for 5 and 6 and a default
     * branch for every other value.
     */
    constructor(ctx: Context, kind: Int) {
        this.kind = kind
        when (kind) {
            6 -> {
                // Capacity 1 means the queue holds at most one binder, and fetchDeviceId blocks on
                // take() until one arrives.
                state = LinkedBlockingQueue<IBinder>(1)
                helper = com.alxad.z.i1lLLiILI_2(this, 1)
                owner = ctx
            }

            7 -> {
                state = LinkedBlockingQueue<IBinder>(1)
                helper = com.alxad.z.i1lLLiILI_2(this, 5)
                owner = ctx
            }

            else -> {
                state = LinkedBlockingQueue<IBinder>(1)
                helper = com.alxad.z.i1lLLiILI_2(this, 0)
                owner = ctx
            }
        }
    }

    /**
     * Mediation adapter role: the renderer goes into helper and the load callback into owner.
     * state stays null until a load succeeds and stores the ad callback, so the nullable-cast
     * event handlers do nothing before that.
     */
    constructor(renderer: Any?, loader: MediationAdLoadCallback<*, *>?, kind: Int) {
        this.kind = kind
        helper = renderer
        owner = loader
    }

    /**
     * Positional form that stores first in owner, second in state and third in helper. accept, for
     * example, expects owner to be a FusedLocationProviderClient, state a CancellationToken and
     * helper a zzba.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        owner = first
        state = second
        helper = third
    }

    /**
     * Uses a different order from the four-argument form: first goes into helper, second into
     * owner and third into state. checkFlag is not stored.
     */
    constructor(first: Any?, checkFlag: Boolean, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        helper = first
        owner = second
        state = third
    }

    /**
     * Deep link resolution role used by IlLL11iiiIlLL(ResponseMetadata). The application context
     * kept in helper is the fallback target when no current Activity can be obtained.
     */
    constructor(
        context: Context,
        inlineInstallsDeeplinkProcessor: io.bidmachine.rendering.internal.deeplinkprocessor.IlLL11iiiIlLL_2,
        listener: io.bidmachine.rendering.internal.deeplinkprocessor.i1lLLiILI_2?,
    ) {
        kind = 22
        owner = inlineInstallsDeeplinkProcessor
        state = listener
        helper = context.applicationContext
    }

    /**
     * Builds the InstallReferrerClient from the application context but does not connect it here.
     */
    constructor(provider: InstallInfoProvider?, context: Context) {
        kind = 16
        helper = provider
        val applicationContext = context.applicationContext
        owner = applicationContext
        state = InstallReferrerClient.newBuilder(applicationContext).build()
    }

    /**
     * Animation and ad tracking role. The map is keyed by View id and is concurrent because
     * registerAnimation, applyAnimation and runViewAnimation are suspend functions that can touch
     * it from different dispatchers.
     */
    constructor(
        coroutineScope: io.bidmachine.rendering.internal.state.IIILLlIi1IilI_2,
        coroutineDispatchers: io.bidmachine.rendering.internal.iLIIIIilI1ilI,
    ) {
        kind = 21
        owner = coroutineScope
        state = coroutineDispatchers
        helper = ConcurrentHashMap<Int, io.bidmachine.rendering.internal.animation.i1lLLiILI_2>()
    }

    /**
     * Lowercases the source with Locale.ENGLISH so the result does not depend on the device
     * locale; the Turkish locale, for example, would otherwise lowercase 'I' to a dotless i.
     */
    constructor(eventType: Il1LL1lLLIl_2, source: String, eventTaskParamsList: List<*>) {
        kind = 23
        owner = eventType
        state = eventTaskParamsList
        helper = source.lowercase(Locale.ENGLISH)
    }

    /**
     * The global semaphore allows connectionsLimit concurrent connections in total. Per-address
     * semaphores are created lazily in connect and kept in the table for later release.
     */
    constructor(selector: SocketSelector, connectionsLimit: Int) {
        kind = 24
        owner = selector
        state = Semaphore(connectionsLimit)
        helper = ConcurrentTable<io.ktor.network.sockets.iLIIL1IiL1i, Semaphore>()
    }

    /**
     * Serializer-module role: subclass/serializer pairs are kept in insertion order in state, and
     * helper holds an optional default deserializer that defaultDeserializer sets at most once.
     */
    constructor(baseClass: KClass<*>) {
        kind = 3
        owner = baseClass
        state = ArrayList<Pair<*, *>>()
    }

    /**
     * Fixes the hardware-bitmap policy once per instance. Devices flagged by DeviceQuirks never
     * allow hardware bitmaps, SDK 26 and 27 use LimitedHardwarePolicy, and every other SDK level
     * always allows them.
     */
    constructor(imageLoader: ImageLoaderCore, connectivity: ConnectivityTracker) {
        kind = 13
        owner = imageLoader
        state = connectivity
        val sdk = Build.VERSION.SDK_INT
        helper = if (DeviceQuirks.HARDWARE_BITMAPS_BLOCKED) {
            FixedHardwarePolicy(false)
        } else if (sdk != 26 && sdk != 27) {
            FixedHardwarePolicy(true)
        } else {
            LimitedHardwarePolicy()
        }
    }

    /**
     * Builds the initial format with container type "video/mp2t" and the given sample MIME type.
     * i1iL1ILlll1lL replaces this owner format whenever the timestamp offset changes.
     */
    constructor(mimeType: String?) {
        kind = 20
        val builder = io.bidmachine.media3.common.ilLLiIilIIl()
        builder.iILLIILii = io.bidmachine.media3.common.Il1LL1lLLIl_2.IILiiIiLIi1i("video/mp2t")
        builder.Ill1L1lILi1 = io.bidmachine.media3.common.Il1LL1lLLIl_2.IILiiIiLIi1i(mimeType)
        owner = io.bidmachine.media3.common.IlLL1ILilL_2(builder)
    }

    /**
     * Extractor selection role: selectExtractor fills state with the chosen extractor and helper
     * with the current input.
     */
    constructor(extractorsFactory: IILiiIiLIi1i) {
        kind = 19
        owner = extractorsFactory
    }

    /**
     * The chain is the caller's processors followed by the two built here, so it has size + 2
     * entries. With two processors, for example, indices 0 and 1 are the caller's, 2 is the
     * silence processor and 3 is the speed processor; state and helper keep direct references to
     * the last two.
     */
    constructor(processors: Array<io.bidmachine.media3.common.audio.II1IlLi1iL_2>) {
        kind = 18
        val silenceProcessor = io.bidmachine.media3.exoplayer.audio.Il1LL1lLLIl_2()
        val speedProcessor = io.bidmachine.media3.common.audio.iLIIIIilI1ilI()
        // Starts the speed processor with two float settings at 1.0f, four fields at the shared
        // not-set value, its buffers at the shared empty buffer and its last field at -1.
        speedProcessor.IIILLlIi1IilI = 1.0f
        speedProcessor.IlLL11iiiIlLL = 1.0f
        val notSet = io.bidmachine.media3.common.audio.IlLL11iiiIlLL_2.iilLiILi
        speedProcessor.iilLiILi = notSet
        speedProcessor.II1IlLi1iL = notSet
        speedProcessor.ILill1111LIIi = notSet
        speedProcessor.iLlll1lIIL = notSet
        val emptyBuffer = io.bidmachine.media3.common.audio.II1IlLi1iL_2.i1lLLiILI
        speedProcessor.IIiLLLI1IIi11 = emptyBuffer
        speedProcessor.iILLIILii = emptyBuffer.asShortBuffer()
        speedProcessor.Ill1L1lILi1 = emptyBuffer
        speedProcessor.i1iL1ILlll1lL = -1
        // arrayOfNulls is filled completely by the copy and the two assignments below, so no null
        // slot remains.
        val chain = arrayOfNulls<io.bidmachine.media3.common.audio.II1IlLi1iL_2>(processors.size + 2)
        owner = chain
        System.arraycopy(processors, 0, chain, 0, processors.size)
        state = silenceProcessor
        helper = speedProcessor
        chain[processors.size] = silenceProcessor
        chain[processors.size + 1] = speedProcessor
    }

    /**
     * Fire-and-forget: the task is launched in the owner scope on the dispatcher returned by
     * IIILLlIi1IilI(), and this function returns before the event is processed.
     */
    fun trackElementEvent(
        adElement: io.bidmachine.rendering.internal.adform.i1lLLiILI_2,
        eventType: ILill1111LIIi,
        firstController: io.bidmachine.rendering.internal.controller.iLIIIIilI1ilI? = null,
        secondController: io.bidmachine.rendering.internal.controller.iLIIIIilI1ilI? = null,
    ) {
        (owner as CoroutineScope).launch(
            (state as io.bidmachine.rendering.internal.iLIIIIilI1ilI).IIILLlIi1IilI(),
            block = AdElementEventTask(this, adElement, eventType, firstController, secondController, null, 16)
        )
    }

    /**
     * Encodes value through the encoder registered for its exact runtime class, passing a context
     * that carries the stream, the encoder map, the map in state and the fallback encoder in
     * helper.
     */
    @Throws(IOException::class)
    fun encode(value: Any?, stream: ByteArrayOutputStream) {
        val encoders = owner as HashMap<Class<*>, TypeEncoder>
        val context = StreamEncoderContext(stream, encoders, state as HashMap<*, *>, helper as TypeEncoder)
        // A null value writes nothing and returns without error.
        if (value == null) {
            return
        }
        // The lookup uses value.javaClass exactly, with no supertype fallback. A subclass without
        // its own entry throws EncoderException even when its parent is registered.
        val encoder = encoders[value.javaClass] ?: throw EncoderException("No encoder for " + value.javaClass)
        encoder.encode(value, context)
    }

    /**
     * When no animator is registered for the view's id, both runnables run at once, callback first
     * and then size. Otherwise, when animate is true, the view task first runs on the
     * IlLL11iiiIlLL() dispatcher, and the animator then receives both runnables with the given
     * origin flag.
     */
    suspend fun runViewAnimation(
        args: View,
        layoutParams: ILill1111LIIi,
        origin: Boolean,
        animate: Boolean,
        callback: Runnable?,
        size: Runnable?,
    ) {
        val animations = helper as ConcurrentHashMap<Int, io.bidmachine.rendering.internal.animation.i1lLLiILI_2>
        val currentAnimator = animations[args.id]
        if (currentAnimator == null) {
            callback?.run()
            size?.run()
        } else {
            if (animate) {
                withContext(
                    (state as io.bidmachine.rendering.internal.iLIIIIilI1ilI).IlLL11iiiIlLL(),
                    io.bidmachine.rendering.internal.animation.IIiLLLI1IIi11(args, null, 0)
                )
            }
            currentAnimator.IIILLlIi1IilI(args, layoutParams, callback, size, origin)
        }
    }

    /**
     * Must run before i1iL1ILlll1lL, which casts state to the timestamp adjuster and helper to the
     * track output set here. It creates a track with a newly generated id and announces the owner
     * format on it.
     */
    override fun IIILLlIi1IilI(timestampAdjuster: IiiiiI1li, extractorOutput: IlLL1ILilL_2, idGenerator: TrackIds) {
        state = timestampAdjuster
        idGenerator.generateNewId()
        idGenerator.formatId()
        val output = extractorOutput.track(idGenerator.trackId, 5)
        helper = output
        output.IIILLlIi1IilI(owner as io.bidmachine.media3.common.IlLL1ILilL_2)
    }

    /**
     * Registering a second provider fails the require check with IllegalArgumentException, whose
     * message names the base class in owner and the provider already held.
     */
    fun defaultDeserializer(defaultDeserializerProvider: Function1<*, *>) {
        require(helper == null) {
            "Default deserializer provider is already registered for class " + owner + ": " + helper
        }
        helper = defaultDeserializerProvider
    }

    /**
     * Returns -1 until selectExtractor has stored an input in helper; after that it returns the
     * input's current position field.
     */
    fun getPosition(): Long {
        val result = helper as io.bidmachine.media3.extractor.iLIIL1IiL1i?

        var position: Long = -1
        if (result != null) {
            position = result.I1iIIilLII1ii_2
        }
        return position
    }

    /**
     * Releases the per-address permit and then the global one, matching what connect acquired. An
     * address with no table entry releases only the global permit.
     */
    fun release(address: io.ktor.network.sockets.iLIIL1IiL1i) {
        (helper as ConcurrentTable<io.ktor.network.sockets.iLIIL1IiL1i, Semaphore>).delegate[address]?.release()
        (state as Semaphore).release()
    }

    /**
     * Combines the request, the connectivity state and the hardware policy into DecodeOptions.
     * Only the bitmap config, the network policy, the RGB_565 flag and the scale are derived; the
     * other fields are copied from the request.
     */
    fun getBackendFactory(request: LoadRequest, size: TargetSize): DecodeOptions {
        // && binds tighter than ||, so "has transformations and config not transformable" counts
        // as one reason to fall back to ARGB_8888. For example, a HARDWARE request whose target
        // view is attached but not hardware-accelerated fails isHardwareBitmapAllowed and also
        // ends up ARGB_8888.
        val config = if (!request.transformations.isEmpty() &&
            !BitmapConfigs.TRANSFORMABLE.contains(request.bitmapConfig) ||
            !isHardwareBitmapAllowed(request, request.bitmapConfig) ||
            !(helper as HardwareBitmapPolicy).allowHardware(size)
        ) {
            Bitmap.Config.ARGB_8888
        } else {
            request.bitmapConfig
        }
        // While the tracker reports offline, the request's network policy is replaced with 4.
        val networkPolicy = if ((state as ConnectivityTracker).online) request.networkPolicy else 4
        // RGB_565 stays allowed only when the request permits it, no transformations are applied
        // and the chosen config is not ALPHA_8.
        val allowRgb565 = request.allowRgb565 &&
                request.transformations.isEmpty() &&
                config != Bitmap.Config.ALPHA_8
        val undefined = SizeDimension.UNDEFINED
        // The request's scale is used only when both target dimensions are defined; if either is
        // UNDEFINED, the scale is 2.
        val scale = if (size.width != undefined && size.height != undefined) {
            request.scale
        } else {
            2
        }
        return DecodeOptions(
            request.context,
            config,
            size,
            scale,
            RequestUtils.allowsInexactSize(request),
            allowRgb565,
            request.premultiplied,
            request.cacheKey,
            request.headers,
            request.tags,
            request.parameters,
            request.memoryPolicy,
            networkPolicy
        )
    }

    /**
     * Every call wraps the reader in a fresh input that starts at position and stores it in
     * helper, so getPosition follows the latest read. Once an extractor has been chosen it is
     * reused: the early return skips both sniffing and re-attaching the output.
     */
    fun selectExtractor(
        dataReader: io.bidmachine.media3.datasource.iLlll1lIIL_2,
        uri: Uri,
        responseHeaders: Map<String, List<String>>,
        position: Long,
        length: Long,
        output: iilIilLll_2,
    ) {
        val input = io.bidmachine.media3.extractor.iLIIL1IiL1i(dataReader, position, length)
        helper = input
        if (state != null) {
            return
        }
        val extractors = (owner as IILiiIiLIi1i).createExtractors(uri, responseHeaders)
        val sniffFailures = FrozenList.withCapacity(extractors.size)
        // With exactly one candidate, the else branch takes it without sniffing. Otherwise the
        // candidates are tried in order, and the first whose sniff returns true wins.
        if (extractors.size != 1) {
            for (extractor in extractors) {
                try {
                    if (extractor.i1iL1ILlll1lL(input)) {
                        state = extractor
                        break
                    }
                    // Failure details are collected only from extractors that rejected the stream;
                    // an EOFException during a sniff counts as a rejection with no details.
                    sniffFailures.addAll(extractor.getSniffFailureDetails())
                } catch (e: EOFException) {
                } finally {
                    // After each attempt, either an extractor has been chosen or the input's read
                    // position must still equal the start position. A sniff that consumed data
                    // without matching fails this check.
                    io.bidmachine.media3.common.util.i1lLLiILI_2.iLIIL1IiL1i(state != null || input.I1iIIilLII1ii_2 == position)
                    // Cleared after every attempt, whether it matched, rejected or hit EOF, so the
                    // next extractor starts from the same state.
                    input.II1LlI1i = 0
                }
            }
            if (state == null) {
                // With candidates named A and B, the message reads "None of the available
                // extractors (A, B) could read the stream."
                val message = "None of the available extractors (" + TextJoiner(", ").join(
                    ListViews.transform(FrozenList.ofArray(extractors)) { extractor: io.bidmachine.media3.extractor.Ill1L1lILi1_2 ->
                        extractor.javaClass.simpleName
                    }
                ) + ") could read the stream."
                val failures = sniffFailures.build()
                val error = io.bidmachine.media3.exoplayer.source.iLiLlLLIl1_2(message, null, false, 1)
                FrozenList.copyOf(failures)
                throw error
            }
        } else {
            state = extractors[0]
        }
        (state as io.bidmachine.media3.extractor.Ill1L1lILi1_2).IIILLlIi1IilI(output)
    }

    /**
     * Reports failure to the listener when there is no response, when the status is neither 200
     * nor 204, or when the final URL cannot be parsed. Otherwise the processor handles the Uri if
     * it accepts it, and the generic opener handles it if not.
     */
    override fun IlLL11iiiIlLL(responseMetadata: ResponseMetadata?) {
        val context = helper as Context
        val processor = owner as io.bidmachine.rendering.internal.deeplinkprocessor.IlLL11iiiIlLL_2
        val listener = state as io.bidmachine.rendering.internal.deeplinkprocessor.i1lLLiILI_2?
        val failure = io.bidmachine.util.iilLiILi_2.IlLL11iiiIlLL
        if (responseMetadata == null) {
            io.bidmachine.util.iILLIILii.i1iL1ILlll1lL(failure, listener)
            return
        }
        val status = responseMetadata.statusCode
        if (status != 200 && status != 204) {
            io.bidmachine.util.iILLIILii.i1iL1ILlll1lL(failure, listener)
            return
        }
        // URL.toURI throws URISyntaxException for a URL that is not a valid URI, and that
        // exception propagates out of this callback instead of going to the listener.
        val url = (responseMetadata.url as URL).toURI().toString()
        val uri = io.bidmachine.util.IlLL1ILilL_2.Il1iIlL1L(url)
        if (uri == null) {
            io.bidmachine.util.iILLIILii.i1iL1ILlll1lL(failure, listener)
            return
        }
        if (processor.a(uri)) {
            val activityReference = io.bidmachine.util.IlLL1ILilL_2.iilLiILi
            // Prefers the current Activity when a reference to one is held, and falls back to the
            // application context in helper.
            val activity = if (activityReference != null) activityReference.get() as Activity? else null
            processor.i1lLLiILI(activity ?: context, uri, listener)
            return
        }
        io.bidmachine.rendering.utils.IlLL11iiiIlLL_2.i1lLLiILI(context, uri, listener)
    }

    /**
     * Registers every collected subclass in insertion order and then the default deserializer, if
     * one was set.
     */
    fun buildTo(builder: ModuleBuilder) {
        val baseClass = owner as KClass<*>
        for (pair in state as ArrayList<Pair<*, *>>) {
            val subclass = pair.first as KClass<*>
            val serializer = pair.second as KSerializer<*>
            ModuleBuilder.registerSubclass(builder, baseClass, subclass, serializer)
        }
        val provider = helper as Function1<*, *>?
        if (provider != null) {
            builder.registerDefaultDeserializer(baseClass, provider)
        }
    }

    /**
     * Passes the tracker's list, two values from the response and the Context in state to ha.a,
     * and then reports response.b() back to the tracker.
     */
    override fun a() {
        val tracker = owner as I1LiLiLillL_2
        val list = tracker.II1LlI1i
        val response = helper as rb
        ha.a(list, null, response.w(), response.y(), state as Context)
        tracker.i1lLLiILI(response.b(), null)
    }

    @Throws(RemoteException::class)
    override fun accept(client: zzaz, source: TaskCompletionSource<Any?>) {
        (owner as FusedLocationProviderClient)
            .zzc(state as CancellationToken, helper as zzba, client, source)
    }

    /**
     * A stored height of -1 defers to the ContentSize in owner, 0 or -2 uses the parent view's
     * measured height, and any other value is returned as is; a stored 48, for example, returns
     * 48.
     */
    override fun getHeight(): Int {
        val height = (helper as ExtendedFloatingActionButton).II11I1iI
        if (height == -1) {
            return (owner as ContentSize).getHeight()
        }
        if (height != 0 && height != -2) {
            return height
        }
        return (state as ParentSize).view.measuredHeight
    }

    /**
     * A stored 0 in either dimension becomes -2, which is ViewGroup.LayoutParams.WRAP_CONTENT.
     * Every other value, including -1, passes through unchanged.
     */
    override fun getLayoutParams(): ViewGroup.LayoutParams {
        val extendedFab = helper as ExtendedFloatingActionButton
        val width = extendedFab.i1l1I1ili1li
        val height = extendedFab.II11I1iI
        return ViewGroup.LayoutParams(if (width == 0) -2 else width, if (height != 0) height else -2)
    }

    override fun getPaddingEnd(): Int {
        return (helper as ExtendedFloatingActionButton).iIll1i11
    }

    override fun getPaddingStart(): Int {
        return (helper as ExtendedFloatingActionButton).Il1LLLiiILiL1
    }

    /**
     * Follows the same rules as getHeight, except that 0 and -2 fall back to the ParentSize's
     * getWidth instead of a measured height.
     */
    override fun getWidth(): Int {
        val width = (helper as ExtendedFloatingActionButton).i1l1I1ili1li
        if (width == -1) {
            return (owner as ContentSize).getWidth()
        }
        if (width != 0 && width != -2) {
            return width
        }
        return (state as ParentSize).getWidth()
    }

    /**
     * The first check requires state to hold the timestamp adjuster, so IIILLlIi1IilI must have
     * run. The whole section then becomes one sample, but only when both the computed time and the
     * offset are set.
     */
    override fun i1iL1ILlll1lL(sectionData: io.bidmachine.media3.common.util.IlLL1ILilL_2) {
        io.bidmachine.media3.common.util.i1lLLiILI_2.IIiLLLI1IIi11(state as IiiiiI1li)
        Iililli1lI_2.i1lLLiILI
        // -9223372036854775807L marks an unset time.
        val adjuster = state as IiiiiI1li
        // Reads the last timestamp and the offset together under the adjuster's monitor so they
        // belong to the same update. If no last timestamp is set, the adjuster's IlLL11iiiIlLL()
        // supplies the time instead.
        val sampleTimeUs = synchronized(adjuster) {
            val lastTimeUs = adjuster.IIILLlIi1IilI
            if (lastTimeUs != -9223372036854775807L) lastTimeUs + adjuster.i1iL1ILlll1lL else adjuster.IlLL11iiiIlLL()
        }
        val offsetAdjuster = state as IiiiiI1li
        val offsetUs = synchronized(offsetAdjuster) {
            offsetAdjuster.i1iL1ILlll1lL
        }
        if (sampleTimeUs != -9223372036854775807L && offsetUs != -9223372036854775807L) {
            val format = owner as io.bidmachine.media3.common.IlLL1ILilL_2
            // Builds and announces a new format only when the offset differs from the one in the
            // current format, so unchanged offsets cost no format update.
            if (offsetUs != format.ILIi1L11I1l) {
                val builder = format.i1lLLiILI()
                builder.IliiL1LliI1i = offsetUs
                val updatedFormat = io.bidmachine.media3.common.IlLL1ILilL_2(builder)
                owner = updatedFormat
                (helper as io.bidmachine.media3.extractor.iILlIl1IilI1i_2).IIILLlIi1IilI(updatedFormat)
            }
            // Writes the section's bytes and then commits them as one sample at sampleTimeUs, with
            // flag 1, that many bytes and offset 0.
            val sampleSize = sectionData.i1lLLiILI()
            (helper as io.bidmachine.media3.extractor.iILlIl1IilI1i_2).IlLL11iiiIlLL(sectionData, sampleSize, 0)
            (helper as io.bidmachine.media3.extractor.iILlIl1IilI1i_2).i1iL1ILlll1lL(sampleTimeUs, 1, sampleSize, 0, null)
        }
    }

    /**
     * Replaces any animator already registered for the same view id. When animate is true, the
     * view task runs on the IlLL11iiiIlLL() dispatcher before the new animator is applied for
     * eventType.
     */
    suspend fun registerAnimation(
        view: View,
        animation: io.bidmachine.rendering.internal.animation.i1lLLiILI_2,
        eventType: ILill1111LIIi,
        animate: Boolean,
    ) {
        val animations = helper as ConcurrentHashMap<Int, io.bidmachine.rendering.internal.animation.i1lLLiILI_2>
        animations[view.id] = animation
        if (animate) {
            withContext(
                (state as io.bidmachine.rendering.internal.iLIIIIilI1ilI).IlLL11iiiIlLL(),
                io.bidmachine.rendering.internal.animation.IIiLLLI1IIi11(view, null, 0)
            )
        }
        animation.i1iL1ILlll1lL(view, eventType)
    }

    /**
     * Unlike runViewAnimation, this first applies the event to the registered animator and then
     * runs it with the origin flag fixed to false. A view with no animator just runs both
     * runnables.
     */
    suspend fun applyAnimation(
        view: View,
        eventType: ILill1111LIIi,
        animate: Boolean,
        callback: Runnable?,
        size: Runnable?,
    ) {
        val animations = helper as ConcurrentHashMap<Int, io.bidmachine.rendering.internal.animation.i1lLLiILI_2>
        val currentAnimator = animations[view.id]
        if (currentAnimator == null) {
            callback?.run()
            size?.run()
        } else {
            if (animate) {
                withContext(
                    (state as io.bidmachine.rendering.internal.iLIIIIilI1ilI).IlLL11iiiIlLL(),
                    io.bidmachine.rendering.internal.animation.IIiLLLI1IIi11(view, null, 0)
                )
            }
            currentAnimator.i1iL1ILlll1lL(view, eventType)
            currentAnimator.IIILLlIi1IilI(view, eventType, callback, size, false)
        }
    }

    /**
     * Neither duplicates nor order are checked; buildTo registers every pair in the order added.
     */
    fun addSubclass(subclass: KClass<*>, serializer: KSerializer<*>) {
        (state as ArrayList<Pair<*, *>>).add(Pair(subclass, serializer))
    }

    /**
     * Like trackElementEvent, this launches and returns immediately, but it runs on the
     * IlLL11iiiIlLL() dispatcher instead of IIILLlIi1IilI().
     */
    fun trackPhaseEvent(
        adPhase: io.bidmachine.rendering.internal.i1lLLiILI_2,
        eventType: ILill1111LIIi,
        details: io.bidmachine.rendering.internal.IIiLLLI1IIi11?,
    ) {
        (owner as CoroutineScope).launch(
            (state as io.bidmachine.rendering.internal.iLIIIIilI1ilI).IlLL11iiiIlLL(),
            block = AdPhaseEventTask(this, adPhase, eventType, details, null, 23)
        )
    }

    /**
     * Runs synchronously and blocks the calling thread while waiting for the service binder. In
     * each branch the listener is called only when binding succeeds and no exception escapes the
     * transaction block; a failed transaction delivers a null id.
     */
    fun fetchDeviceId(listener: il11illliL1_2?) {
        when (kind) {
            5 -> {
                val context = owner as Context
                // The package probe's exception is swallowed, so a missing service package does
                // not stop the bind attempt; that attempt then fails or succeeds on its own.
                try {
                    context.packageManager.getPackageInfo("com.asus.msa.SupplementaryDID", 0)
                } catch (e: Exception) {
                }
                val intent = Intent()
                intent.action = "com.asus.msa.action.ACCESS_DID"
                intent.component = ComponentName(
                    "com.asus.msa.SupplementaryDID",
                    "com.asus.msa.SupplementaryDID.SupplementaryDIDService"
                )
                // Flag 1 is Context.BIND_AUTO_CREATE. If bindService returns false, nothing is
                // unbound and the listener is never called.
                if (context.bindService(intent, helper as com.alxad.z.i1lLLiILI_2, 1)) {
                    try {
                        // take() waits without a timeout, so a service that never delivers a
                        // binder leaves this thread blocked.
                        val binder = (state as LinkedBlockingQueue<*>).take() as IBinder
                        val data = Parcel.obtain()
                        val reply = Parcel.obtain()
                        val id: String? = try {
                            data.writeInterfaceToken("com.asus.msa.SupplementaryDID.IDidAidlInterface")
                            binder.transact(3, data, reply, 0)
                            // readException rethrows any exception the remote side recorded in the
                            // reply, and the catch turns it into a null id.
                            reply.readException()
                            reply.readString()
                        } catch (e: Throwable) {
                            null
                        }
                        data.recycle()
                        reply.recycle()
                        listener?.iLIIIIilI1ilI(id)
                    } catch (e: Exception) {
                    } finally {
                        // Always unbinds after a successful bind, even when waiting or the
                        // transaction throws.
                        context.unbindService(helper as com.alxad.z.i1lLLiILI_2)
                    }
                }
            }

            6 -> {
                val connection = helper as com.alxad.z.i1lLLiILI_2
                val context = owner as Context
                try {
                    context.packageManager.getPackageInfo("com.mdid.msa", 0)
                } catch (e: Exception) {
                }
                val packageName = context.packageName
                try {
                    context.packageManager.getPackageInfo("com.mdid.msa", 0)
                } catch (e: Exception) {
                }
                // Sends a start request with the caller's package name before binding, and
                // swallows any failure from startService so binding is still attempted.
                val startIntent = Intent()
                startIntent.setClassName("com.mdid.msa", "com.mdid.msa.service.MsaKlService")
                startIntent.action = "com.bun.msa.action.start.service"
                startIntent.putExtra("com.bun.msa.param.pkgname", packageName)
                try {
                    startIntent.putExtra("com.bun.msa.param.runinset", true)
                    context.startService(startIntent)
                } catch (e: Exception) {
                }
                val bindIntent = Intent()
                bindIntent.setClassName("com.mdid.msa", "com.mdid.msa.service.MsaIdService")
                bindIntent.action = "com.bun.msa.action.bindto.service"
                bindIntent.putExtra("com.bun.msa.param.pkgname", packageName)
                // Uses the same blocking transaction pattern as the other branches, with this
                // service's interface token and transaction code.
                if (context.bindService(bindIntent, connection, 1)) {
                    try {
                        val binder = (state as LinkedBlockingQueue<*>).take() as IBinder
                        val data = Parcel.obtain()
                        val reply = Parcel.obtain()
                        val id: String? = try {
                            data.writeInterfaceToken("com.bun.lib.MsaIdInterface")
                            binder.transact(3, data, reply, 0)
                            reply.readException()
                            reply.readString()
                        } catch (e: Throwable) {
                            null
                        }
                        reply.recycle()
                        data.recycle()
                        listener?.iLIIIIilI1ilI(id)
                    } catch (e: Exception) {
                    } finally {
                        context.unbindService(connection)
                    }
                }
            }

            else -> {
                val context = owner as Context
                try {
                    context.packageManager.getPackageInfo("com.samsung.android.deviceidservice", 0)
                } catch (e: Exception) {
                }
                val intent = Intent()
                intent.setClassName(
                    "com.samsung.android.deviceidservice",
                    "com.samsung.android.deviceidservice.DeviceIdService"
                )
                // Default branch for every kind other than 5 and 6; it uses transaction code 1
                // instead of 3.
                if (context.bindService(intent, helper as com.alxad.z.i1lLLiILI_2, 1)) {
                    try {
                        val binder = (state as LinkedBlockingQueue<*>).take() as IBinder
                        val data = Parcel.obtain()
                        val reply = Parcel.obtain()
                        val id: String? = try {
                            data.writeInterfaceToken("com.samsung.android.deviceidservice.IDeviceIdService")
                            binder.transact(1, data, reply, 0)
                            reply.readException()
                            reply.readString()
                        } catch (e: Throwable) {
                            null
                        }
                        reply.recycle()
                        data.recycle()
                        listener?.iLIIIIilI1ilI(id)
                    } catch (e: Exception) {
                    } finally {
                        context.unbindService(helper as com.alxad.z.i1lLLiILI_2)
                    }
                }
            }
        }
    }

    /**
     * A null result is replaced with a failure carrying "Failed to track URL", so the tracker
     * always receives a value alongside the owner list and the event's action value.
     */
    override fun iilLiILi(result: Any?) {
        val trackingResult = result as io.bidmachine.utils.i1lLLiILI_2?
        val error = trackingResult ?: io.bidmachine.utils.i1lLLiILI_2.IIILLlIi1IilI("Failed to track URL")
        iILlLlLIiLI1I_2.iilLiILi(
            owner as List<Any?>,
            state as io.bidmachine.tracking.iilLiILi_2,
            (helper as TrackEventType).getActionValue(),
            error
        )
    }

    /**
     * Acquires a global permit and then a per-address permit, and connects over TCP with the
     * caller's configuration applied. On any failure both permits are released; on success
     * release(address) must later return them.
     */
    suspend fun connect(
        address: io.ktor.network.sockets.iLIIL1IiL1i,
        configuration: ILIi1L11I1l.() -> Unit,
    ): io.ktor.network.sockets.iILLIILii {
        val limit = state as Semaphore
        limit.acquire()
        // Each address additionally has its own connection limit.
        val addressLimit = try {
            val table = helper as ConcurrentTable<io.ktor.network.sockets.iLIIL1IiL1i, Semaphore>
            val block = AddressLimitFactory(this)
            // computeIfAbsent creates the address semaphore at most once per key, even under
            // concurrent connects to the same address.
            val semaphore = table.delegate.computeIfAbsent(address) { block() }
            semaphore.acquire()
            semaphore
        } catch (cause: Throwable) {
            limit.release()
            throw cause
        }
        return try {
            val selector = owner as SocketSelector
            val customOptions = HashMap<Any?, Any?>()
            val socketOptions = io.ktor.network.sockets.IliiL1LliI1i(customOptions, 0)
            val tcpCustomOptions = HashMap(customOptions)
            val tcpSocketOptions = io.ktor.network.sockets.IliiL1LliI1i(tcpCustomOptions)
            // Defaults are set before the configuration block runs, so the caller can override
            // each of them.
            val clientOptions = ILIi1L11I1l(HashMap(tcpCustomOptions))
            clientOptions.i1lLLiILI = true
            clientOptions.i1iL1ILlll1lL = -1
            clientOptions.IIILLlIi1IilI = Long.MAX_VALUE
            clientOptions.configuration()
            TcpConnector.connect(selector, address, clientOptions)
        } catch (cause: Throwable) {
            try {
                addressLimit.release()
                throw cause
            } catch (error: Throwable) {
                limit.release()
                throw error
            }
        }
    }

    /**
     * Builds the VAST request from the ab instance in helper and the two strings in owner and
     * state, followed by the requested position and size.
     */
    override fun init(position: TappxVideoPosition, width: Int, height: Int): TappxVastGeneratorRequest {
        return iIll1i11_2(helper as ab, owner as String, state as String, position, width, height)
    }

    /**
     * The nullable cast makes a click before the load succeeds a no-op.
     */
    override fun onBannerClicked(banner: TappxBanner?) {
        (state as MediationBannerAdCallback?)?.reportAdClicked()
    }

    /**
     * This cast is not nullable, so it needs the banner callback that onBannerLoaded stored.
     */
    override fun onBannerCollapsed(banner: TappxBanner?) {
        (state as MediationBannerAdCallback).onAdClosed()
    }

    override fun onBannerExpanded(banner: TappxBanner?) {
        (state as MediationBannerAdCallback?)?.onAdOpened()
    }

    override fun onBannerLoadFailed(banner: TappxBanner?, error: TappxAdError?) {
        (owner as MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback>)
            .onFailure(AdmobBannerRenderer.i1lLLiILI(helper as AdmobBannerRenderer, error))
    }

    /**
     * The callback returned by onSuccess becomes state for the later click, expand and collapse
     * events, and an impression is reported as soon as the load succeeds.
     */
    override fun onBannerLoaded(banner: TappxBanner?) {
        val callback = (owner as MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback>)
            .onSuccess(helper as AdmobBannerRenderer)
        state = callback
        callback.reportAdImpression()
    }

    override fun onRewardedVideoClicked(video: TappxRewardedVideo?) {
        (state as MediationRewardedAdCallback?)?.reportAdClicked()
    }

    /**
     * Forwards the close to the ad callback if one is stored, then hands the renderer to its
     * cleanup routine in every case.
     */
    override fun onRewardedVideoClosed(video: TappxRewardedVideo?) {
        (state as MediationRewardedAdCallback?)?.onAdClosed()
        AdmobRewardedRenderer.i1lLLiILI(helper as AdmobRewardedRenderer)
    }

    /**
     * Reports video completion before the reward, and does neither when no ad callback has been
     * stored.
     */
    override fun onRewardedVideoCompleted(video: TappxRewardedVideo?) {
        val callback = state as MediationRewardedAdCallback?
        if (callback != null) {
            callback.onVideoComplete()
            (state as MediationRewardedAdCallback)
                .onUserEarnedReward(com.google.android.gms.measurement.internal.ILIi1L11I1l(27))
        }
    }

    override fun onRewardedVideoLoadFailed(video: TappxRewardedVideo?, error: TappxAdError?) {
        (owner as MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback>)
            .onFailure(AdmobRewardedRenderer.i1iL1ILlll1lL(helper as AdmobRewardedRenderer, error))
    }

    /**
     * Only stores the ad callback; for rewarded video the impression is reported later in
     * onRewardedVideoStart.
     */
    override fun onRewardedVideoLoaded(video: TappxRewardedVideo?) {
        state = (owner as MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback>)
            .onSuccess(helper as AdmobRewardedRenderer)
    }

    /**
     * Reports the failure to show with code 5 and the domain "com.tappx.mediation.google".
     */
    override fun onRewardedVideoPlaybackFailed(video: TappxRewardedVideo?) {
        (state as MediationRewardedAdCallback?)
            ?.onAdFailedToShow(AdError(5, "Playback error", "com.tappx.mediation.google"))
    }

    /**
     * Reports, in order, ad opened, video start and impression; nothing is reported before a load
     * succeeds.
     */
    override fun onRewardedVideoStart(video: TappxRewardedVideo?) {
        val callback = state as MediationRewardedAdCallback? ?: return
        callback.onAdOpened()
        (state as MediationRewardedAdCallback).onVideoStart()
        (state as MediationRewardedAdCallback).reportAdImpression()
    }

    override fun onSuccess(result: Any?) {
        val value = result as String?
    }

    /**
     * Builds an app update object from the value provided by owner and the context held by the
     * module in helper.
     */
    override fun zza(): Any? {
        val provided = (owner as ValueProvider).zza()
        val updateService = (state as ValueProvider).zza() as com.google.android.play.core.appupdate.IlLL11iiiIlLL_2
        val context = ((helper as ContextModule).module as com.google.android.play.core.appupdate.ILill1111LIIi).IiLlLiL
        return com.google.android.play.core.appupdate.II1IlLi1iL_2(
            provided as com.google.android.play.core.appupdate.IIiLLLI1IIi11,
            context
        )
    }

    companion object {
        const val UNSPECIFIED: Int = 0

        /**
         * Converts a JSONObject into a Bundle recursively; the type of each array comes from its
         * first element. For example, {"a":1,"b":[true,2],"c":{"d":"x"}} becomes a="1",
         * b=["true","2"] and c as a nested Bundle holding d="x".
         */
        @Throws(JSONException::class)
        @JvmStatic
        fun jsonToBundle(args: JSONObject): Bundle {
            val result = Bundle()
            val arguments = args.keys()
            while (arguments.hasNext()) {
                val key = arguments.next()
                val value = args.get(key)
                when (value) {
                    is JSONObject -> {
                        result.putBundle(key, jsonToBundle(value))
                    }

                    is JSONArray -> {
                        val count = value.length()
                        if (count == 0) {
                            // An empty array always becomes an empty String array, whatever its
                            // elements would have been.
                            result.putStringArray(key, arrayOf<String>())
                            continue
                        }
                        when (value.get(0)) {
                            is JSONObject -> {
                                // Once the first element is an object, every element is read with
                                // getJSONObject, and a non-object element later in the array
                                // throws JSONException.
                                val jsonBundles = arrayOfNulls<Bundle>(value.length())
                                for (j in 0 until value.length()) {
                                    jsonBundles[j] = jsonToBundle(value.getJSONObject(j))
                                }
                                result.putParcelableArray(key, jsonBundles)
                            }

                            is JSONArray -> throw IliiL1LliI1i("Nested arrays are not supported.")
                            else -> {
                                val parts = arrayOfNulls<String>(value.length())
                                for (i in 0 until value.length()) {
                                    parts[i] = value.get(i).toString()
                                }
                                result.putStringArray(key, parts)
                            }
                        }
                    }

                    else -> {
                        // Numbers, booleans and JSONObject.NULL are stored as their toString text,
                        // for example "1", "true" and "null".
                        result.putString(key, value.toString())
                    }
                }
            }
            return result
        }

        /**
         * Method to retrieve AppLink data for deferred applink
         */
        @JvmStatic
        fun fetchDeferredAppLink(
            context: Context,
            applicationId: String,
            callback: DeepLinkRequest,
        ) {
            // Runs the whole lookup synchronously on the calling thread. The JSON parameters are
            // built, posted to "<applicationId>/activities", parsed, annotated with click
            // metadata, and then delivered to the deep link listener only if a target Uri is
            // found.
            val parameters = JSONObject()
            var applinkData: i1iL1ILlll1lL_2? = null
            try {
                parameters.put("event", "DEFERRED_APP_LINK")
                iLiLlLLIl1_2.I1ilLlllLLLL(
                    parameters,
                    com.facebook.internal.i1iL1ILlll1lL_2.i1lLLiILI(context),
                    IIiLLLI1IIi11.i1lLLiILI(context),
                    IiLlLiL.ILill1111LIIi(context),
                    context
                )
                iLiLlLLIl1_2.iIiLLLL1IlL(IiLlLiL.i1lLLiILI(), parameters)
                parameters.put("application_package_name", context.packageName)
                // Adds install referrer data only when the ReferrerForDeepLink feature check
                // passes and CrashGuard has not flagged the referrer class. A throw is recorded
                // with CrashGuard and the parameter is left out.
                if (II1LlI1i_2.i1iL1ILlll1lL(I1iIIilLII1ii.ReferrerForDeepLink)) {
                    val referrerData: String? = if (!CrashGuard.isCrashing(ilLLiIilIIl::class.java)) {
                        try {
                            Ill1L1lILi1_2.ILill1111LIIi()
                        } catch (e: Throwable) {
                            CrashGuard.handle(ilLLiIilIIl::class.java, e)
                            null
                        }
                    } else {
                        null
                    }
                    if (referrerData != null) {
                        parameters.put("install_referrer", referrerData)
                    }
                }
            } catch (e: JSONException) {
                // Only JSON failures while preparing parameters escape this method, wrapped in
                // IliiL1LliI1i; failures during the request below are swallowed.
                throw IliiL1LliI1i("An error occurred while preparing deferred app link", e)
            }

            val applinkEndPoint = "$applicationId/activities"
            try {
                com.facebook.i1i1I11iii1_2.iLIIL1IiL1i
                val awlLookupResponse =
                    ApiRequest.newPost(null, applinkEndPoint, parameters, null).execute().json

                if (awlLookupResponse != null) {
                    val rawAppLinkData = awlLookupResponse.optString("applink_args")

                    // -1 stands for a missing click time, and in that case no tap-time entry is
                    // added.
                    val clickTimeUtc = awlLookupResponse.optLong("click_time", -1L)
                    val appLinkClass = awlLookupResponse.optString("applink_class")
                    val appLinkUrl = awlLookupResponse.optString("applink_url")
                    if (!TextUtils.isEmpty(rawAppLinkData)) {
                        applinkData = parseAppLinkData(rawAppLinkData)
                        val data = applinkData
                        if (data != null) {
                            // Adds each value to both the method-args JSON in state and the Bundle
                            // in helper, so the two copies stay in step.
                            if (clickTimeUtc != -1L) {
                                try {
                                    (data.state as JSONObject?)?.put(
                                        "com.facebook.platform.APPLINK_TAP_TIME_UTC",
                                        clickTimeUtc
                                    )
                                    (data.helper as Bundle?)?.putString(
                                        "com.facebook.platform.APPLINK_TAP_TIME_UTC",
                                        java.lang.Long.toString(clickTimeUtc)
                                    )
                                } catch (e: JSONException) {
                                    IiLlLiL.i1lLLiILI
                                }
                            }
                            if (appLinkClass != null) {
                                try {
                                    (data.state as JSONObject?)?.put(
                                        "com.facebook.platform.APPLINK_NATIVE_CLASS",
                                        appLinkClass
                                    )
                                    (data.helper as Bundle?)?.putString(
                                        "com.facebook.platform.APPLINK_NATIVE_CLASS",
                                        appLinkClass
                                    )
                                } catch (e: JSONException) {
                                    IiLlLiL.i1lLLiILI
                                }
                            }
                            if (appLinkUrl != null) {
                                try {
                                    (data.state as JSONObject?)?.put(
                                        "com.facebook.platform.APPLINK_NATIVE_URL",
                                        appLinkUrl
                                    )
                                    (data.helper as Bundle?)?.putString(
                                        "com.facebook.platform.APPLINK_NATIVE_URL",
                                        appLinkUrl
                                    )
                                } catch (e: JSONException) {
                                    IiLlLiL.i1lLLiILI
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                IiLlLiL.i1lLLiILI
            }

            // The listener is never called with empty data: a target Uri is required before a log
            // entry is recorded and the Uri is passed on.
            val deepLinkHandler = callback.target as DeepLinkSource
            val resultData = applinkData
            if (resultData != null) {
                val applinkString = resultData.owner as Uri?
                if (applinkString != null) {
                    DeepLinkLog.record("Facebook:$applinkString")
                    val deferredAppLinkListener = deepLinkHandler.deferredAppLinkListener
                    deferredAppLinkListener?.onDeepLinkData(LinkDataFactory.fromUri(applinkString))
                }
            }
        }

        /**
         * Suspends on the dispatcher from the processor's state until the element task completes,
         * and returns that task's result.
         */
        @JvmStatic
        suspend fun runElementTask(
            processor: i1iL1ILlll1lL_2,
            adElement: io.bidmachine.rendering.internal.adform.i1lLLiILI_2,
        ): Any? {
            return withContext(
                (processor.state as io.bidmachine.rendering.internal.iLIIIIilI1ilI).IlLL11iiiIlLL(),
                AdElementTask(adElement, null, 20)
            )
        }

        /**
         * Returns false only for a HARDWARE config when the request forbids hardware bitmaps, or
         * when its target view is attached but not hardware-accelerated. Every other config
         * returns true.
         */
        @JvmStatic
        fun isHardwareBitmapAllowed(request: LoadRequest, config: Bitmap.Config): Boolean {
            if (config == Bitmap.Config.HARDWARE) {
                if (request.allowHardware) {
                    val target = request.target
                    if (target !is ViewImageTarget) {
                        return true
                    }
                    val view = target.view
                    if (!view.isAttachedToWindow || view.isHardwareAccelerated) {
                        return true
                    }
                }
                return false
            }
            return true
        }

        /**
         * Parses raw applink data; returns null if it is not a version 2 applink payload or cannot be read.
         */
        @JvmStatic
        fun parseAppLinkData(rawURLData: String?): i1iL1ILlll1lL_2? {
            // Returns null for null input, malformed JSON, a missing version or
            // bridge_args.method, a version other than "2", a method other than "applink", or
            // method args that contain nested arrays.
            if (rawURLData == null) {
                return null
            }
            try {
                val jsonObject = JSONObject(rawURLData)

                val version = jsonObject.getString("version")
                val methodArgs = jsonObject.getJSONObject("bridge_args").getString("method")
                if (methodArgs == "applink" && version == "2") {
                    val appLinkData = i1iL1ILlll1lL_2()
                    // A missing method_args throws JSONException, which the catch below turns into
                    // a null result.
                    appLinkData.state = jsonObject.getJSONObject("method_args")

                    // Parse referer_data if available
                    val appLinkArgs = appLinkData.state as JSONObject
                    if (appLinkArgs.has("ref")) {
                        val ref = appLinkArgs.getString("ref")
                    } else if (appLinkArgs.has("referer_data")) {
                        val refererData = appLinkArgs.getJSONObject("referer_data")
                        if (refererData.has("fb_ref")) {
                            val ref = refererData.getString("fb_ref")
                        }
                    }

                    if (appLinkArgs.has("target_url")) {
                        val targetURI = Uri.parse(appLinkArgs.getString("target_url"))
                        // owner is set only when target_url is present, so a valid payload without
                        // it yields data whose owner is null, and fetchDeferredAppLink then
                        // delivers nothing.
                        appLinkData.owner = targetURI
                        if (!CrashGuard.isCrashing(i1iL1ILlll1lL_2::class.java) && targetURI != null) {
                            try {
                                val refererData = targetURI.getQueryParameter("al_applink_data")
                                if (refererData != null) {
                                    try {
                                        val refererDataJson = JSONObject(refererData)
                                    } catch (e10: JSONException) {
                                        /* no op */
                                    }
                                }
                            } catch (e: Throwable) {
                                // Problems reading the target Uri's query are recorded with
                                // CrashGuard instead of failing the parse.
                                CrashGuard.handle(i1iL1ILlll1lL_2::class.java, e)
                            }
                        }
                    }
                    if (appLinkArgs.has("extras")) {
                        val extras = appLinkArgs.getJSONObject("extras")
                        if (extras.has("deeplink_context")) {
                            val deeplinkContext = extras.getJSONObject("deeplink_context")

                            if (deeplinkContext.has("promo_code")) {
                                val promoCode = deeplinkContext.getString("promo_code")
                            }
                        }
                    }

                    // The Bundle is built last from the method-args JSON, after the checks above,
                    // so it matches what state holds at this point.
                    appLinkData.helper = jsonToBundle(appLinkData.state as JSONObject)
                    return appLinkData
                }
            } catch (e: JSONException) {
                IiLlLiL.i1lLLiILI
            } catch (e: IliiL1LliI1i) {
                IiLlLiL.i1lLLiILI
            }
            return null
        }

        /**
         * Returns an ErrorResult with a null first argument, the request and the throwable,
         * whatever the type of the throwable.
         */
        @JvmStatic
        fun errorResult(request: LoadRequest, throwable: Throwable): ErrorResult {
            if (throwable is MissingDataException) {
                request.defaults
                RequestUtils.DEFAULTS
            } else {
                request.defaults
                RequestUtils.DEFAULTS
            }
            return ErrorResult(null, request, throwable)
        }
    }
}
