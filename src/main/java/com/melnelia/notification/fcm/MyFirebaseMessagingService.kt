/*
 * Handles Firebase Cloud Messaging callbacks. onNewToken keeps the stored token current.
 * onMessageReceived runs two independent steps for the same message. First, when the payload's
 * notification flag reads "1", it shows a notification through NotificationPayloadProcessor.
 * Second, when AdCallbackHolder.notificationImpl is set, a data action of "level" that has a
 * detail opens that detail as a deeplink. getNotificationField reads the flag under its short
 * "gcm.n." key and falls back to the longer "gcm.notification." key.
 */
package com.melnelia.notification.fcm

import app.data.color.SourceType
import app.continuation.AdCallbackHolder
import app.analytics.AnalyticsEvents
import app.deeplink.DeeplinkManager
import prefs.PreferenceStoreProvider
import pushdisplay.NotificationPayloadProcessor
import android.content.Intent
import android.os.Bundle
import com.google.android.gms.common.util.concurrent.NamedThreadFactory
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.NotificationParams
import com.google.firebase.messaging.RemoteMessage
import java.util.HashMap
import java.util.concurrent.Executors
import kotlin.text.replace

class MyFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * The token is always persisted. Analytics gets it only when AdCallbackHolder.notificationImpl
     * exists and AnalyticsEvents is enabled.
     */
    override fun onNewToken(token: String) {
        PreferenceStoreProvider.instance.putString("fcm_token", token)
        if (AdCallbackHolder.notificationImpl != null) {
            if (AnalyticsEvents.enabled) {
                AnalyticsEvents.updateFcmToken(token)
            }
        }
    }

    override fun onMessageReceived(message: RemoteMessage) {
        val mIntent = Intent()
        // A message without extras yields an empty Bundle, which is then copied into a fresh
        // Intent.
        val bundle = message.toIntent().extras ?: Bundle()
        mIntent.putExtras(bundle)
        val intentExtras = mIntent.extras
        // Show foreground notification
        if (intentExtras != null && "1" == getNotificationField(intentExtras, "gcm.n.e")) {
            val notificationPayload = NotificationParams(
                intentExtras
            )
            // Each message gets a new single-thread executor. The finally block shuts it down even
            // if showNotification throws, and shutdown still lets tasks already submitted finish.
            val executor = Executors.newSingleThreadExecutor(
                NamedThreadFactory("Firebase-Messaging-Network-Io")
            )
            val fcmPushNotification = NotificationPayloadProcessor(this, notificationPayload, executor)
            try {
                fcmPushNotification.showNotification()
            } finally {
                executor.shutdown()
            }
        }
        // The data map keeps String values and drops keys starting "google." or "gcm.", plus "from",
        // "message_type" and "collapse_key". For example, {from, action=level, gcm.n.e=1} becomes
        // {action=level}.
        val data: Map<String, String> = message.data
        val hashMap = HashMap(data)
        if (AdCallbackHolder.notificationImpl != null) {
            val actionValue = hashMap["action"]
            // HashMap lookups give a String or null, so these is-checks only filter out missing
            // keys.
            val action: String? = if (actionValue is String) actionValue as String? else null
            val detailValue = hashMap["detail"]
            var detail: String? = null
            if (detailValue is String) {
                detail = detailValue as String?
            }
            // Both keys must be present; for example action=level with detail=x passes x to
            // DeeplinkManager.openDeeplink with SourceType.Message.
            if (action != null && detail != null) {
                if (action == "level") {
                    DeeplinkManager.openDeeplink(detail, false, SourceType.Message)
                } else if (action == "story_detail") {
                }
            }
        }
    }

    private fun getNotificationField(intentExtras: Bundle?, s: String): String? {
        var s = s
        var value = intentExtras!!.getString(s)
        // The fallback runs only when the first value isn't "1". For "gcm.n.e" it reads
        // "gcm.notification.e" and returns that value, which may be null.
        if ("1" != value && s.startsWith("gcm.n.")) {
            s = s.replace("gcm.n.", "gcm.notification.")
            value = intentExtras.getString(s)
        }
        return value
    }
}
