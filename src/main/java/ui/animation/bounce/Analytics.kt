package ui.animation.bounce

import app.env.RunningInfo

/**
 * The app's analytics facade. Events and ad revenue go to each platform adapter whose
 * [AdapterBase.platformId] bit is set in the call's platform mask. Until [applyConfig] has run,
 * calls wait in [buffer]; they are handed on, in order, when the adapters start.
 */
object Analytics {
    /** Mask that selects every platform. */
    const val ALL_PLATFORMS = -1

    /**
     * The platform adapters, by class name; a platform whose adapter is not in the build is
     * skipped.
     */
    private val adapterClasses = listOf(
        "firebase.analytics.bridge.FirebaseAnalyticsAdapter",
        "facebook.adapter.FacebookAdapter",
    )

    val adapters: List<AdapterBase> by lazy {
        adapterClasses.mapNotNull { name ->
            runCatching { Class.forName(name).getDeclaredConstructor().newInstance() as AdapterBase }.getOrNull()
        }
    }

    var config: BounceService? = null
        private set

    /** The analysis uploads' channel holder. */
    var analysis: Analysis? = Analysis()

    /** Calls made before the adapters started; null once they have. */
    @JvmStatic
    var buffer: EventBuffer? = EventBuffer()
        private set

    /**
     * Hands the configuration to every adapter; the first call starts them and replays the
     * buffered calls.
     */
    @JvmStatic
    fun applyConfig(config: BounceService) {
        val first: Boolean
        synchronized(this) {
            first = this.config == null
            this.config = config
        }
        adapters.forEach { adapter ->
            runCatching {
                adapter.init(config)
                if (first) adapter.onCreate()
            }
        }
        if (first) buffer?.flush()
    }

    @JvmStatic
    @JvmOverloads
    fun logEvent(
        name: String,
        params: Map<String, Any?>? = null,
        type: BlurAnimator = BlurAnimator.Default,
        platforms: Int = ALL_PLATFORMS,
    ) {
        if (buffer?.offer { send(name, params, type, platforms, true) } == true) return
        send(name, params, type, platforms, false)
    }

    /** An event without parameters for the platforms in [platforms]. */
    @JvmStatic
    fun logEvent(name: String, platforms: Int, type: BlurAnimator) = logEvent(name, null, type, platforms)

    /**
     * Ad revenue: [name] is the event (null lets each platform use its own), [params] the ad's
     * details, [placement] the ad unit and [network] the network that served it.
     */
    @JvmStatic
    fun logRevenue(
        platforms: Int,
        name: String?,
        params: Map<*, *>?,
        placement: String?,
        network: String?,
        revenue: Double,
        type: String,
    ) {
        @Suppress("UNCHECKED_CAST")
        val values = params?.entries?.associate { it.key.toString() to it.value } as Map<String, Any?>?
        val replay: (Boolean) -> Unit = { bootstrap ->
            forEach(platforms) {
                it.revenue(platforms, name, values, placement, network, revenue, type, BlurAnimator.Default, bootstrap)
            }
        }
        if (buffer?.offer { replay(true) } == true) return
        replay(false)
    }

    /** An in-app purchase: its [value] in [currency], to every platform as purchase revenue. */
    @JvmStatic
    fun logPurchaseValue(value: Double, currency: String) =
        logRevenue(ALL_PLATFORMS, "purchase", mapOf("currency" to currency), null, currency, value, "purchase")

    /** The user's countries as the launch data gave them (SplashViewModel), to every platform. */
    @JvmStatic
    fun setUserCountry(info: RunningInfo) =
        forEach(ALL_PLATFORMS) { it.userCountry(info.contentCountry, info.ipCountry, info.afCountry) }

    private fun send(name: String, params: Map<String, Any?>?, type: BlurAnimator, platforms: Int, bootstrap: Boolean) {
        forEach(platforms) { it.analysis(platforms, name, params, type, bootstrap) }
    }

    private fun forEach(platforms: Int, block: (AdapterBase) -> Unit) {
        adapters.forEach { adapter ->
            if (platforms and adapter.platformId() != 0) runCatching { block(adapter) }
        }
    }

    /** Holds calls until the adapters start. */
    class EventBuffer {
        private val pending = ArrayList<() -> Unit>()

        /** Keeps [call] and returns true while the adapters have not started. */
        fun offer(call: () -> Unit): Boolean = synchronized(this) {
            if (buffer == null) false else pending.add(call)
        }

        /** Replays the held calls; later calls go straight to the adapters. */
        fun flush() {
            synchronized(this) {
                if (config == null) return
                while (pending.isNotEmpty()) {
                    val calls = pending.toList().also { pending.clear() }
                    calls.forEach { it() }
                }
                buffer = null
            }
        }
    }
}
