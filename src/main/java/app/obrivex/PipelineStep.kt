/*
 * Runs one suspend body picked by an integer variant. The constructors place their arguments into
 * five capture slots, and invoke reads those slots by position for that variant. Here variant 2 is
 * the one body: it clears RevenueReporter.recorders and rebuilds it under RevenueReporter.mutex
 * from three config sources. Any other variant throws UnsupportedOperationException.
 */
package app.obrivex

import androidx.compose.runtime.State
import app.revenue.RevenueReporter
import com.melnelia.shared.bean.revenue.RevenueConfig

/**
 * Suspend block whose body is chosen by [variant]; the captured values are read
 * according to that variant.
 */
class PipelineStep private constructor(
    private val variant: Int,
    private val capture1: Any?,
    private val capture2: Any?,
    private val capture3: Any?,
    private val capture4: Any?,
    private val capture5: Any?,
) : suspend (Any?) -> Any? {


    /**
     * Arguments fill the slots from the right: first goes to capture2, state to capture3, third
     * and fourth to capture4 and capture5, and capture1 stays null.
     */
    constructor(first: Any?, state: State<*>, third: Any?, fourth: Any?, variant: Int) :
        this(variant, null, first, state, third, fourth)

    /**
     * The two arguments land in capture4 and capture5, the two slots that variant 2 reads as its
     * extra and override config lists.
     */
    constructor(first: Any?, second: Any?, variant: Int) :
        this(variant, null, null, null, first, second)

    constructor(first: Any?, second: Any?, third: Any?, variant: Int) :
        this(variant, null, null, first, second, third)

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, variant: Int) :
        this(variant, first, null, second, third, fourth)

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, variant: Int) :
        this(variant, first, second, third, fourth, fifth)

    override suspend fun invoke(receiver: Any?): Any? {
        return when (variant) {
            2 -> {
                val lock = RevenueReporter.mutex
                // Both casts run before the mutex is taken, so a capture of the wrong type fails
                // without leaving the lock held.
                val extraConfigs = capture4 as List<RevenueConfig>
                val overrideConfigs = capture5 as List<RevenueConfig>
                lock.lock()
                try {
                    // Clearing and refilling under the mutex keeps other holders of the same mutex
                    // from seeing a partly rebuilt list. Registration order is configsFlow, then
                    // capture4, then capture5.
                    RevenueReporter.recorders.clear()
                    for (config in RevenueReporter.configsFlow) {
                        RevenueReporter.register(RevenueReporter.recorders, config)
                    }
                    for (config in extraConfigs) {
                        RevenueReporter.register(RevenueReporter.recorders, config)
                    }
                    for (config in overrideConfigs) {
                        RevenueReporter.register(RevenueReporter.recorders, config)
                    }
                } finally {
                    lock.unlock(null)
                }
                Unit
            }
            // The SDK variants (byte channels, script engine, image and media loaders, debug ids) stand in
            // PipelineStepSdkCases; the app constructs only the revenue variant 2.
            else -> throw UnsupportedOperationException("PipelineStep variant $variant")
        }
    }
}
