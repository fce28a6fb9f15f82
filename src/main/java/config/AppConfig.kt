package config

import app.env.InstallInfo
import attribution.AttributionConfig

/** Start-up settings of the app's services. */
object AppConfig {
    /** The app listens for deferred deep links (see DeepLinkHandler), so it asks for them. */
    /** The app's id that the picture server's requests name: its package name. */
    fun appId(): String = InstallInfo.getTransport().packageName

    fun attributionConfig(): AttributionConfig = AttributionConfig(deferredDeepLinks = true)
}
