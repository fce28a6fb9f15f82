package ui.animation.bounce

import app.attribution.DeepLinkListener

/**
 * Base of the analytics platform adapters. [Analytics] forwards each event and ad revenue to the
 * adapters whose [platformId] bit is set in the event's platform mask.
 */
abstract class AdapterBase {
    /** Receives a deferred deep link that the platform reports. */
    var deferredAppLinkListener: DeepLinkListener? = null

    abstract fun platformId(): Int

    abstract fun init(config: BounceService)

    open fun onCreate() {}

    open fun onStop() {}

    open fun enableLog(platformId: Int, enable: Boolean) {}

    /** The user's content, ip and attribution countries, as the platform's user properties. */
    open fun userCountry(content: String?, ip: String?, af: String?) {}

    open fun analysis(
        id: Int,
        name: String,
        params: Map<String, Any?>?,
        behavior: BlurAnimator,
        bootstrap: Boolean
    ) {
    }

    open fun revenue(
        id: Int,
        network: String?,
        params: Map<String, Any?>?,
        placement: String?,
        currency: String?,
        revenue: Double,
        type: String,
        behavior: BlurAnimator,
        bootstrap: Boolean
    ) {
    }

    open fun conversionData(
        organic: String,
        network: String?,
        campaign: String?,
        adGroup: String?,
        creative: String?,
        params: Map<String, Any?>?
    ) {
    }
}
