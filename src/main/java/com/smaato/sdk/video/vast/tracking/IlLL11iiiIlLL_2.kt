/*
 * Bundles three untyped arguments and an integer kind into one Runnable, so a single class can
 * carry many different deferred calls. When run, the kind picks a branch that casts the three
 * fields to the types that branch expects and forwards them to a static helper or an instance
 * method. A field of the wrong type for its kind fails with ClassCastException only at run time,
 * not at construction. Most branches only forward the call. Kind 27 rebuilds a queue tracker's
 * period list, and the fallback branch creates or reuses a banner ad view, shows it over the
 * current activity and starts a bid request when the banner has not loaded yet.
 */
package com.smaato.sdk.video.vast.tracking

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.os.Handler
import android.util.Pair
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.widget.FrameLayout
import android.widget.ImageView

import app.AppState

import banner.BannerListener
import banner.BannerManager
import banner.BannerOverlay
import banner.BannerWrapper

import bids.BidCallback

import callbacks.BannerCallback

import com.amazon.device.ads.DTBAdNetwork
import com.amazon.device.ads.DTBAdNetworkInfo
import com.amazon.device.ads.DTBAdRequest
import com.amazon.device.ads.DTBAdSize
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.openwrap.ALPubMaticOpenWrapNative
import com.applovin.sdk.AppLovinSdkUtils
import com.melnelia.framework.ActivityBase
import com.five_corp.ad.internal.ad.h
import com.five_corp.ad.internal.ad.k
import com.five_corp.ad.internal.view.I
import com.my.target.ab
import com.my.target.c3
import com.my.target.common.MyTargetConfig
import com.my.target.g6
import com.my.target.h0
import com.my.target.h8
import com.my.target.i7
import com.my.target.ib
import com.my.target.l
import com.my.target.l3
import com.my.target.m
import com.my.target.nativeads.banners.NativeBanner
import com.my.target.nativeads.banners.NativePromoBanner
import com.my.target.r7
import com.my.target.t
import com.my.target.y1
import com.my.tracker.campaign.CampaignService
import com.smaato.sdk.nativead.repository.NativeAdRepository
import com.smaato.sdk.video.vast.model.Tracking
import com.smaato.sdk.video.vast.tracking.macro.PlayerState
import com.tappx.a.i1i1ilL_2
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.UnityAds
import com.unity3d.services.ads.operation.load.LoadOperationState
import com.unity3d.services.core.properties.SdkProperties
import com.unity3d.services.core.webview.WebView
import com.vungle.ads.AnalyticsClient
import com.vungle.ads.internal.downloader.AssetDownloadListener
import com.vungle.ads.internal.downloader.AssetDownloader
import com.vungle.ads.internal.downloader.DownloadRequest
import com.vungle.ads.internal.load.BaseAdLoader
import com.vungle.ads.internal.load.`BaseAdLoader$assetDownloadListener$1`
import com.vungle.ads.internal.load.DefaultAdLoader
import com.vungle.ads.internal.load.`DefaultAdLoader$fetchAdMetadata$1`
import com.vungle.ads.internal.model.Placement
import com.vungle.ads.internal.network.Response
import com.vungle.ads.internal.network.TpatSender
import com.vungle.ads.internal.protos.Sdk
import com.vungle.ads.internal.ui.VungleWebClient
import com.vungle.ads.internal.util.LogEntry

import config.AdIds

import device.Screen

import dispatch.EventSource

import io.bidmachine.util.Executable
import io.bidmachine.util.appintents.IntentUtilsKt

import kotlin.jvm.internal.iiIIILl11i_2

import lists.FrozenList
import lists.ListBuilder

import media.EventData
import media.EventListener
import media.PeriodId

import player.Binding
import player.CollectorOwner
import player.PlayerImpl
import player.QueueUpdater

import queue.QueueTracker

import tasks.IndexedCallback

import views.removeFromParent

