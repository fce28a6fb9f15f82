package app.remoteconfig

/** Collects the remote config fetch settings (the minimum fetch interval, in seconds) before they are copied into the config's settings. */
class ConfigBuilder {
    var fetchInterval: Long = 0L
}
