/*
 * Receives each incoming FCM message, shows a system notification when the payload is flagged as a
 * notification message, and forwards a data payload carrying both "action" and "detail" to the
 * FcmMessageImpl held by FcmProvider. Display runs synchronously on a fresh one-thread executor,
 * and every payload is also appended to the debug console.
 */
package com.melnelia.messagefcm

import android.content.Intent

import com.google.android.gms.common.util.concurrent.NamedThreadFactory
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import fcmdisplay.PushNotificationDisplay
import fcmdisplay.PushNotificationParams

import fcm.FcmProvider

import debug.DebugConsole

import java.util.concurrent.Executors

class MyFirebaseMessagingService: FirebaseMessagingService() {
    override fun onMessageReceived(
        message: RemoteMessage
    ) {
        val intent: Intent = message.toIntent()
        val bundle = intent.extras
        bundle?.let {
            // Only notification messages ("gcm.n.e" or its long form set to "1") are displayed
            val enableKey = "gcm.n.e"
            // The short key is checked first, then its long form: a bundle holding only
            // "gcm.notification.e" = "1" fails the first lookup, the key is rewritten, and the
            // second lookup enables display.
            var enabled = it.getString(enableKey)
            if (!("1" == enabled)) {
                var normalizedKey = enableKey
                if (enableKey.startsWith("gcm.n.")) {
                    normalizedKey = enableKey.replace("gcm.n.", "gcm.notification.")
                }
                enabled = bundle.getString(normalizedKey)
            }
            if ("1" == enabled) {
                val params = PushNotificationParams(bundle)
                val executor =
                    Executors.newSingleThreadExecutor(
                        NamedThreadFactory(
                            "Firebase-Messaging-Network-Io"
                        )
                    )
                val display = PushNotificationDisplay(
                    this,
                    params,
                    executor
                )
                // The finally block shuts the executor down even when show throws.
                try {
                    display.show()
                } finally {
                    executor.shutdown()
                }
            }
        }
        val action = message.data["action"]
        val detail = message.data["detail"]
        val text = message.data.toString()

        DebugConsole.messages.append(text)
        if (action != null && detail != null) {
            //通知
            val data = FcmProvider.instance.value as? FcmMessageImpl
            // This path calls messageReceived, so only "level" actions take effect from here.
            data?.messageReceived(
                action, detail, text
            )
        }
    }
}
