package app.attribution

/** Receives the deep-link and conversion data an attribution provider reports. */
interface DeepLinkListener {
    fun onDeepLinkData(conversionData: Map<String, Any?>)

    fun onDeepLinkData(deepLinkValue: String?, conversionData: Map<String, Any?>)
}
