package channel

import android.app.NotificationChannel
import android.app.NotificationManager

/** The channel that push notifications are posted to. */
object NotificationChannelFactory {
    const val CHANNEL_ID = "fcm_fallback_notification_channel"
    const val CHANNEL_NAME = "Misc"

    private var channel: NotificationChannel? = null

    /** Builds the channel once. */
    fun prepare() {
        if (channel == null) channel = NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT)
    }

    fun createChannel(): NotificationChannel {
        prepare()
        return channel!!
    }
}
