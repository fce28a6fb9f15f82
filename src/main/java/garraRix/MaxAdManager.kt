/*
 * Manages one banner, one interstitial and one rewarded ad through AppLovin MAX, and places an
 * Amazon APS bid before the first load of each. The getOrCreate methods build the ads lazily from
 * the current AdsConfig. Each holder is paired with a shared, lazily created callback object, and
 * callers fill its listener list through the add methods. fullscreenState carries the slot ids and
 * the per-format requested flags that decide whether a load goes to APS or straight to MAX. Ad
 * unit ids are read only when a holder is first built, so updateConfig should run before ads are
 * created; the destroy methods clear holders, listeners and flags so the next request starts over.
 */
package garraRix

import adevents.AdEventListener
import adbase.AdsConfig
import app.ads.AdRequestController
import app.ads.BannerAdCallback
import app.ads.InterstitialController
import android.app.Activity
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.FrameLayout
import app.device.LayoutFlags
import app.gesture.zoom.TaskThunk
import appenv.AppEnv
import aps.FullscreenState
import apscallbacks.ApsLoadCallback
import bannerads.BannerApsCallback
import com.amazon.aps.ads.model.ApsAdNetwork
import com.amazon.device.ads.AdRegistration
import com.amazon.device.ads.DTBAdNetworkInfo
import com.amazon.device.ads.DTBAdRequest
import com.amazon.device.ads.DTBAdSize
import com.amazon.device.ads.MRAIDPolicy
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.MaxAdViewConfiguration
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.ads.MaxRewardedAd
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkInitializationConfiguration
import com.pubmatic.sdk.common.OpenWrapSDK
import com.pubmatic.sdk.common.models.POBApplicationInfo
import io.bidmachine.AppContextHolder
import identity.UserIdentity
import viewutils.ViewUtils
import java.net.MalformedURLException
import java.net.URL

class MaxAdManager {

    /**
     * Read when holders are built and by initSdk; replacing it through updateConfig does not
     * change ads that already exist.
     */
    var config = AdsConfig()

    /**
     * Shared by every banner holder; its listeners list is guarded by synchronizing on the list
     * itself, and its loadCallback is reassigned for each new holder.
     */
    @JvmField
    val bannerCallbacks: Lazy<BannerAdListener> = lazy(TaskThunk(7)) as Lazy<BannerAdListener>
    var bannerAd: AdHolder? = null
    var rewardedAd: FullscreenAdHolder? = null
    var interstitialAd: FullscreenAdHolder? = null
    @JvmField
    val interstitialCallbacks: Lazy<InterstitialAdListener> = lazy(TaskThunk(8)) as Lazy<InterstitialAdListener>
    @JvmField
    val rewardedCallbacks: Lazy<RewardedAdEventRelay> = lazy(TaskThunk(9)) as Lazy<RewardedAdEventRelay>
    /**
     * Holds the config whose slot ids feed the APS requests, plus the interstitialRequested and
     * rewardedRequested flags that the load methods test and set.
     */
    val fullscreenState = FullscreenState(1)
    /**
     * Receives the same config as fullscreenState in updateConfig.
     */
    val state = FullscreenState(1)

    fun getBannerCallbacks(): BannerAdListener {
        return bannerCallbacks.value
    }

    fun getInterstitialCallbacks(): InterstitialAdListener {
        return interstitialCallbacks.value
    }

    fun getRewardedCallbacks(): RewardedAdEventRelay {
        return rewardedCallbacks.value
    }

