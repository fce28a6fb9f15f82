package ui.animation.bounce

/**
 * The analytics configuration that [Analytics.applyConfig] hands to each platform adapter: the
 * self-analysis upload url and channel, both set from the remote config, and the content country
 * the settings page switches to.
 */
class BounceService(
    var url: String = "",
    var channel: Int = 0,
    var country: String = "",
)
