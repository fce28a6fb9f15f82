/*
 * Runs one deferred call per caseId when the Runnable executes, reading target, extra and argument
 * from final fields that the constructors fill and run never changes. Both constructors set the
 * same four fields. They differ only in parameter order, and the first one accepts extra only as a
 * String. Most cases cast the fields and forward them to a single SDK method, and the argument
 * order differs from case to case. Cases 18 to 20 run purchase queries behind CrashGuard: a
 * disabled class skips the case, and any Throwable inside is handed to CrashGuard.handle instead
 * of leaving run.
 */
package com.unity3d.ads

import android.app.Application
import android.content.Context
import android.util.Pair
import android.view.View
import android.webkit.ValueCallback
import billing.AnchoredDragModifier
import billing.BatchOwner
import app.billing2.BillingCallback
import app.billing2.BillingProductType
import billing.ColorDetailViewModel
import billing.ComposeMenuItems
import app.billing2.DetailEncoder
import billing.DialogContentLambda
import billing.FeedController
import billing.Layer
import crashguard.CrashGuard
import com.five_corp.ad.AdLoader
import com.five_corp.ad.h
import com.my.tracker.campaign.CampaignService
import com.smaato.sdk.ng.viewability.baseom.BaseViewabilityManager
import com.unity3d.services.ads.operation.load.LoadOperationState
import com.unity3d.services.core.properties.SdkProperties
import com.unity3d.services.core.webview.WebView
import com.vungle.ads.internal.AnalyticsClient
import com.vungle.ads.internal.downloader.d
import com.vungle.ads.internal.downloader.k
import com.vungle.ads.internal.protos.Sdk
import com.vungle.ads.internal.util.s
import com.yandex.div.state.DivStateCacheImpl
import com.vallania.sdk.base.common.m
import com.vallania.sdk.callbacks.b
import com.vallania.sdk.flow.i
import com.vallania.sdk.flow.model.ComponentError
import com.vallania.sdk.video.exo.l1
import com.vallania.sdk.video.exo.n1
import com.vallania.sdk.video.guava.fh
import com.vallania.sdk.video.guava.mh
import com.vallania.sdk.video.guava.wd
import io.appmetrica.analytics.impl.N0
import io.appmetrica.analytics.plugins.PluginErrorDetails
import java.lang.reflect.Proxy
import kotlin.jvm.internal.Ref
import yads.ak
import yads.bj3
import yads.cl3
import yads.d8
import yads.h41
import yads.hb0
import yads.il
import yads.iu1
import yads.jo
import yads.jw0
import yads.k00
import yads.km1
import yads.mt1
import yads.o10
import yads.pm1
import yads.sm1
import yads.sn1
import yads.tm1
import yads.u00
import yads.wn
import yads.yk3
import yads.yl1
import yads.zo1

/**
 * The cases of IlLL11iiiIlLL_2 that nothing in the app constructs: calls into ad and analytics SDKs the
 * build does not have, and reflective billing queries. Left out of the build.
 *
 * Runs one of several deferred calls, selected by [caseId], on [target] with [extra] and [argument].
 */
class IlLL11iiiIlLL_2SdkCases : Runnable {
    /**
     * Picks the branch of run; the values 0 to 27 each have their own branch, and every other
     * value, negatives included, falls through to the N0.a call.
     */
    @JvmField
    val caseId: Int
    /**
     * The receiver or first argument of the chosen call; for cases 5, 6, 9, 11, 15, 19 to 24 and
     * 27 it must be non-null, since casting null to a non-null type throws.
     */
    @JvmField
    val target: Any?
    @JvmField
    val argument: Any?
    @JvmField
    val extra: Any?

    constructor(caseId: Int, target: Any?, argument: Any?, extra: String?) {
        // Fills the same fields as the other constructor; only the parameter order and the String
        // type of extra differ, so callers must match the order of the constructor they use.
        this.caseId = caseId
        this.target = target
        this.argument = argument
        this.extra = extra
    }

    constructor(target: Any?, extra: Any?, argument: Any?, caseId: Int) {
        this.caseId = caseId
        this.target = target
        this.extra = extra
        this.argument = argument
    }

