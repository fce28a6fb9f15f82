package ui.animation.bounce

import java.util.concurrent.CopyOnWriteArrayList

/**
 * The app's analytics entry: events and ad revenue go to the registered platform adapters, each
 * event to the adapters whose platform bit is in its mask.
 */
object Analytics {
    /** Every platform bit. */
    const val ALL_PLATFORMS = 0x7fffffff

    @JvmField
    val adapters = CopyOnWriteArrayList<AdapterBase>()

    @JvmStatic
    fun logEvent(name: String, params: Map<String, Any?>?) {
        logEvent(name, params, ALL_PLATFORMS, BlurAnimator.NONE)
    }

    @JvmStatic
    fun logEvent(name: String, platforms: Int, behavior: BlurAnimator) {
        logEvent(name, null, platforms, behavior)
    }

    @JvmStatic
    fun logEvent(name: String, params: Map<String, Any?>?, platforms: Int, behavior: BlurAnimator) {
        for (adapter in adapters) {
            if (adapter.platformId() and platforms != 0) {
                adapter.analysis(platforms, name, params, behavior, false)
            }
        }
    }

    @JvmStatic
    fun trackEvent(name: String, params: Map<String, Any?>?) {
        logEvent(name, params)
    }

    /**
     * Ad revenue to the adapters in [platforms]; [eventName] null lets each platform use its own
     * impression event.
     */
    @JvmStatic
    fun logRevenue(
        platforms: Int,
        eventName: String?,
        params: Map<*, *>?,
        adUnitId: String?,
        innerCode: String?,
        revenue: Double,
        type: String
    ) {
        @Suppress("UNCHECKED_CAST")
        val values = params as Map<String, Any?>?
        for (adapter in adapters) {
            if (adapter.platformId() and platforms != 0) {
                adapter.revenue(platforms, eventName, values, adUnitId, innerCode, revenue, type, BlurAnimator.NONE, false)
            }
        }
    }
}
