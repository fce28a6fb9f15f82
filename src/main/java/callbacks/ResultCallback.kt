package callbacks

import app.analytics.AnalyticsEvents
import com.facebook.applinks.AppLinkData
import extensions.toDeepLinkData
import ui.animation.bounce.AdapterBase

/**
 * One result callback per [kind]: 11 hands the Facebook deferred app link to [target]'s
 * deferred-link listener, 12 hands a fresh messaging token to analytics.
 */
class ResultCallback(val target: Any?, val kind: Int) : AppLinkData.CompletionHandler, (String?) -> Unit {
    constructor(kind: Int) : this(null, kind)

    override fun onDeferredAppLinkDataFetched(appLinkData: AppLinkData?) {
        // No link, or one without a target URL, reports nothing.
        val uri = appLinkData?.targetUri ?: return
        (target as AdapterBase).deferredAppLinkListener?.onDeepLinkData(toDeepLinkData(uri))
    }

    override fun invoke(token: String?) {
        AnalyticsEvents.updateFcmToken(token)
    }
}
