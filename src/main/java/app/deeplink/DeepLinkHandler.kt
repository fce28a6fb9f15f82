package app.deeplink

import app.analytics.AnalyticsEvents
import app.attribution.DeepLinkListener
import app.data.color.SourceType
import app.logging.DebugLog
import com.melnelia.shared.home.HomeTab
import com.melnelia.shared.main.MainDest

/**
 * Both overloads run the same steps. The second one only adds deepLinkValue to the log.
 */
object DeepLinkHandler : DeepLinkListener {

    // Текущий тип deeplink
    @JvmField
    var deepLinkType: String? = null

    // Текущий ID deeplink
    @JvmField
    var deepLinkId: String? = null

    // Данные конверсии/deeplink
    @JvmField
    val conversionData = mutableMapOf<String, Any?>()

    // Flag: данные deeplink уже подготовлены
    @Volatile
    @JvmField
    var dataReady = false

    // Listener-конвейер для deeplink событий
    @JvmField
    val listeners = mutableMapOf<Any, (String?, Map<String, Any?>) -> Unit>()

    /** A link click led to this install: a deep link with a type has been resolved. */
    val isStorageClick: Boolean
        get() = dataReady && deepLinkType != null

    // Waiters for the deep link result; one that returns true is done and removed.
    @JvmField
    val pendingCallbacks = mutableMapOf<Any, (Boolean, Any?) -> Boolean>()

    // ----------------------------
    // Диспатч deeplink событий
    // ----------------------------

    // 1) Data-only dispatch:
    override fun onDeepLinkData(conversionData: Map<String, Any?>) {
        // key "type" first, fallback to "deep_link_value"
        deepLinkType = (conversionData["type"] ?: conversionData["deep_link_value"]) as? String
        // key "id" first, fallback to "deep_link_sub1"
        deepLinkId = (conversionData["id"] ?: conversionData["deep_link_sub1"]) as? String

        // без типа событие не обрабатывается
        if (deepLinkType != null) {
            DebugLog.log("conversionData:$conversionData")
            // This replaces the map rather than merging, so keys from an earlier deep link do not
            // remain.
            this.conversionData.clear()
            this.conversionData.putAll(conversionData)
            // Set after the map is filled. As a volatile write, it makes the filled map visible to
            // a thread that reads true.
            dataReady = true

            // listeners вызываются по копии списка
            listeners.values.toList().forEach { it(deepLinkType, this.conversionData) }
            pendingCallbacks.toList().forEach { (key, callback) -> if (callback(isStorageClick, this.conversionData)) pendingCallbacks.remove(key) }

            // Programmatic navigation: deep link → tab/screen
            routeDeepLink(deepLinkType, deepLinkId)

            // аналитика deeplink
            deepLinkType?.let { AnalyticsEvents.logDeepLink("deeplink", it, deepLinkId) }
        }
    }

    // 2) Value+data dispatch
    override fun onDeepLinkData(deepLinkValue: String?, conversionData: Map<String, Any?>) {
        // The fallback applies only when the key is absent or null. A non-String "type" such as 5
        // gives a null type without consulting "deep_link_value". Both fields are overwritten
        // before the check, so a payload without a type still clears the previous type and id.
        deepLinkType = (conversionData["type"] ?: conversionData["deep_link_value"]) as? String
        deepLinkId = (conversionData["id"] ?: conversionData["deep_link_sub1"]) as? String

        // если тип есть, сохраняем data, сигналим listeners и routes
        if (deepLinkType != null) {
            DebugLog.log("deepLinkValue:$deepLinkValue \n jsonObject:$conversionData")
            this.conversionData.clear()
            this.conversionData.putAll(conversionData)
            dataReady = true

            // Iterating a snapshot lets a listener add or remove listeners without a
            // ConcurrentModificationException. Listeners receive the live map, not a copy.
            listeners.values.toList().forEach { it(deepLinkType, this.conversionData) }
            pendingCallbacks.toList().forEach { (key, callback) -> if (callback(isStorageClick, this.conversionData)) pendingCallbacks.remove(key) }

            // Programmatic navigation: deep link → tab/screen
            routeDeepLink(deepLinkType, deepLinkId)

            // deepLinkType is a mutable var, so it is rechecked through let instead of being
            // smart-cast.
            deepLinkType?.let { AnalyticsEvents.logDeepLink("deeplink", it, deepLinkId) }
        }
    }

    // Routes deep link to the appropriate home tab or screen.
    // - "daily" → home tab: Daily
    // - "category" → DeeplinkManager.openLibraryDeeplink(id)
    // - "color" → DeeplinkManager.openDeeplink(id)
    @JvmStatic
    fun routeDeepLink(type: String?, id: String?) {
        // Если тип deep link не пришел, маршрутизация невозможна
        if (type == null) return
        DeeplinkManager.pendingDeeplink = true

        // Matching is exact and case-sensitive. id is passed on even when null.
        when (type) {
            "daily" -> {
                DeeplinkManager.destinationState.value = MainDest.Home
                DeeplinkManager.homeTabState.value = HomeTab.Daily
            }

            // open library with category
            "category" -> {
                DeeplinkManager.openLibraryDeeplink(id, SourceType.Deeplink)
            }

            // open picture by id
            "color" -> {
                DeeplinkManager.openDeeplink(id, true, SourceType.Deeplink)
            }

            // Неизвестный тип игнорируется
            else -> Unit
        }
    }
}
