/*
 * Packages a deferred action into a Runnable: a constructor stores an integer selector and four
 * untyped values, and run later casts those values back to the types its chosen branch expects.
 * Most branches forward straight to a method elsewhere. The inline branches run a click-prediction
 * step, issue a billing detail query through a reflective listener proxy, write session metadata,
 * release an audio track, and open a click-through URL. Callers must put values of the right
 * runtime types in the right slots for their selector, because a mismatch only fails with a
 * ClassCastException once run executes. The companion method logs and reports each intent before
 * starting an activity.
 */
package com.yandex.div.histogram

import android.content.Context
import android.content.Intent
import android.media.AudioTrack
import android.net.Uri
import android.os.Handler
import android.widget.ImageView
import billing.BillingInvocationHandler
import app.billing2.BillingProductType
import billing.ProductBillingClientWrapper
import billing.ReflectionUtils
import billing.SkuBillingClientWrapper
import com.facebook.IiLlLiL
import com.facebook.internal.iLiLlLLIl1_2
import com.five_corp.ad.AdLoader
import com.five_corp.ad.internal.adselector.a
import com.five_corp.ad.internal.adselector.b
import com.five_corp.ad.internal.context.g
import com.five_corp.ad.internal.context.i
import com.five_corp.ad.internal.l
import com.inmobi.sdk.InMobiSdk
import com.inmobi.sdk.SdkInitializationListener
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils
import com.safedk.android.utils.Logger
import com.vungle.ads.internal.w2
import com.yandex.div.core.images.DivImageDownloadCallback
import com.yandex.div.state.DivStateCacheImpl
import crash.CrashManager
import io.appmetrica.analytics.impl.H0
import io.appmetrica.analytics.impl.N0
import io.appmetrica.analytics.impl.iLlll1lIIL_2
import io.appmetrica.analytics.plugins.PluginErrorDetails
import io.bidmachine.media3.exoplayer.audio.I1iIIilLII1ii
import io.bidmachine.util.IlLL1ILilL_2
import io.bidmachine.util.iilLiILi_2
import io.bidmachine.util.ilLLiIilIIl
import java.lang.reflect.Proxy
import java.util.Locale
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicMarkableReference
import kotlin.jvm.internal.Ref
import model.ModelPredictor
import model.ModelTask
import org.json.JSONObject
import prediction.PredictionFeatures
import prediction.PredictionHistory
import prediction.ViewClickPredictor
import session.SessionMetadata
import storage.MetadataWriter
import yads.io2
import yads.pd2
import yads.pm1
import yads.sm1
import yads.tm1
import yads.u9
import yads.yh0
import yads.yl1

/**
 * Runnable that performs one of several deferred actions, selected by [IiLlLiL_2],
 * on the four values it was created with.
 */
class i1lLLiILI_2 : Runnable {
    /**
     * Selector read by run. The values 0 to 17 each have their own branch, and any other value,
     * negative ones included, falls to the URL-opening branch.
     */
    @JvmField
    val IiLlLiL_2: Int

    /**
     * First of four payload slots. What each slot holds depends on the selector and on which
     * constructor filled it, so the same field can be a JSONObject in one branch and an AudioTrack
     * in another.
     */
    @JvmField
    val I1iIIilLII1ii_2: Any?

    @JvmField
    val I1IIilIii1l: Any?

    @JvmField
    val ILIlLiLl1I: Any?

    @JvmField
    val iIlIi1LIli: Any?

    constructor(kind: Int, first: Any?, second: Any?, third: Any?, fourth: Any?) {
        // Stores the arguments in declaration order, so first lands in I1iIIilLII1ii_2 and fourth
        // in iIlIi1LIli. Branches 0, 4 and 5 read the slots in this same order.
        this.IiLlLiL_2 = kind
        this.I1iIIilLII1ii_2 = first
        this.I1IIilIii1l = second
        this.ILIlLiLl1I = third
        this.iIlIi1LIli = fourth
    }

    /**
     * Here text goes to the third slot, ILIlLiLl1I, and fourth to the last slot. The string
     * therefore reaches whichever branch casts ILIlLiLl1I as String; branch 3, for example, passes
     * it as the second argument to u9.a.
     */
    constructor(kind: Int, text: String?, first: Any?, second: Any?, fourth: Any?) {
        this.IiLlLiL_2 = kind
        this.I1iIIilLII1ii_2 = first
        this.ILIlLiLl1I = text
        this.I1IIilIii1l = second
        this.iIlIi1LIli = fourth
    }

