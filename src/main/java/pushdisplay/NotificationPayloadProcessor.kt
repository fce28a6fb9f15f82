package pushdisplay

import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.CommonNotificationBuilder
import com.google.firebase.messaging.ImageDownload
import com.google.firebase.messaging.NotificationParams
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit

/**
 * Shows the notification of one FCM notification message while the app is running: the message's
 * title, body, channel and icon as FCM builds them, with its image as a big picture when it has one.
 */
class NotificationPayloadProcessor(
    private val context: Context,
    private val payload: NotificationParams,
    private val executor: ExecutorService,
) {
    fun showNotification() {
        // A message flagged "no UI" is not shown.
        if (payload.getBoolean("gcm.n.noui")) return
        val image = payload.getString("gcm.n.image")?.let { ImageDownload.create(it) }
        image?.start(executor)
        val channelId = CommonNotificationBuilder.getOrCreateChannel(context, payload.notificationChannelId, metadata())
        val info = CommonNotificationBuilder.createNotificationInfo(context, context, payload, channelId, metadata())
        // An image that fails or takes longer than 5 s leaves the plain notification.
        image?.use {
            runCatching { com.google.android.gms.tasks.Tasks.await(it.task, 5, TimeUnit.SECONDS) }.getOrNull()
        }?.let { bitmap ->
            info.notificationBuilder.setLargeIcon(bitmap)
            info.notificationBuilder.setStyle(NotificationCompat.BigPictureStyle().bigPicture(bitmap))
        }
        context.getSystemService(NotificationManager::class.java)!!
            .notify(info.tag, info.id, info.notificationBuilder.build())
    }

    private fun metadata(): Bundle = runCatching {
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData
    }.getOrNull() ?: Bundle.EMPTY
}