    /**
     * Returns null when there is no activity or it is finishing or destroyed. Otherwise it returns
     * the current banner holder, building a new one when none exists or the old one was marked
     * destroyed. While the holder is not yet enabled, each call sends a fresh APS bid; once a load
     * has enabled it, the call shows the view and hands the stored ad info to every banner
     * listener.
     */
    fun getOrCreateBannerAd(): AdHolder? {
        var activity: Activity? = AppContextHolder.activity
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            activity = null
        }
        val holder: AdHolder? = if (activity == null) {
            null
        } else {
            val existing = bannerAd
            // A holder flagged destroyed is torn down fully, which also clears the banner
            // listeners and the loadCallback.
            if (existing != null && existing.isDestroyed) {
                destroyBanner()
                bannerAd = null
            }
            if (bannerAd == null) {
                val adFormat = if (LayoutFlags.isTablet) {
                    MaxAdFormat.LEADER
                } else {
                    MaxAdFormat.BANNER
                }
                // Converts the screen width in pixels to dp, e.g. 1080 px at density 2.625 gives
                // 411.
                val adaptiveWidth = (LayoutFlags.screenWidth / activity.resources.displayMetrics.density).toInt()
                val adViewConfig = MaxAdViewConfiguration.builder()
                    .setAdaptiveType(MaxAdViewConfiguration.AdaptiveType.ANCHORED)
                    .setAdaptiveWidth(adaptiveWidth)
                    .build()
                val adView = MaxAdView(config.bannerAdUnitId, adFormat, adViewConfig)
                adView.layoutTransition = null
                // Scales the adaptive height for that width back to pixels by density, e.g. 50 at
                // density 2.625 gives 131 after truncation.
                val heightPx = (adFormat.getAdaptiveSize(adaptiveWidth, activity).height *
                        activity.resources.displayMetrics.density).toInt()
                // Width -1 is MATCH_PARENT and gravity 1 is CENTER_HORIZONTAL, so the banner spans
                // its FrameLayout parent at the computed height.
                adView.layoutParams = FrameLayout.LayoutParams(-1, heightPx).apply {
                    gravity = 1
                }
                adView.setExtraParameter("adaptive_banner", "true")
                adView.setLocalExtraParameter("adaptive_banner_width", adaptiveWidth)
                adView.setExtraParameter("allow_pause_auto_refresh_immediately", "true")
                // Auto refresh is stopped as soon as the view is built, and nothing in this class
                // restarts it.
                adView.stopAutoRefresh()
                adView.setBackgroundColor(Color.WHITE)
                adView.setListener(getBannerCallbacks())
                adView.setRevenueListener(getBannerCallbacks())
                val holder = AdHolder().apply {
                    this.adView = adView
                }
                // A loaded banner is enabled and keeps its ad info as the options for the listeners.
                getBannerCallbacks().loadCallback = { adInfo ->
                    holder.enabled = true
                    holder.options = adInfo
                }
                bannerAd = holder
            }
            bannerAd
        }
        if (holder == null) {
            return null
        }
        if (!holder.enabled) {
            // Not loaded yet: bid through Amazon APS first
            val state = fullscreenState
            val dtbSize = if (LayoutFlags.isTablet) {
                val slotId = state.config.leaderSlotId
                val adSize = MaxAdFormat.LEADER.size
                DTBAdSize(adSize.width, adSize.height, slotId)
            } else {
                val slotId = state.config.bannerSlotId
                val adSize = MaxAdFormat.BANNER.size
                DTBAdSize(adSize.width, adSize.height, slotId)
            }
            // The APS request is tagged for the MAX network and given only the one size that
            // matches the format chosen above.
            val request = DTBAdRequest(AppContextHolder.appContext, DTBAdNetworkInfo(ApsAdNetwork.MAX))
            request.setSizes(dtbSize)
            request.loadAd(BannerApsCallback().apply { adHolder = holder })
        } else {
            holder.adView?.visibility = View.VISIBLE
            val callbacks = getBannerCallbacks()
            val options = holder.options
            // Listeners are copied under the lock so that applyExtras runs without holding it;
            // each one must be a BannerAdCallback, or the cast throws.
            val listenerSnapshot: List<AdEventListener>
            synchronized(callbacks.listeners) {
                listenerSnapshot = callbacks.listeners.toList()
            }
            for (element in listenerSnapshot) {
                (element as BannerAdCallback).applyExtras(options)
            }
        }
        return holder
    }

    /**
     * Only removes the view from its parent; the holder, ad and listeners stay, so
     * getOrCreateBannerAd can return the same banner later.
     */
    fun detachBannerView() {
        val holder = bannerAd
        if (holder != null) {
            val adView = holder.adView
            if (adView != null) {
                ViewUtils.removeFromParent(adView)
            }
        }
    }

    /**
     * Registers the BannerAdCallback object at most once; destroyBanner empties the list, so this
     * must be called again after a teardown.
     */
    fun addBannerListener() {
        val listener = BannerAdCallback
        val callbacks = getBannerCallbacks()
        synchronized(callbacks.listeners) {
            if (!listener.let { callbacks.listeners.contains(it) }) {
                callbacks.listeners.add(listener)
            }
        }
    }

    /**
     * Marks the holder destroyed before releasing the view, so any code still holding it can see
     * the flag. The listeners and loadCallback are cleared on the shared callbacks, and bannerAd
     * is nulled even when it was already null.
     */
    fun destroyBanner() {
        val holder = bannerAd
        if (holder != null) {
            holder.isDestroyed = true
            holder.adView?.let {
                ViewUtils.removeFromParent(it)
                it.setListener(null)
                it.setRevenueListener(null)
                it.destroy()
            }
            holder.adView = null
            holder.enabled = false
            holder.options = null
            val callbacks = getBannerCallbacks()
            synchronized(callbacks.listeners) {
                callbacks.listeners.clear()
            }
            callbacks.loadCallback = null
        }
        bannerAd = null
    }

    /**
     * Adds the controller once, checking for duplicates under the list's lock.
     */
    fun addRewardedListener(listener: AdRequestController) {
        val callbacks = getRewardedCallbacks()
        synchronized(callbacks.listeners) {
            if (!listener.let { callbacks.listeners.contains(it) }) {
                callbacks.listeners.add(listener)
            }
        }
    }

    /**
     * Building a new holder resets rewardedRequested, so the first load after creation goes
     * through APS again. The MAX rewarded ad comes from getInstance, keyed by the ad unit id in
     * config at that moment.
     */
    fun getOrCreateRewardedAd(): FullscreenAdHolder? {
        if (rewardedAd == null) {
            fullscreenState.rewardedRequested = false
            rewardedAd = FullscreenAdHolder().apply {
                adImpl = MaxRewardedAd.getInstance(config.rewardedAdUnitId).also {
                    it.setListener(getRewardedCallbacks())
                    it.setRevenueListener(getRewardedCallbacks())
                }
            }
        }
        return rewardedAd
    }

    /**
     * Creates the holder as a side effect when it is missing; a freshly built ad is not ready, so
     * the result stays false until a load completes.
     */
    fun isRewardedReady(): Boolean {
        return (getOrCreateRewardedAd()?.adImpl as MaxRewardedAd?)?.isReady ?: false
    }

    /**
     * Follows the rewarded path, but constructs a new MaxInterstitialAd and resets
     * interstitialRequested.
     */
    fun getOrCreateInterstitialAd(): FullscreenAdHolder? {
        if (interstitialAd == null) {
            fullscreenState.interstitialRequested = false
            interstitialAd = FullscreenAdHolder().apply {
                adImpl = MaxInterstitialAd(config.interstitialAdUnitId).also {
                    it.setListener(getInterstitialCallbacks())
                    it.setRevenueListener(getInterstitialCallbacks())
                }
            }
        }
        return interstitialAd
    }

    fun isInterstitialReady(): Boolean {
        return (getOrCreateInterstitialAd()?.adImpl as MaxInterstitialAd?)?.isReady ?: false
    }

    fun addInterstitialListener(listener: InterstitialController) {
        val callbacks = getInterstitialCallbacks()
        synchronized(callbacks.listeners) {
            if (!listener.let { callbacks.listeners.contains(it) }) {
                callbacks.listeners.add(listener)
            }
        }
    }

    /**
     * Pushes the config into both state objects and sets the PubMatic OpenWrap application info;
     * ads already built keep the ad unit ids they were created with.
     */
    fun updateConfig(config: AdsConfig) {
        this.config = config
        fullscreenState.updateConfig(config)
        state.updateConfig(config)
        val info = POBApplicationInfo()
        try {
            info.setStoreURL(URL(config.storeUrl))
        } catch (e: MalformedURLException) {
            // A malformed store URL leaves the store URL unset
        }
        OpenWrapSDK.setApplicationInfo(info)
    }

    /**
     * Tears down the rewarded ad, then the interstitial, then the banner. Each holder is flagged
     * destroyed before its ad is released and its listener list is emptied, so callers must re-add
     * listeners after the next create.
     */
    fun destroyFullscreenAds() {
        val rewarded = rewardedAd
        if (rewarded != null) {
            rewarded.isDestroyed = true
            val ad = rewarded.adImpl as MaxRewardedAd?
            if (ad != null) {
                ad.setListener(null)
                ad.setRevenueListener(null)
                ad.destroy()
            }
            rewarded.adImpl = null
            val callbacks = getRewardedCallbacks()
            synchronized(callbacks.listeners) {
                callbacks.listeners.clear()
            }
        }
        rewardedAd = null
        fullscreenState.rewardedRequested = false
        val interstitial = interstitialAd
        if (interstitial != null) {
            interstitial.isDestroyed = true
            val ad = interstitial.adImpl as MaxInterstitialAd?
            if (ad != null) {
                ad.setListener(null)
                ad.setRevenueListener(null)
                ad.destroy()
            }
            interstitial.adImpl = null
            val callbacks = getInterstitialCallbacks()
            synchronized(callbacks.listeners) {
                callbacks.listeners.clear()
            }
        }
        interstitialAd = null
        fullscreenState.interstitialRequested = false
        destroyBanner()
        fullscreenState.interstitialRequested = false
        fullscreenState.rewardedRequested = false
    }

    /**
     * Does nothing when no holder comes back. The requested flag is set before branching, so only
     * the first call after the holder was built reaches APS; e.g. two calls in a row give one APS
     * request, then one direct MAX loadAd.
     */
    fun loadInterstitialAd(attempt: Int) {
        getInterstitialCallbacks()
        val holder = getOrCreateInterstitialAd()
        if (holder != null) {
            val state = fullscreenState
            val previous = state.interstitialRequested
            state.interstitialRequested = true
            // The first request bids through Amazon APS; later ones reload the MAX ad directly
            if (previous) {
                // A holder flagged destroyed is skipped instead of reloaded.
                if (holder.isDestroyed) {
                    return
                }
                (holder.adImpl as MaxInterstitialAd?)?.loadAd()
            } else {
                val slotId = state.config.interstitialSlotId
                val request = DTBAdRequest(AppContextHolder.appContext, DTBAdNetworkInfo(ApsAdNetwork.MAX))
                // Requests a 320 by 480 video size with the interstitial slot id from
                // fullscreenState's config.
                request.setSizes(DTBAdSize.DTBVideo(320, 480, slotId))
                request.loadAd(ApsLoadCallback(holder, 4))
            }
        }
    }

    /**
     * Mirrors loadInterstitialAd, using the rewarded holder, flag and slot id.
     */
    fun loadRewardedAd(attempt: Int) {
        getRewardedCallbacks()
        val holder = getOrCreateRewardedAd()
        if (holder != null) {
            val state = fullscreenState
            val previous = state.rewardedRequested
            state.rewardedRequested = true
            // The first request bids through Amazon APS; later ones reload the MAX ad directly
            if (previous) {
                if (holder.isDestroyed) {
                    return
                }
                (holder.adImpl as MaxRewardedAd?)?.loadAd()
            } else {
                val slotId = state.config.rewardedSlotId
                val request = DTBAdRequest(AppContextHolder.appContext, DTBAdNetworkInfo(ApsAdNetwork.MAX))
                request.setSizes(DTBAdSize.DTBVideo(320, 480, slotId))
                request.loadAd(ApsLoadCallback(holder, 5))
            }
        }
    }

    /**
     * Needs a live activity. Amazon registration and AppLovin setup are each skipped when the
     * activity is missing, finishing or destroyed, and the activity is looked up separately for
     * each.
     */
    fun initSdk() {
        val state = fullscreenState
        var amazonActivity: Activity? = AppContextHolder.activity
        if (amazonActivity == null || amazonActivity.isFinishing || amazonActivity.isDestroyed) {
            amazonActivity = null
        }
        if (amazonActivity != null) {
            AdRegistration.getInstance(state.config.amazonAppId, amazonActivity)
            AdRegistration.setMRAIDSupportedVersions(arrayOf("1.0", "2.0", "3.0"))
            AdRegistration.setMRAIDPolicy(MRAIDPolicy.CUSTOM)
        }
        var activity: Activity? = AppContextHolder.activity
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            activity = null
        }
        if (activity != null) {
            // Debug builds fail fast with an exception when any of the six config strings is
            // blank; other builds go on without checking.
            if (AppEnv.isDebugBuild()) {
                val config = this.config
                val missing = config.privacyPolicyUrl.isBlank() ||
                    config.termsUrl.isBlank() ||
                    config.applovinSdkKey.isBlank() ||
                    config.bannerAdUnitId.isBlank() ||
                    config.interstitialAdUnitId.isBlank() ||
                    config.rewardedAdUnitId.isBlank()
                if (missing) {
                    throw IllegalArgumentException("Ads config not valid!")
                }
            }
            val initConfig = AppLovinSdkInitializationConfiguration.builder(config.applovinSdkKey)
                .setMediationProvider("max").build()
            val settings = AppLovinSdk.getInstance(activity).settings
            val userId = UserIdentity.userId()
            // The user identifier is set only when one is known.
            if (userId != null) {
                settings.setUserIdentifier(userId)
            }
            // Turns on the SDK's terms and privacy flow, using the URLs from config.
            val policyFlowSettings = settings.termsAndPrivacyPolicyFlowSettings
            policyFlowSettings.setEnabled(true)
            policyFlowSettings.setPrivacyPolicyUri(Uri.parse(config.privacyPolicyUrl))
            policyFlowSettings.setTermsOfServiceUri(Uri.parse(config.termsUrl))
            // Initialization is started with an empty completion handler, so nothing here waits
            // for it to finish.
            AppLovinSdk.getInstance(activity).initialize(initConfig) { }
        }
    }
}
