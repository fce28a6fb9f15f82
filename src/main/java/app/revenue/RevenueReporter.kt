/*
 * Sends each ad revenue event to direct analytics logs and to every registered RevenueRecorder.
 * The recorder map is built when the object is first used, from the lazily loaded configs, and
 * keyed by each recorder's buildKey. reportRevenue logs real revenue at once on the caller's
 * thread. It then launches a coroutine that, under a shared mutex, passes the event to the
 * recorders one at a time in registration order. A config only counts if register accepts it.
 */
package app.revenue

import app.data.color.DefaultProvider
import appenv.AppEnv
import launcher.CoroutineLauncher
import app.platform.Platform
import app.revenue.filter.RevenueFilterHolder
import com.melnelia.shared.bean.revenue.RevenueCondition
import com.melnelia.shared.bean.revenue.RevenueConfig
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import ui.animation.bounce.Analytics

object RevenueReporter {

    @Suppress("UNCHECKED_CAST")
    val configsFlow by lazy<List<RevenueConfig>> {
        // The cast is unchecked, so the provider's result is taken to be a list of RevenueConfig.
        DefaultProvider(12)() as List<RevenueConfig>
    }

    /** Where the recorders are updated, so a report and a config change never interleave. */
    val scope get() = CoroutineLauncher.scope

    /**
     * Serializes recorder reports, because each report reads and then writes the stored total and
     * flag for its key.
     */
    val mutex = Mutex()
    /**
     * Insertion order is kept, so recorders report in the order their configs appear.
     */
    val recorders = LinkedHashMap<String?, RevenueRecorder>().apply {
        configsFlow.forEach { register(this, it) }
    }

    fun reportRevenue(
        id: Map<*, *>?,
        adUnitId: String?,
        innerCode: String?,
        revenue: Double,
        type: String,
        isConfig: Boolean
    ) {
        if (!isConfig) {
            Analytics.logRevenue(
                123,
                null,
                id,
                adUnitId,
                innerCode,
                revenue,
                type
            )
            // With no filter set, the second log call runs for every real revenue event.
            val isReportRevenue = RevenueFilterHolder.filter?.shouldLog(revenue, type) ?: true
            if (isReportRevenue) {
                Analytics.logRevenue(
                    4,
                    null,
                    id,
                    adUnitId,
                    innerCode,
                    revenue,
                    type
                )
            }
        }
        // The call returns before the recorders run. Config-only calls still reach them, so their
        // once-matched flags are updated.
        CoroutineLauncher.launch(null, {
            mutex.withLock {
                recorders.values.forEach {
                    it.report(
                        id,
                        adUnitId,
                        innerCode,
                        revenue,
                        type,
                        isConfig
                    )
                }
            }
        }, 3)
    }

    fun buildDefaultConfig(customMinValue: Double, key: String): RevenueConfig {
        // a single condition on the accumulated revenue value
        return RevenueConfig(
            key,
            0,
            1,
            arrayListOf(
                RevenueCondition(1, customMinValue, 1, 0)
            )
        )
    }

    fun register(
        holder: MutableMap<String?, RevenueRecorder>,
        config: RevenueConfig
    ) {
        val recorder = RevenueRecorder(config)
        // The recorder is built before these checks, so loadRules may already have filled in
        // condition behaviors for a config that is then rejected.
        val create = !config.key.isBlank() && config.conditions.isNotEmpty() && !recorder.disabled
        if (create) {
            // only one Facebook config may be registered
            if (recorder.platform == Platform.Facebook
                && holder.values.any { it.platform == Platform.Facebook }
            ) {
                // In release builds a second Facebook config is dropped silently, and the first
                // one stays registered.
                if (AppEnv.isDebugBuild()) {
                    throw IllegalArgumentException("Duplicate facebook custom revenue analysis!!")
                }
            } else {
                // A recorder with the same key and platform replaces the earlier one.
                holder[recorder.buildKey()] = recorder
            }
        }
    }
}
