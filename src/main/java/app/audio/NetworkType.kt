package app.audio

/** The kind of network the device is on (AnalyticsHelper.getNetworkType). */
enum class NetworkType {
    NETWORK_WIFI,
    NETWORK_ETHERNET,
    NETWORK_MOBILE,
    NETWORK_2G,
    NETWORK_3G,
    NETWORK_4G,
    NETWORK_5G,
    NETWORK_NONE,
    NETWORK_OTHER,
}
