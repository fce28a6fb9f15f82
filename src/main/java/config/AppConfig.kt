package config

import attribution.AttributionConfig

/** Start-up settings of the app's services. */
object AppConfig {
    /** The app listens for deferred deep links (see DeepLinkHandler), so it asks for them. */
    fun attributionConfig(): AttributionConfig = AttributionConfig(deferredDeepLinks = true)
}
