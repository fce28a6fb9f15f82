package adcore

import adbase.AdsConfig
import android.content.Context
import com.melnelia.popcolor.R
import garraRix.MaxAdManager

/** Holds the app's one ad manager. */
object AdManagerHolder {
    @JvmField
    var manager: MaxAdManager? = null

    /**
     * Builds the manager with the ad setup from resources (ads.xml), registers the banner listener
     * and starts the ad SDKs; once built, later calls return the same manager.
     */
    @JvmStatic
    fun start(context: Context): MaxAdManager {
        manager?.let { return it }
        val manager = MaxAdManager()
        manager.updateConfig(
            AdsConfig(
                applovinSdkKey = context.getString(R.string.ads_applovin_sdk_key),
                bannerAdUnitId = context.getString(R.string.ads_banner_unit_id),
                interstitialAdUnitId = context.getString(R.string.ads_interstitial_unit_id),
                rewardedAdUnitId = context.getString(R.string.ads_rewarded_unit_id),
                privacyPolicyUrl = context.getString(R.string.ads_privacy_policy_url),
                termsUrl = context.getString(R.string.ads_terms_url),
                storeUrl = context.getString(R.string.ads_store_url),
                amazonAppId = context.getString(R.string.ads_amazon_app_id),
                bannerSlotId = context.getString(R.string.ads_banner_slot_id),
                leaderSlotId = context.getString(R.string.ads_leader_slot_id),
                interstitialSlotId = context.getString(R.string.ads_interstitial_slot_id),
                rewardedSlotId = context.getString(R.string.ads_rewarded_slot_id),
            )
        )
        this.manager = manager
        // The app's banner listener counts the banner's loads and failures for banner_stat.
        manager.addBannerListener()
        manager.initSdk()
        return manager
    }
}