    constructor(context: Context?, listener: SdkInitializationListener?, text: String?, json: JSONObject?) {
        // Fixes the selector at 9, so run hands these values to InMobiSdk.a. The JSON object goes
        // to the first slot and the context to the second, matching the casts in that branch.
        this.IiLlLiL_2 = 9
        this.I1IIilIii1l = context
        this.iIlIi1LIli = listener
        this.ILIlLiLl1I = text
        this.I1iIIilLII1ii_2 = json
    }

    constructor(first: Any?, text: String?, otherText: String?, kind: Int, second: Any?) {
        // The selector is the fourth parameter here. The two strings fill slots three and four,
        // and second fills slot two.
        this.IiLlLiL_2 = kind
        this.I1iIIilLII1ii_2 = first
        this.ILIlLiLl1I = text
        this.iIlIi1LIli = otherText
        this.I1IIilIii1l = second
    }

    /**
     * Each branch casts only the slots it uses. Nullable casts appear only in branch 17, so a null
     * in any other cast slot fails at its cast.
     */
    override fun run() {
        when (IiLlLiL_2) {
            0 -> DivParsingHistogramReporterImpl.i1lLLiILI(
                I1iIIilLII1ii_2 as JSONObject,
                I1IIilIii1l as DivParsingHistogramReporterImpl,
                ILIlLiLl1I as String,
                iIlIi1LIli as String
            )

            1 -> DivStateCacheImpl.IIILLlIi1IilI(
                I1iIIilLII1ii_2 as DivStateCacheImpl,
                ILIlLiLl1I as String,
                iIlIi1LIli as String,
                I1IIilIii1l as String
            )

            2 -> (I1iIIilLII1ii_2 as sm1).a(I1IIilIii1l as tm1, ILIlLiLl1I as pm1, iIlIi1LIli as yl1)

            3 -> u9.a(
                I1iIIilLII1ii_2 as pd2,
                ILIlLiLl1I as String,
                I1IIilIii1l as Map<String, String>,
                iIlIi1LIli as io2
            )

            // Branches 4 and 5 call yh0.a with the same first three slots and differ only in the
            // last: a download callback for 4, an ImageView for 5.
            4 -> yh0.a(
                I1iIIilLII1ii_2 as Ref.ObjectRef<*>,
                I1IIilIii1l as yh0,
                ILIlLiLl1I as String,
                iIlIi1LIli as DivImageDownloadCallback
            )

            5 -> yh0.a(
                I1iIIilLII1ii_2 as Ref.ObjectRef<*>,
                I1IIilIii1l as yh0,
                ILIlLiLl1I as String,
                iIlIi1LIli as ImageView
            )

            6 -> (I1iIIilLII1ii_2 as AdLoader).a(
                I1IIilIii1l as AdLoader.CollectSignalCallback,
                ILIlLiLl1I as l,
                iIlIi1LIli as g
            )

            7 -> LevelPlayNativeAd.i1lLLiILI(
                I1iIIilLII1ii_2 as LevelPlayNativeAd,
                I1IIilIii1l as AdapterNativeAdData,
                ILIlLiLl1I as AdapterNativeAdViewBinder,
                iIlIi1LIli as AdInfo
            )

            // Builds dense features from the view JSON and app name, and a text feature from the
            // button text, screen name and app name. It then records the first predicted event
            // under the path id.
            8 -> {
                val viewData = I1iIIilLII1ii_2 as JSONObject
                val buttonText = ILIlLiLl1I as String
                val predictor = I1IIilIii1l as ViewClickPredictor
                val pathId = iIlIi1LIli as String
                // All work is skipped when the crash manager has disabled the predictor class. Any
                // Exception is swallowed by the inner catch, so only non-Exception throwables
                // reach the crash manager.
                if (!CrashManager.isDisabled(ViewClickPredictor::class.java)) {
                    try {
                        try {
                            // The app name is lower-cased with the default locale before it feeds
                            // both feature builders, so both receive the same normalized name.
                            val appName = iLiLlLLIl1_2.Ill1L1lILi1(IiLlLiL.i1lLLiILI()).lowercase(Locale.getDefault())
                            val denseFeatures = PredictionFeatures.denseFeatures(appName, viewData)
                            val textFeature = PredictionFeatures.textFeature(buttonText, predictor.screenName, appName)
                            // With no dense features nothing is predicted, and the text feature
                            // computed above goes unused.
                            if (denseFeatures != null) {
                                val predictions = ModelPredictor.predict(
                                    ModelTask.MTML_APP_EVENT_PREDICTION,
                                    arrayOf(denseFeatures),
                                    arrayOf(textFeature)
                                )
                                if (predictions != null) {
                                    // Only the first result is read, matching the one-row arrays
                                    // passed to predict.
                                    val event = predictions[0]
                                    PredictionHistory.add(pathId, event)
                                    // Every prediction, "other" included, goes into the history,
                                    // but only a non-"other" event is processed further with the
                                    // button text and features.
                                    if (event != "other") {
                                        PredictionFeatures.processPrediction(event, buttonText, denseFeatures)
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            // a failed prediction is ignored
                        }
                    } catch (e: Throwable) {
                        CrashManager.handleThrowable(ViewClickPredictor::class.java, e)
                    }
                }
            }

            9 -> InMobiSdk.a(
                I1IIilIii1l as Context,
                iIlIi1LIli as SdkInitializationListener,
                ILIlLiLl1I as String,
                I1iIIilLII1ii_2 as JSONObject
            )

            10 -> {
                // Queries billing details through reflection. A dynamic proxy implementing the
                // wrapper's listener interface routes each callback to BillingInvocationHandler,
                // which holds the wrapper and the completion runnable.
                val wrapper = I1iIIilLII1ii_2 as SkuBillingClientWrapper
                val listenerClass = wrapper.listenerClass
                val completionHandler = I1IIilIii1l as Runnable
                val skuType = ILIlLiLl1I as BillingProductType
                val skuIds = iIlIi1LIli as ArrayList<String>
                if (!CrashManager.isDisabled(SkuBillingClientWrapper::class.java)) {
                    try {
                        // The proxy uses the listener class's own class loader, so the listener
                        // interface type is resolved through the same loader that loaded it.
                        val listener = Proxy.newProxyInstance(
                            listenerClass.classLoader,
                            arrayOf(listenerClass),
                            BillingInvocationHandler(wrapper, completionHandler)
                        )
                        val params = wrapper.paramsFactory.create(skuType, skuIds)
                        val billingClientClass = wrapper.billingClientClass
                        val queryMethod = wrapper.queryMethod
                        var billingClient: Any? = null
                        // The client is read inside its own guard. When reading it throws or the
                        // wrapper is disabled, the query is still invoked, with null passed as the
                        // client.
                        if (!CrashManager.isDisabled(wrapper)) {
                            try {
                                billingClient = wrapper.billingClient
                            } catch (e: Throwable) {
                                CrashManager.handleThrowable(wrapper, e)
                            }
                        }
                        ReflectionUtils.invokeMethod(billingClientClass, queryMethod, billingClient, params, listener)
                    } catch (e: Throwable) {
                        CrashManager.handleThrowable(SkuBillingClientWrapper::class.java, e)
                    }
                }
            }

            11 -> {
                // Follows the same flow as branch 10 for the product wrapper, with two
                // differences. The handler receives the completion runnable inside a one-element
                // array, and the parameters come from buildQueryParams, which may return null.
                val wrapper = I1iIIilLII1ii_2 as ProductBillingClientWrapper
                val listenerClass = wrapper.listenerClass
                val completionHandler = I1IIilIii1l as Runnable
                val productType = ILIlLiLl1I as BillingProductType
                val productIds = iIlIi1LIli as ArrayList<String>
                if (!CrashManager.isDisabled(ProductBillingClientWrapper::class.java)) {
                    try {
                        val listener = Proxy.newProxyInstance(
                            listenerClass.classLoader,
                            arrayOf(listenerClass),
                            BillingInvocationHandler(wrapper, arrayOf<Any>(completionHandler))
                        )
                        val params = wrapper.buildQueryParams(productType, productIds)
                        // the query is only made when parameters could be built
                        if (params != null) {
                            val billingClientClass = wrapper.billingClientClass
                            val queryMethod = wrapper.queryMethod
                            var billingClient: Any? = null
                            if (!CrashManager.isDisabled(wrapper)) {
                                try {
                                    billingClient = wrapper.billingClient
                                } catch (e: Throwable) {
                                    CrashManager.handleThrowable(wrapper, e)
                                }
                            }
                            ReflectionUtils.invokeMethod(billingClientClass, queryMethod, billingClient, params, listener)
                        }
                    } catch (e: Throwable) {
                        CrashManager.handleThrowable(ProductBillingClientWrapper::class.java, e)
                    }
                }
            }

            12 -> w2.a(
                I1iIIilLII1ii_2 as w2,
                I1IIilIii1l as Context,
                ILIlLiLl1I as String,
                iIlIi1LIli as iIIliiIIlL.iILLIILii
            )

            13 -> (I1iIIilLII1ii_2 as a).a(I1IIilIii1l as List<*>, ILIlLiLl1I as i, iIlIi1LIli as b)

            14 -> {
                // Writes the user id, custom keys and entries for one session id. Each write is
                // skipped when its data is null or empty, so an empty map and an empty list cause
                // only the user id write, if any.
                val metadata = I1iIIilLII1ii_2 as SessionMetadata
                val sessionId = ILIlLiLl1I as String
                val keys = I1IIilIii1l as Map<String, String>
                val entries = iIlIi1LIli as List<*>
                val writer = metadata.writer as MetadataWriter
                val userId = metadata.userId as AtomicMarkableReference<*>
                // The user id is taken from the reference's current value; its mark is not read
                // here.
                if (userId.reference as String? != null) {
                    writer.writeUserId(sessionId, userId.reference as String)
                }
                if (!keys.isEmpty()) {
                    // The keys are written with false as the third argument.
                    writer.writeKeys(sessionId, keys, false)
                }
                if (!entries.isEmpty()) {
                    writer.writeEntries(sessionId, entries)
                }
            }

            15 -> H0.a(
                I1iIIilLII1ii_2 as H0,
                ILIlLiLl1I as String,
                iIlIi1LIli as String,
                I1IIilIii1l as String
            )

            16 -> N0.a(
                I1iIIilLII1ii_2 as N0,
                ILIlLiLl1I as String,
                iIlIi1LIli as String,
                I1IIilIii1l as PluginErrorDetails
            )

            17 -> {
                // Flushes and releases the track inside try. In finally it notifies the listener
                // and decrements the shared pending-release counter, so the counter still drops
                // when flush or release throws.
                val audioTrack = I1iIIilLII1ii_2 as AudioTrack
                val listener = I1IIilIii1l as io.bidmachine.iab.mraid.IiiiiI1li?
                val handler = ILIlLiLl1I as Handler?
                val config = iIlIi1LIli as io.bidmachine.media3.exoplayer.audio.iLIIL1IiL1i?
                try {
                    audioTrack.flush()
                    audioTrack.release()
                } finally {
                    // The callback is posted only when a listener exists and the handler's looper
                    // thread is alive. It carries the configuration along with the listener.
                    if (listener != null && handler!!.looper.thread.isAlive) {
                        handler.post(
                            io.bidmachine.ads.networks.gam_dynamic.versions.v23_0_0.ILill1111LIIi(16, listener, config)
                        )
                    }
                    // the shared release executor is shut down once no release is pending
                    synchronized(I1iIIilLII1ii.iLiII1il) {
                        // With two releases pending, the first run takes the counter from 2 to 1
                        // and the second from 1 to 0. Only the second shuts the executor down and
                        // leaves the field null.
                        if (--I1iIIilLII1ii.I1i1lIiIiL == 0) {
                            I1iIIilLII1ii.il1LI1iI!!.shutdown()
                            I1iIIilLII1ii.il1LI1iI = null
                        }
                    }
                }
            }

            else -> {
                // The failure runnable is executed for every path that cannot open a URL. The
                // success path executes a different constant from the same class.
                val failure = iilLiILi_2.IlLL11iiiIlLL
                // The first slot is only type-checked by this cast; its value is not used
                // afterwards.
                I1iIIilLII1ii_2 as io.bidmachine.rendering.internal.animation.II1IlLi1iL_2
                val context = I1IIilIii1l as Context
                val uri = ILIlLiLl1I as Uri
                val executor = iIlIi1LIli as io.bidmachine.util.IIILLlIi1IilI_2
                var url = uri.toString()
                // An empty uri string goes straight to failure without touching the context.
                if (url.isNotEmpty()) {
                    val applicationContext = context.applicationContext
                    // The click URL is derived from the full uri string. A null or empty result
                    // ends in the failure runnable at the else below.
                    val clickUrl = ilLLiIilIIl.IIILLlIi1IilI(url)
                    if (!clickUrl.isNullOrEmpty()) {
                        val clickUri = IlLL1ILilL_2.Il1iIlL1L(clickUrl)
                        // flags carried in the "bmcp" query parameter, separated by "_"
                        val params: Set<String> = if (clickUri == null) {
                            emptySet()
                        } else {
                            (clickUri.getQueryParameter("bmcp") ?: "")
                                .split("_")
                                .filter { it.isNotBlank() }
                                .toSet()
                        }
                        // A bmcp value of lraw_rcp splits into lraw and rcp, so the URL is rebuilt
                        // and then opened directly. A value of lraw_ yields only lraw because the
                        // blank piece is dropped, so the click URL is opened unchanged.
                        if (params.contains("lraw")) {
                            url = clickUrl
                            // The flags are read from the click url, and with "rcp" the rebuild is
                            // applied to the click url, with "bmcp" as the parameter name list.
                            if (params.contains("rcp")) {
                                var cleanUri = IlLL1ILilL_2.Il1iIlL1L(url)
                                if (cleanUri != null) {
                                    val parameterNames: Collection<String> = arrayOf("bmcp").toList()
                                    if (!parameterNames.isEmpty()) {
                                        // The query is cleared first, and the helper then gets the
                                        // original uri and the name list. Whatever it adds back to
                                        // the builder forms the new query.
                                        val builder = cleanUri.buildUpon().clearQuery()
                                        IlLL1ILilL_2.i1iL1ILlll1lL(builder, cleanUri, parameterNames)
                                        cleanUri = builder.build()
                                    }
                                    url = cleanUri.toString()
                                }
                            }
                            val targetUri = IlLL1ILilL_2.Il1iIlL1L(url)
                            // A null parse result reports failure without starting anything.
                            if (targetUri == null) {
                                executor.execute(failure)
                            } else {
                                // If startActivity throws, or queuing the success runnable throws,
                                // failure is reported instead of the exception propagating out of
                                // run.
                                val result = runCatching {
                                    val intent = Intent("android.intent.action.VIEW", targetUri)
                                    intent.setFlags(268435456)
                                    safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(context, intent)
                                    executor.execute(iilLiILi_2.IIILLlIi1IilI)
                                }
                                if (result.exceptionOrNull() != null) {
                                    executor.execute(failure)
                                }
                            }
                        } else {
                            // Without lraw, a click URL that passes this check is resolved on its
                            // own thread. Any other click URL is handed on with the application
                            // context and the executor.
                            if (IlLL1ILilL_2.IliiL1LliI1i(clickUrl)) {
                                // A new single-thread executor is created for each such click and
                                // shut down once its task is queued, so its thread ends after it.
                                val resolver = Executors.newSingleThreadExecutor()
                                resolver.execute(iLlll1lIIL_2(applicationContext, clickUrl, executor))
                                resolver.shutdown()
                            } else {
                                io.bidmachine.util.iILLIILii.i1iL1ILlll1lL(
                                    IlLL1ILilL_2.IiLlLiL(applicationContext, clickUrl),
                                    executor
                                )
                            }
                        }
                    } else {
                        executor.execute(failure)
                    }
                } else {
                    executor.execute(failure)
                }
            }
        }
    }

    companion object {
        /**
         * Logs the call and drops a null intent silently, so no exception is thrown and no
         * activity starts. Otherwise it passes the intent to brand-safety click detection before
         * starting the activity, so detection sees every intent this path launches.
         */
        @JvmStatic
        fun safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            BrandSafetyUtils.detectAdClick(intent, "com.yandex.mobile.ads")
            context.startActivity(intent)
        }
    }
}
