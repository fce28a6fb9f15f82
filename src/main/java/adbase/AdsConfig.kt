package adbase

/**
 * The ad setup MaxAdManager works from: AppLovin key and ad unit ids, the consent-flow URLs, the
 * store URL for OpenWrap, and the Amazon APS app id and slot ids.
 */
data class AdsConfig(
    val applovinSdkKey: String = "",
    val bannerAdUnitId: String = "",
    val interstitialAdUnitId: String = "",
    val rewardedAdUnitId: String = "",
    val privacyPolicyUrl: String = "",
    val termsUrl: String = "",
    val storeUrl: String = "",
    val amazonAppId: String = "",
    val bannerSlotId: String = "",
    val leaderSlotId: String = "",
    val interstitialSlotId: String = "",
    val rewardedSlotId: String = "",
)
