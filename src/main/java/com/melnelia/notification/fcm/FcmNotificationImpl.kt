/*
 * Provides the push-token client. init registers a notification channel on the application context
 * that MainActivity stores in AppContextHolder. getToken fetches the Firebase registration token
 * asynchronously, and the completion listener passes through the companion's handleTokenResult to
 * onTokenTask. That method saves a successful token under "fcm_token" in the preference store
 * before handing it to the caller, or hands the caller null when the task failed.
 */
package com.melnelia.notification.fcm

import prefs.PreferenceStoreProvider
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.annotation.Keep
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import push.TokenClient
import io.bidmachine.AppContextHolder

@Keep
class FcmNotificationImpl : TokenClient {

    /**
     * Returns at once; the callback runs later, when the token task completes.
     */
    override fun getToken(callback: (String?) -> Unit) {
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener { task -> handleTokenResult(callback, task) }
    }

    /**
     * Throws while AppContextHolder.appContext is still null; MainActivity.onCreate sets it, so call
     * init only after that has run.
     */
    override fun init() {
        val context = AppContextHolder.appContext
            ?: throw UninitializedPropertyAccessException("lateinit property appContext has not been initialized")
        createNotificationChannel(context)
    }

    private fun createNotificationChannel(context: Context) {
        // Creating a channel whose id already exists does not add a second channel, so init can
        // run more than once.
        val CHANNEL_ID = "fcm_fallback_notification_channel"
        val CHANNEL_NAME = "Misc"

        val channel = NotificationChannel(
            CHANNEL_ID,
            CHANNEL_NAME,
            NotificationManager.IMPORTANCE_DEFAULT
        )

        val notificationManager =
            context.getSystemService(NotificationManager::class.java)

        notificationManager!!.createNotificationChannel(channel)
    }

    companion object {
        private fun onTokenTask(
            callback: Function1<String?, Unit>,
            task: Task<*>
        ) {
            // On failure nothing is written, so any token saved earlier stays in the preferences.
            if (!task.isSuccessful) {
                callback.invoke(null)
                return
            }

            PreferenceStoreProvider.instance
                .putString("fcm_token", task.result as String)

            callback.invoke(task.result as String?)
        }

        @JvmStatic
        fun handleTokenResult(
            callback: Function1<String?, Unit>,
            task: Task<*>
        ) {
            onTokenTask(callback, task)
        }
    }
}
