package app.attribution

/** Receives deep-link and conversion data that an attribution or analytics platform reports. */
interface DeepLinkListener {
    fun onDeepLinkData(conversionData: Map<String, Any?>)

    fun onDeepLinkData(deepLinkValue: String?, conversionData: Map<String, Any?>)
}
