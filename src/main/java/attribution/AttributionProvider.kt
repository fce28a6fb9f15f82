package attribution

import android.content.Context
import app.attribution.DeepLinkListener
import java.util.ServiceLoader

/** Settings handed to the attribution provider when it starts. */
class AttributionConfig(val deferredDeepLinks: Boolean)

/**
 * An install-attribution service. It reports deferred deep links and conversion data to the
 * listener set before [init].
 */
interface AttributionProvider {
    fun setDeferredAppLinkListener(listener: DeepLinkListener)

    fun init(context: Context, config: AttributionConfig)

    companion object {
        private val provider: AttributionProvider? by lazy {
            ServiceLoader.load(AttributionProvider::class.java).firstOrNull()
        }

        /** The provider the build ships, or null when it ships none. */
        fun current(): AttributionProvider? = provider
    }
}
