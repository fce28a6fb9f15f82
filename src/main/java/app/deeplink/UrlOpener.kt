/*
 * Collects pending-state flows and acts on each value emitted. In mode 0 a URL is opened with an
 * ACTION_VIEW intent started from the current activity. In any other mode the value is taken as a
 * home tab and navigated to. After acting, each mode resets the DeeplinkManager state it handled,
 * so an emitted value is consumed only once.
 */
package app.deeplink

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.melnelia.shared.home.HomeNavigator
import com.melnelia.shared.home.HomeTab
import com.safedk.android.utils.Logger
import io.bidmachine.AppContextHolder
import kotlinx.coroutines.flow.FlowCollector

/*
 * Коллектор pending-состояний:
 * 0 — открыть pending URL во внешнем приложении и сбросить его
 * 1 — переключить home tab и сбросить pending tab
 */
class UrlOpener(
    @JvmField val mode: Int
) : FlowCollector<Any?> {

    /**
     * URL_OPENER runs the URL branch and HOME_STATE_SAVER the tab branch; each instance holds only
     * its mode.
     */
    companion object {
        @JvmField
        val URL_OPENER = UrlOpener(0)

        @JvmField
        val HOME_STATE_SAVER = UrlOpener(1)

        // startActivity с логированием вызова SafeDK; null intent пропускается
        @JvmStatic
        fun startActivityLogged(context: Context, intent: Intent?) {
            // The log line is written before the null check, so it appears even when no activity
            // is started.
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // A non-null value that is not a String throws here, and null is skipped without
                // clearing anything.
                val url = value as String?
                if (url != null) {
                    try {
                        // только живая, не закрывающаяся activity
                        var activity: Activity? = AppContextHolder.activity
                        if (activity == null || activity.isFinishing || activity.isDestroyed) {
                            activity = null
                        }
                        if (activity != null) {
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            startActivityLogged(activity, intent)
                        }
                    } catch (e: Exception) {
                        // ошибки открытия URL игнорируются
                    }
                    // This runs after the try block, so the pending URL is reset even when no live
                    // activity was found or the start threw.
                    DeeplinkManager.pendingUrl.value = null
                }
            }
            else -> {
                // Any mode other than 0 reaches this branch, not only 1.
                val tab = value as HomeTab?
                if (tab != null) {
                    HomeNavigator.navigateTo(tab.destination)
                    DeeplinkManager.homeTabState.value = null
                }
            }
        }
    }
}
