package app.deeplink

import app.analytics.AnalyticsEvents
import app.data.color.SourceType
import app.logging.DebugLog
import com.melnelia.shared.home.HomeTab
import com.melnelia.shared.main.MainDest
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/*
 * Typical cases:
 * 1. Принять deeplink/push payload
 * 2. Разослать data listeners и выполнить route в app destination
 */
/**
 * One launch of deep-link handling for MainActivity: [mode] 0 routes the data as a deep link,
 * any other mode as a push payload.
 */
class DeepLinkLaunchCoroutine(
    private val data: Map<String, Any?>?,
    completion: Continuation<Unit>?,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (mode == 0) launchWithDeeplink(data) else push(data)
    }

    companion object {

        /**
         * Same steps as DeepLinkHandler.onDeepLinkData.
         */
        suspend fun launchWithDeeplink(data: Map<String, Any?>?) {
            if (data == null) return
            DebugLog.log("launchWithDeeplink:$data")
            // Type and id are overwritten before the null check, so a payload without a type clears
            // both.
            DeepLinkHandler.deepLinkType = (data["type"] ?: data["deep_link_value"]) as? String
            DeepLinkHandler.deepLinkId = (data["id"] ?: data["deep_link_sub1"]) as? String

            if (DeepLinkHandler.deepLinkType == null) return

            // The map is replaced with the payload, so listeners receive the current data.
            DeepLinkHandler.conversionData.clear()
            DeepLinkHandler.conversionData.putAll(data)
            DeepLinkHandler.dataReady = true

            DeepLinkHandler.listeners.values.toList().forEach { it(DeepLinkHandler.deepLinkType, DeepLinkHandler.conversionData) }
            DeepLinkHandler.pendingCallbacks.toList().forEach { (key, callback) -> if (callback(DeepLinkHandler.isStorageClick, DeepLinkHandler.conversionData)) DeepLinkHandler.pendingCallbacks.remove(key) }
            DeepLinkHandler.routeDeepLink(DeepLinkHandler.deepLinkType, DeepLinkHandler.deepLinkId)

            DeepLinkHandler.deepLinkType?.let { AnalyticsEvents.logDeepLink("deeplink", it, DeepLinkHandler.deepLinkId) }
        }

        // ── Push notification route ──────────────────────────────────────────────
        // Payload keys "action" и "detail":
        // action: "web"      -> detail = url
        // action: "category" -> detail = categoryId
        // action: "level"    -> detail = pictureId
        // action: "page"     -> detail = имя экрана
        suspend fun push(data: Map<String, Any?>?) {
            if (data == null) return
            // Both keys must hold strings. Otherwise the push is dropped before analytics is logged.
            val action = data["action"] as? String ?: return
            val page = data["detail"] as? String ?: return

            // Logged for every action, including actions that no branch below matches.
            AnalyticsEvents.logDeepLink("push", action, page)
            // A link is pending: the library does not open its own category over the linked page.
            DeeplinkManager.pendingDeeplink = true

            when (action) {
                "web" -> {
                    val url = if (page.startsWith("http") || page.startsWith("https")) page else "http://$page"
                    // The URL is only stored. Nothing is opened in this function.
                    DeeplinkManager.pendingUrl.value = url
                }
                "category" -> {
                    DeeplinkManager.openLibraryDeeplink(page, SourceType.Message)
                }
                "level" -> {
                    DeeplinkManager.openDeeplink(page, true, SourceType.Message)
                }
                "page" -> {
                    // Unknown page names do nothing. "shop" and "subscribe" go to Premium without
                    // setting a home tab.
                    when (page) {
                        "daily" -> {
                            DeeplinkManager.destinationState.value = MainDest.Home
                            DeeplinkManager.homeTabState.value = HomeTab.Daily
                        }
                        "myArt" -> {
                            DeeplinkManager.destinationState.value = MainDest.Home
                            DeeplinkManager.homeTabState.value = HomeTab.MyGallery
                        }
                        "library" -> {
                            DeeplinkManager.destinationState.value = MainDest.Home
                            DeeplinkManager.homeTabState.value = HomeTab.Library
                        }
                        "shop", "subscribe" -> DeeplinkManager.destinationState.value = MainDest.Premium
                        "setting" -> DeeplinkManager.destinationState.value = MainDest.Setting
                    }
                }
            }
        }
    }
}
