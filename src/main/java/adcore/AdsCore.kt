package adcore

/** An interstitial controller as the MAX interstitial relay holds it. */
interface AdsCore
