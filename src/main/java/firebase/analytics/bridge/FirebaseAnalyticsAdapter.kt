package firebase.analytics.bridge

import extensions.mapToBundle
import extensions.toDeepLinkData
import app.env.InstallInfo
import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.crashlytics
import identity.UserIdentity
import io.bidmachine.AppContextHolder
import ui.animation.bounce.AdapterBase
import ui.animation.bounce.BlurAnimator
import ui.animation.bounce.BounceService

/**
 * Firebase Analytics adapter that bridges the universal analytics system to
 * Firebase Analytics.
 *
 * This adapter forwards analytics events, ad revenue and conversion data to
 * Firebase Analytics and reports deferred deep links.
 */
class FirebaseAnalyticsAdapter : AdapterBase() {
    private var deepLinkFound = false
    private var deferredPrefs: SharedPreferences? = null

    /**
     * The instance is fetched on first use, so Firebase Analytics is not touched until something
     * is logged.
     */
    private val analyticsLazy = lazy {
        FirebaseAnalytics.getInstance(AppContextHolder.appContext)
    }

    private val prefsListener =
        SharedPreferences.OnSharedPreferenceChangeListener { _, _ ->
            handleDeferredDeepLink()
        }

    override fun onCreate() {
        // The stored link is checked first, and the listener is registered only if nothing usable
        // was found; any change to that prefs file repeats the lookup.
        if (!deepLinkFound) handleDeferredDeepLink()
        if (!deepLinkFound) deferredPrefs?.registerOnSharedPreferenceChangeListener(prefsListener)
    }

    override fun onStop() {
        deferredPrefs?.unregisterOnSharedPreferenceChangeListener(prefsListener)
    }

    override fun init(config: BounceService) {
        // Failures here are swallowed so the deferred deep-link setup below still runs.
        try {
            InstallInfo.warmUpChannelInfoAgain()
            UserIdentity.userId()?.let {
                Firebase.crashlytics.setUserId(it)
            }
        } catch (_: Exception) {
        }

        val common = InstallInfo.getSdkCore().firstLaunch
        // After the first launch (common false), deepLinkFound starts true, so onCreate and onStop skip the
        // listener and deferredPrefs stays null.
        deepLinkFound = !common
        if (common) {
            deferredPrefs = AppContextHolder.appContext
                .getSharedPreferences("google.analytics.deferred.deeplink.prefs", Context.MODE_PRIVATE)
            handleDeferredDeepLink()
        }
    }
    private fun handleDeferredDeepLink() {
        deferredPrefs ?: return
        // A missing key, a null value or a parse failure returns without setting deepLinkFound, so
        // a later prefs change can still report the link.
        if (!deferredPrefs!!.contains("deeplink")) return
        val deepLink = deferredPrefs!!.getString("deeplink", null)
        val uri = runCatching {
            if (deepLink != null) Uri.parse(deepLink) else null
        }.getOrNull()
        if (uri == null) return
        // The link counts as found even when no deferredAppLinkListener is set.
        deepLinkFound = true
        deferredAppLinkListener?.onDeepLinkData(toDeepLinkData(uri))
    }

    override fun platformId(): Int = 4

    /**
     * Logs a generic analytics event to Firebase.
     *
     * Converts the event parameters to a Bundle and forwards the event to
     * Firebase Analytics.
     */
    override fun analysis(
        id: Int,
        name: String,
        params: Map<String, Any?>?,
        behavior: BlurAnimator,
        bootstrap: Boolean
    ) {
        try {
            // Null params log the event with no parameters.
            getAnalytics().logEvent(name, params?.let { mapToBundle(it) })
        } catch (_: Exception) {
        }
    }

    /**
     * Logs an ad revenue event to Firebase.
     *
     * Fires the given event, or "ad_impression" when none is given, with revenue
     * details.
     */
    override fun revenue(
        id: Int,
        network: String?,
        params: Map<String, Any?>?,
        placement: String?,
        currency: String?,
        revenue: Double,
        type: String,
        behavior: BlurAnimator,
        bootstrap: Boolean
    ) {
        try {
            // A missing "net_name" becomes the string "null" through toString().
            val adNetwork = (params?.get("net_name")).toString()

            val bundle = Bundle().apply {
                putDouble(FirebaseAnalytics.Param.VALUE, revenue)
                putString(FirebaseAnalytics.Param.CURRENCY, "USD")
                putString(FirebaseAnalytics.Param.AD_SOURCE, adNetwork)
                putString(FirebaseAnalytics.Param.AD_PLATFORM, "AppLovin")
                putString(FirebaseAnalytics.Param.AD_FORMAT, type)
            }

            getAnalytics().logEvent(
                network ?: FirebaseAnalytics.Event.AD_IMPRESSION,
                bundle
            )
        } catch (_: Exception) {
        }
    }

    /**
     * Logs conversion data to Firebase by setting user properties. Stores
     * attribution information as user properties.
     */
    override fun conversionData(
        organic: String,
        network: String?,
        campaign: String?,
        adGroup: String?,
        creative: String?,
        params: Map<String, Any?>?
    ) {
        try {
            // app_type is always set; each other property is set only when non-null, so a null
            // leaves any earlier value in place.
            getAnalytics().setUserProperty(
                "app_type",
                organic
            )
            campaign?.let {
                getAnalytics().setUserProperty(
                    "campaign",
                    it
                )
            }
            creative?.let {
                getAnalytics().setUserProperty("creative", it)
            }

            network?.let {
                getAnalytics().setUserProperty(
                    "media_source",
                    it
                )
            }

            adGroup?.let {
                getAnalytics().setUserProperty("ad_set", it)
            }
        } catch (_: Exception) {
        }
    }

    override fun userCountry(content: String?, ip: String?, af: String?) {
        try {
            content?.let { getAnalytics().setUserProperty("content_country", it) }
            ip?.let { getAnalytics().setUserProperty("ip_country", it) }
            af?.let { getAnalytics().setUserProperty("af_country", it) }
        } catch (_: Exception) {
        }
    }

    private fun getAnalytics(): FirebaseAnalytics = analyticsLazy.value
}