    /**
     * Copies the fields into locals once, then each branch casts them to its call's types; all the
     * field casts sit outside any try block, so a failing one throws ClassCastException out of
     * run.
     */
    override fun run() {
        val t = this.target
        val r = this.argument
        val e = this.extra
        when (caseId) {
            0 -> UnityAds.IIILLlIi1IilI(
                t as IUnityAdsLoadListener?,
                e as String?,
                r as Throwable?
            )

            // Cases 1, 2 and 17 pass argument before extra, unlike most cases, so callers must put
            // each value in the field that this order expects.
            1 -> LoadOperationState.i1iL1ILlll1lL(
                t as LoadOperationState?,
                r as UnityAds.UnityAdsLoadError?,
                e as String?
            )

            2 -> SdkProperties.i1lLLiILI(
                t as IUnityAdsInitializationListener?,
                r as UnityAds.UnityAdsInitializationError?,
                e as String?
            )

            3 -> WebView.i1iL1ILlll1lL(
                t as WebView?,
                e as String?,
                r as ValueCallback<*>?
            )

            4 -> DivStateCacheImpl.i1lLLiILI(
                t as DivStateCacheImpl?,
                e as String?,
                r as String?
            )

            5 -> (t as ak).b(e as jw0?, r as hb0?)
            6 -> (t as bj3).b(e as jw0?, r as hb0?)
            7 -> iu1.a(t as iu1?, e as Context?, r as k00?)
            8 -> jo.a(t as jo?, e as d8?, r as o10?)
            9 -> (t as km1).a(e as h41?, r as pm1?)
            10 -> mt1.a(t as mt1?, e as String?, r as Throwable?)
            11 -> (t as sm1).a(e as tm1?, r as yl1?)
            12 -> sn1.a(t as sn1?, e as cl3?, r as yk3?)
            13 -> wn.a(t as wn?, e as d8?, r as u00?)
            14 -> zo1.a(t as zo1?, e as View?, r as il?)
            15 -> (t as AdLoader).b(e as h?, r as com.five_corp.ad.internal.context.h?)
            16 -> CampaignService.i1lLLiILI(
                t as CampaignService?,
                e as String?,
                r as com.vallania.sdk.flow.components.IIILLlIi1IilI_2?
            )

            17 -> BaseViewabilityManager.i1lLLiILI(
                t as BaseViewabilityManager?,
                r as Application?,
                e as String?
            )

            // Skipped entirely while CrashGuard disables ColorDetailViewModel; otherwise the
            // BillingCallback in objectRef.element queries SUBS purchases, with
            // DialogContentLambda(view, context, 1) as the callback. A null objectRef throws
            // inside the try and so reaches CrashGuard.handle under that class.
            18 -> {
                val objectRef = t as Ref.ObjectRef<*>?
                val view = e as AnchoredDragModifier?
                val context = r as Context?
                if (!CrashGuard.isDisabled(ColorDetailViewModel::class.java)) {
                    try {
                        (objectRef!!.element as BillingCallback).queryPurchases(
                            BillingProductType.SUBS, DialogContentLambda(
                                view,
                                context,
                                1
                            )
                        )
                    } catch (th: Throwable) {
                        CrashGuard.handle(
                            ColorDetailViewModel::class.java,
                            th
                        )
                    }
                }
            }

            19 -> {
                val batchOwner = t as BatchOwner
                val cls = batchOwner.listenerClass
                val view2 = e as BillingProductType
                val runnable = r as Runnable
                if (!CrashGuard.isDisabled(BatchOwner::class.java)) {
                    try {
                        // The listener the query needs is built as a dynamic proxy of
                        // listenerClass, loaded by that class's own class loader; its calls go to
                        // a ComposeMenuItems handler that holds the owner, the product type and
                        // the runnable.
                        val newProxyInstance = Proxy.newProxyInstance(
                            cls.classLoader,
                            arrayOf<Class<*>>(cls),
                            ComposeMenuItems(batchOwner, view2, runnable)
                        )
                        val cls2 = batchOwner.clientClass
                        val method = batchOwner.queryMethod
                        // The guard works at two levels: the class check above skips the whole
                        // case, while this instance check only drops the client, so invokeMethod
                        // is still called with null in the client's place. A client getter that
                        // throws is reported and also leaves the client null.
                        val any = if (CrashGuard.isDisabled(batchOwner)) {
                            null
                        } else {
                            try {
                                batchOwner.client
                            } catch (th: Throwable) {
                                CrashGuard.handle(batchOwner, th)
                                null
                            }
                        }
                        DetailEncoder.invokeMethod(cls2, method, any, view2.type, newProxyInstance)
                    } catch (th2: Throwable) {
                        CrashGuard.handle(
                            BatchOwner::class.java,
                            th2
                        )
                    }
                }
            }

            20 -> {
                val layer = t as Layer
                val cls3 = layer.listenerClass
                val view3 = e as BillingProductType
                val runnable2 = r as Runnable
                if (!CrashGuard.isDisabled(Layer::class.java)) {
                    try {
                        // Same proxy scheme as case 19, but FeedController receives the product
                        // type and the runnable packed into one array.
                        val newProxyInstance2 = Proxy.newProxyInstance(
                            cls3.classLoader,
                            arrayOf<Class<*>>(cls3),
                            FeedController(
                                layer,
                                arrayOf<Any>(view3, runnable2)
                            )
                        )
                        val clientClass = layer.clientClass
                        val queryMethod = layer.queryMethod
                        val client = if (CrashGuard.isDisabled(layer)) {
                            null
                        } else {
                            try {
                                layer.client
                            } catch (th3: Throwable) {
                                CrashGuard.handle(layer, th3)
                                null
                            }
                        }
                        val builderClass = layer.paramsBuilderClass
                        // params stays null when the instance is disabled or any builder step
                        // throws, and the query below is still made with null params.
                        var params: Any? = null
                        if (!CrashGuard.isDisabled(layer)) {
                            try {
                                // Build the query parameters reflectively: create a builder, set the product type, build.
                                val builder = DetailEncoder.invokeMethod(
                                    layer.paramsClass,
                                    layer.paramsBuilderMethod,
                                    null
                                )
                                val typedBuilder = DetailEncoder.invokeMethod(
                                    builderClass,
                                    layer.setProductTypeMethod,
                                    builder,
                                    view3.type
                                )
                                // Each step's result is the receiver of the next one.
                                // paramsBuilderMethod is invoked with null as its receiver, and
                                // both later steps are looked up on builderClass.
                                params = DetailEncoder.invokeMethod(builderClass, layer.buildMethod, typedBuilder)
                            } catch (th4: Throwable) {
                                CrashGuard.handle(layer, th4)
                            }
                        }
                        // The query gets the client (possibly null), then the params and the proxy
                        // listener; an exception here is reported under the Layer class rather
                        // than the instance.
                        DetailEncoder.invokeMethod(
                            clientClass,
                            queryMethod,
                            client,
                            params,
                            newProxyInstance2
                        )
                    } catch (th5: Throwable) {
                        CrashGuard.handle(Layer::class.java, th5)
                    }
                }
            }

            21 -> (t as l1).a(e as wd?, r as mh?)
            // Cases 22 and 23 call n1.a on the same Pair extra; only the argument's type differs,
            // an Exception or an fh, and that type picks the overload.
            22 -> (t as n1).a(e as Pair<*, *>?, r as Exception?)
            23 -> (t as n1).a(e as Pair<*, *>?, r as fh?)
            24 -> (t as i).a(e as String?, r as ComponentError?)
            25 -> AnalyticsClient.b(t as Sdk.SDKError.Reason?, e as String?, r as s?)
            26 -> com.vungle.ads.internal.downloader.h.a(
                t as k?,
                e as com.vungle.ads.internal.downloader.h?,
                r as d?
            )

            27 -> (t as m).a(e as b?, r as ComponentError?)
            else -> N0.a(
                t as N0?,
                r as PluginErrorDetails?,
                e as String?
            )
        }
    }
}
