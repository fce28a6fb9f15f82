/*
 * Bridges Firebase Cloud Messaging into the app: it fetches and caches the registration token,
 * registers the notification channel, and turns push payloads made of an action and a detail
 * string into navigation through DeeplinkManager's shared state. messageReceived opens only
 * "level" deeplinks, while dispatchMessage logs the push and routes every known action and page.
 * Both message methods return without effect until setListener has stored a listener, so
 * setListener must run before any push is handled; the listener is only checked for null here.
 */
package com.melnelia.messagefcm

import channel.NotificationChannelFactory

import app.data.color.SourceType

import com.melnelia.shared.main.MainDest

import app.deeplink.DeeplinkManager

import com.melnelia.shared.home.HomeTab

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

import androidx.annotation.Keep

import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging

import fcm.FcmMessageListener

import app.analytics.AnalyticsEvents

import prefs.PreferenceStoreProvider

import push.TokenClient

@Keep
class FcmMessageImpl : TokenClient {

    /**
     * Null until setListener is called; while it is null, incoming pushes are dropped.
     */
    private var listener: FcmMessageListener? = null

    companion object {
        @JvmStatic
        private fun forwardTokenResult(callback: (String?) -> Unit, task: Task<String>) {
            // A failed token request delivers null and leaves any previously stored "fcm_token"
            // unchanged.
            if (!task.isSuccessful) {
                callback(null)
                return
            }
            // The token is stored before the callback runs, so the callback can read it back.
            PreferenceStoreProvider.instance.putString("fcm_token", task.result)
            callback(task.result)
        }
    }

    fun setListener(listener: FcmMessageListener) {
        this.listener = listener
    }

    fun init(context: Context){
        createNotificationChannel(context)
    }

    /**
     * Asynchronous: the callback runs later from the task's completion listener, not before
     * getToken returns.
     */
    override fun getToken(callback: (String?) -> Unit){
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener { forwardTokenResult(callback, it) }
    }

    // MyFirebaseMessagingService
    fun messageReceived(
        action: String,
        detail: String,
        message: String
    ) {
        // Only "level" is acted on here, opening the deeplink with false as the second argument
        // where dispatchMessage passes true; other actions are ignored.
        if (listener == null)
            return
        if (action == "level") {
            DeeplinkManager.openDeeplink(
                detail,
                false,
                SourceType.Message
            )
        }
    }

    fun dispatchMessage(
        action: String,
        detail: String
    ) {
        if (listener == null)
            return

        // Logging happens before routing, so unrecognised actions are still recorded.
        AnalyticsEvents.logDeepLink(
            "push",
            action,
            detail
        )
        when (action) {
            "web" -> {
                var url = detail
                if (!url.startsWith("http") && !url.startsWith("https")){
                    url = "http://$url"
                }
                // The URL is not opened here; it is published to the shared pendingUrl state for
                // its observers.
                DeeplinkManager.pendingUrl.value = url
            }

            "level" -> {
                DeeplinkManager.openDeeplink(
                    detail,
                    true,
                    SourceType.Message
                )
            }

            "category" -> {
                DeeplinkManager.openLibraryDeeplink(
                    detail,
                    SourceType.Message
                )
            }

            "page" -> {
                // "subscribe" and "shop" lead to the same Premium destination; any other page
                // value changes nothing.
                when (detail) {
                    "subscribe",
                    "shop" -> {
                        DeeplinkManager.destinationState.value = MainDest.Premium
                    }

                    "library" -> {
                        DeeplinkManager.destinationState.value = MainDest.Home
                        DeeplinkManager.homeTabState.value = HomeTab.Library
                    }

                    "daily" -> {
                        DeeplinkManager.destinationState.value = MainDest.Home
                        DeeplinkManager.homeTabState.value = HomeTab.Daily
                    }

                    "myArt" -> {
                        DeeplinkManager.destinationState.value = MainDest.Home
                        DeeplinkManager.homeTabState.value = HomeTab.MyGallery
                    }

                    "setting" -> {
                        DeeplinkManager.destinationState.value = MainDest.Setting
                    }
                }
            }
        }
    }

    private fun createNotificationChannel(
        context: Context,
    ) {
        // Notification channels exist only from API 26, so older devices skip registration
        // entirely.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
            return

        // Create the NotificationChannel
        NotificationChannelFactory.prepare()
        val channel: NotificationChannel = NotificationChannelFactory.createChannel()

        // Register the channel with the system.
        val notificationManager = context.getSystemService(
            NotificationManager::class.java
        )
        // The !! throws if the system returns no NotificationManager.
        notificationManager!!.createNotificationChannel(channel)
    }
}
