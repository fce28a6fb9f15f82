/*
 * Builds a client configuration whose constructor fills in every lateinit field before the object
 * is returned. It calls configureRequest, then configureCache, then applyDefaults, which installs
 * a Callbacks wrapper as resourceKey. Because both configure calls pass 3, maxRetries is 3 after
 * construction.
 */
package PrineTra

import app.dispatch.Callbacks
import app.effects.BlurTarget
import app.ui.SlotLambda
import app.ui.dispatch.LambdaDispatcher
import app.ui.progress.DebugUiLambda

class ClientConfigBuilder {
    @JvmField
    var maxRetries: Int = 0
    lateinit var resourceKey: BlurTarget
    lateinit var cacheConfig: SlotLambda
    lateinit var requestConfig: DebugUiLambda
    @JvmField
    val headerConfig: SlotsBitsStartMax = SlotsBitsStartMax(2, null)
    @JvmField
    var block: Function2<*, *, *> = LambdaDispatcher(2)

    /**
     * The order matters: cacheConfig and requestConfig are assigned before applyDefaults hands
     * this builder to Callbacks.
     */
    init {
        configureRequest(3)
        configureCache(3, false)
        applyDefaults(this)
    }

    // A count of -1 keeps the current retry count
    fun configureCache(maxRetries: Int, flag: Boolean) {
        val config = SlotLambda(flag, 1)
        if (maxRetries != -1) {
            this.maxRetries = maxRetries
        }
        cacheConfig = config
    }

    // A count of -1 keeps the current retry count
    fun configureRequest(maxRetries: Int) {
        val config = DebugUiLambda(6)
        if (maxRetries != -1) {
            this.maxRetries = maxRetries
        }
        requestConfig = config
    }

    /**
     * The parameter shadows the block field, so only resourceKey is replaced and the block field
     * keeps its LambdaDispatcher.
     */
    fun install(block: Function2<*, *, *>) {
        resourceKey = BlurTarget(1, block)
    }

    companion object {
        @JvmStatic
        fun applyDefaults(builder: ClientConfigBuilder) {
            builder.install(Callbacks(builder, 9))
        }
    }
}