/**
 * The first field is usually the receiver or first argument and the next two are the remaining
 * arguments. The integer picks the branch: 0 through 28 each have their own branch, and any other
 * value, negative ones included, falls to the banner branch.
 */
class IlLL11iiiIlLL_2(
    @JvmField val Iililli1lI: Any?,
    @JvmField val IiLlLiL: Any?,
    @JvmField val ILIlLiLl1I: Any?,
    @JvmField val IiiiiI1li: Int,
) : Runnable {
    // Each kind runs one deferred callback with the three captured arguments.
    override fun run() {
        when (IiiiiI1li) {
            // Casts written as nullable types let a null field pass through to the callee
            // unchanged. Only a non-null value of the wrong type throws.
            0 -> {
                val tracking = IiLlLiL as Tracking?
                val state = ILIlLiLl1I as PlayerState?
                VastEventTracker.IIILLlIi1IilI(Iililli1lI as VastEventTracker?, tracking, state)
            }
            1 -> {
                val error = IiLlLiL as UnityAds.UnityAdsLoadError?
                val message = ILIlLiLl1I as String?
                LoadOperationState.i1iL1ILlll1lL(Iililli1lI as LoadOperationState?, error, message)
            }
            2 -> {
                val error = IiLlLiL as UnityAds.UnityAdsInitializationError?
                val message = ILIlLiLl1I as String?
                SdkProperties.i1lLLiILI(Iililli1lI as IUnityAdsInitializationListener?, error, message)
            }
            3 -> {
                val script = IiLlLiL as String?
                @Suppress("UNCHECKED_CAST")
                val callback = ILIlLiLl1I as ValueCallback<String>?
                WebView.i1lLLiILI(Iililli1lI as WebView?, script, callback)
            }
            4 -> {
                val message = IiLlLiL as String?
                val entry = ILIlLiLl1I as LogEntry?
                AnalyticsClient.IIILLlIi1IilI(Iililli1lI as Sdk.SDKError.Reason?, message, entry)
            }
            5 -> {
                val request = IiLlLiL as DownloadRequest?
                val listener = ILIlLiLl1I as AssetDownloadListener?
                AssetDownloader.i1lLLiILI(Iililli1lI as AssetDownloader?, request, listener)
            }
            6 -> {
                val request = IiLlLiL as DownloadRequest?
                val error = ILIlLiLl1I as AssetDownloadListener.DownloadError?
                `BaseAdLoader$assetDownloadListener$1`.i1iL1ILlll1lL(Iililli1lI as BaseAdLoader?, request, error)
            }
            7 -> {
                val placement = IiLlLiL as Placement?
                val response = ILIlLiLl1I as Response<*>?
                `DefaultAdLoader$fetchAdMetadata$1`.i1iL1ILlll1lL(Iililli1lI as DefaultAdLoader?, placement, response)
            }
            8 -> {
                val text = IiLlLiL as String?
                val otherText = ILIlLiLl1I as String?
                TpatSender.i1iL1ILlll1lL(Iililli1lI as TpatSender?, text, otherText)
            }
            9 -> {
                val view = IiLlLiL as android.webkit.WebView?
                val text = ILIlLiLl1I as String?
                VungleWebClient.IlLL11iiiIlLL(Iililli1lI as VungleWebClient?, view, text)
            }
            10 -> {
                val handler = IiLlLiL as Handler?
                val view = ILIlLiLl1I as android.webkit.WebView?
                VungleWebClient.IIILLlIi1IilI(Iililli1lI as VungleWebClient?, handler, view)
            }
            11 -> {
                // Here the receiver cast is non-nullable, so a null first field throws before the
                // call is made. Branches 14, 15, 16, 19, 20, 21 and 23 cast their receivers the
                // same way.
                val data = IiLlLiL as h?
                val view = ILIlLiLl1I as I?
                (Iililli1lI as k).a(data, view)
            }
            12 -> {
                // The second field is cast inline as the middle argument. It may be null like the
                // others.
                val listener = ILIlLiLl1I as i1i1ilL_2?
                CampaignService.i1lLLiILI(Iililli1lI as CampaignService?, IiLlLiL as String?, listener)
            }
            13 -> {
                val ref1 = IiLlLiL as iiIIILl11i_2?
                val ref2 = ILIlLiLl1I as iiIIILl11i_2?
                ALPubMaticOpenWrapNative.a(Iililli1lI as ALPubMaticOpenWrapNative?, ref1, ref2)
            }
            14 -> {
                val text = IiLlLiL as String?
                val context = ILIlLiLl1I as Context?
                (Iililli1lI as ab).a(text, context)
            }
            15 -> {
                val item = IiLlLiL as g6?
                val context = ILIlLiLl1I as Context?
                (Iililli1lI as c3).c(item, context)
            }
            16 -> {
                val item = IiLlLiL as r7?
                val context = ILIlLiLl1I as Context?
                (Iililli1lI as h8).a(item, context)
            }
            // Kinds 17 and 18 call the same static name. The compile-time type of the banner cast
            // (NativePromoBanner or NativeBanner) chooses which overload runs.
            17 -> {
                val banner = IiLlLiL as NativePromoBanner?
                val context = ILIlLiLl1I as Context?
                i7.a(Iililli1lI as String?, banner, context)
            }
            18 -> {
                val banner = IiLlLiL as NativeBanner?
                val context = ILIlLiLl1I as Context?
                i7.a(Iililli1lI as String?, banner, context)
            }
            19 -> {
                val context = IiLlLiL as Context?
                val item = ILIlLiLl1I as h0?
                (Iililli1lI as ib).a(context, item)
            }
            20 -> {
                val item = IiLlLiL as t?
                val other = ILIlLiLl1I as m?
                (Iililli1lI as l).a(item, other)
            }
            21 -> {
                val item = IiLlLiL as g6?
                val context = ILIlLiLl1I as Context?
                (Iililli1lI as l).b(item, context)
            }
            22 -> {
                val item = IiLlLiL as g6?
                val context = ILIlLiLl1I as Context?
                l3.i1lLLiILI(Iililli1lI as l3?, item, context)
            }
            23 -> {
                val config = IiLlLiL as MyTargetConfig?
                val context = ILIlLiLl1I as Context?
                (Iililli1lI as y1).c(config, context)
            }
            24 -> {
                // The source must be non-null. Its index and period id are read when the branch
                // runs, not when the runnable is built, so later changes to the source are seen.
                val source = Iililli1lI as EventSource
                val index = source.index
                val listener = IiLlLiL
                val data = ILIlLiLl1I as EventData?
                (listener as EventListener).onEvent(index, source.periodId, data)
            }
            25 -> {
                val text = IiLlLiL as String?
                val executable = ILIlLiLl1I as Executable?
                IntentUtilsKt.i1lLLiILI(Iililli1lI as Context?, text, executable)
            }
            26 -> {
                val uri = IiLlLiL as Uri?
                val view = ILIlLiLl1I as ImageView?
                NativeAdRepository.ILIi1L11I1l(Iililli1lI as NativeAdRepository?, uri, view)
            }
            27 -> {
                // The second field must hold a ListBuilder; it is built into the new period list
                // here.
                val updater = Iililli1lI as QueueUpdater
                val periods = (IiLlLiL as ListBuilder).build()
                val collector = updater.collector
                val player = collector.player
                val tracker = collector.queueTracker
                // The tracker gets its own frozen copy, so later changes to the built list do not
                // affect the queue.
                tracker.queue = FrozenList.copyOf(periods)
                // For an empty list, head and latest keep whatever values they had before. For
                // example, periods [A, B, C] with C as the third field gives queue [A, B, C], head
                // A and latest C.
                if (!periods.isEmpty()) {
                    tracker.headPeriod = periods[0] as PeriodId
                    tracker.latestPeriod = ILIlLiLl1I as PeriodId
                }
                // The current period is resolved only when none is set, so an existing current
                // period survives a queue change. Resolution uses the new queue and the head set
                // just above.
                if (tracker.currentPeriod == null) {
                    tracker.currentPeriod = QueueTracker.resolveCurrent(
                        player, tracker.queue, tracker.headPeriod, tracker.periodSpec
                    )
                }
                // The update needs the collector's player to be a PlayerImpl, otherwise the cast
                // throws.
                tracker.update((player as PlayerImpl).snapshot())
            }
            28 -> {
                // The binding's target must be a CollectorOwner. The event goes to the collector
                // it owns.
                val collector = ((Iililli1lI as Binding).target as CollectorOwner).collector
                val pair = IiLlLiL as Pair<*, *>
                // The pair's first element is the index and its second is the period id. Both are
                // cast as nullable, so either may be null.
                collector.onEvent(pair.first as Int?, pair.second as PeriodId?, ILIlLiLl1I as EventData?)
            }
            else -> {
                val manager = Iililli1lI as BannerManager
                val container = IiLlLiL as FrameLayout?
                val callback = ILIlLiLl1I as BannerCallback?
                val oldBanner = manager.banner
                // An expired banner is destroyed and cleared so the block below builds a fresh
                // one. A banner that has not expired is reused as it is.
                if (oldBanner != null && oldBanner.expired) {
                    manager.destroyBanner()
                    manager.banner = null
                }
                if (manager.banner == null) {
                    val format = if (Screen.isTablet) MaxAdFormat.LEADER else MaxAdFormat.BANNER
                    // Width is converted from pixels to dp and rounded to nearest. For example,
                    // 1080 px at density 2.75 gives 392.7 + 0.5, which truncates to 393.
                    val widthDp = (Screen.widthPixels / Screen.density + 0.5f).toInt()
                    AdIds.getInstance()
                    val adView = MaxAdView("YOUR_MAX_BANNER_AD_UNIT_ID", format)
                    var activity: Activity? = AppState.currentActivity
                    // A finishing or destroyed activity is treated the same as having none.
                    if (activity == null || activity.isFinishing || activity.isDestroyed) {
                        activity = null
                    }

                    // The adaptive height is only applied when a live activity exists. Without
                    // one, the format's fixed height is used instead.
                    if (activity != null) {
                        // The adaptive height in dp is scaled back to pixels with the same
                        // rounding. For example, 50 dp at density 2.75 gives 138 px. The width
                        // fills the parent and the view is centered horizontally.
                        val heightPx = (format.getAdaptiveSize(widthDp, activity).height * Screen.density + 0.5f).toInt()
                        val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, heightPx)
                        params.gravity = Gravity.CENTER_HORIZONTAL
                        adView.setLayoutParams(params)
                    } else {
                        // This uses the format's fixed dp height, scaled and rounded the same way.
                        val heightPx = (format.size.height * Screen.density + 0.5f).toInt()
                        val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, heightPx)
                        params.gravity = Gravity.CENTER_HORIZONTAL
                        adView.setLayoutParams(params)
                    }

                    // These extras pass the same widthDp used for the height to the view: the
                    // flags as string extras and the width as a local Integer extra.
                    adView.setExtraParameter("adaptive_banner", "true")
                    adView.setLocalExtraParameter("adaptive_banner_width", Integer.valueOf(widthDp))
                    adView.setExtraParameter("allow_pause_auto_refresh_immediately", "true")
                    adView.stopAutoRefresh()
                    adView.setBackgroundColor(Color.WHITE)
                    // BannerListener is a single shared object. It receives ad and revenue events
                    // for every view this branch creates, and its fields are overwritten on each
                    // run.
                    val listener = BannerListener
                    adView.setListener(listener)
                    adView.setRevenueListener(listener)
                    val wrapper = BannerWrapper()
                    wrapper.adView = adView
                    // The pending task stored on the shared listener replaces any earlier one and
                    // points at the new wrapper.
                    BannerListener.pendingTask = IndexedCallback(wrapper, 20)
                    // Storing the wrapper on the manager lets later runs reuse this view instead
                    // of creating another.
                    manager.banner = wrapper
                }

                val banner = manager.banner as BannerWrapper?
                if (banner != null) {
                    // A null container throws here, but only when a banner exists.
                    container!!.removeAllViews()
                    // The binding pairs the caller's callback with the banner and is handed to the
                    // overlay.
                    val binding = Binding()
                    binding.target = callback
                    binding.value = banner
                    container.removeAllViews()
                    val adView = banner.adView
                    if (adView != null) {
                        // The view starts hidden. It is shown below only if the banner has already
                        // loaded.
                        adView.setVisibility(View.INVISIBLE)
                        // The shared listener now reports to this caller's callback, replacing any
                        // previous one.
                        BannerListener.callback = callback
                        // A view can have only one parent, and adding a view that still has one
                        // throws IllegalStateException. So the ad view is detached from any
                        // earlier container or overlay first.
                        removeFromParent(adView)
                        var activity: ActivityBase? = AppState.currentActivity
                        if (activity == null || activity.isFinishing || activity.isDestroyed) {
                            activity = null
                        }

                        // With no live activity, the ad view stays detached and only the
                        // placeholder is added.
                        if (activity != null) {
                            val overlay: ViewGroup = BannerOverlay(binding, activity)
                            removeFromParent(adView)
                            val sourceParams = adView.layoutParams
                            val width = sourceParams.width
                            val height = sourceParams.height
                            val params = FrameLayout.LayoutParams(width, height)
                            // The ad sits at the bottom center with a 3 dp margin. At density 2.75
                            // that is 8.25 + 0.5, which truncates to 8 px.
                            params.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                            params.bottomMargin = (3 * Screen.density + 0.5f).toInt()
                            overlay.addView(adView, params)
                            // The overlay fills the whole content area (-1 is MATCH_PARENT) and is
                            // added on top of the activity's existing content.
                            activity.addContentView(overlay, FrameLayout.LayoutParams(-1, -1))
                        }

                        // An empty placeholder with the ad's size and gravity reserves the ad's
                        // space in the container while the real view sits in the overlay.
                        val currentParams = adView.layoutParams as FrameLayout.LayoutParams
                        val width = currentParams.width
                        val height = currentParams.height
                        val placeholderParams = FrameLayout.LayoutParams(width, height)
                        placeholderParams.gravity = currentParams.gravity
                        container.addView(View(container.context), placeholderParams)
                    }

                    // A banner that has already loaded is just made visible. Otherwise a bid
                    // request is started and the view stays hidden.
                    if (banner.loaded) {
                        val view: View? = banner.adView
                        view?.setVisibility(View.VISIBLE)
                    } else {
                        val format: MaxAdFormat
                        val slotId: String
                        // The slot id follows the same tablet check as the format, so the
                        // requested size and slot always match.
                        if (Screen.isTablet) {
                            AdIds.getInstance()
                            format = MaxAdFormat.LEADER
                            slotId = "YOUR_AMAZON_LEADER_SLOT_UUID"
                        } else {
                            AdIds.getInstance()
                            format = MaxAdFormat.BANNER
                            slotId = "YOUR_AMAZON_BANNER_SLOT_UUID"
                        }

                        // The bid size uses the format's fixed dp size, not the adaptive height
                        // computed earlier.
                        val size: AppLovinSdkUtils.Size = format.size
                        val width = size.width
                        val height = size.height
                        val adSize = DTBAdSize(width, height, slotId)
                        val appContext = AppState.appContext
                        val networkInfo = DTBAdNetworkInfo(DTBAdNetwork.MAX)
                        // The request is built with the application context rather than the
                        // activity.
                        val request = DTBAdRequest(appContext, networkInfo)
                        request.setSizes(adSize)
                        // The request's outcome goes to BidCallback, which is given the same
                        // wrapper that the manager holds.
                        request.loadAd(BidCallback(banner, 0))
                    }
                }
            }
        }
    }
}
