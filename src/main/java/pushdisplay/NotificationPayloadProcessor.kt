package pushdisplay

import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import app.notification.NotificationHolder
import app.notification.loadBigPicture
import com.google.firebase.messaging.CommonNotificationBuilder
import com.google.firebase.messaging.ImageDownload
import com.google.firebase.messaging.NotificationParams
import java.util.concurrent.ExecutorService
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking

/**
 * Shows the notification of one FCM notification message while the app is running: the message's
 * title, body, channel and icon as FCM builds them, with its image as a big picture when it has one.
 */
class NotificationPayloadProcessor(
    private val context: Context,
    private val payload: NotificationParams,
    private val executor: ExecutorService,
) {
    /** The image load in progress; null when none is. */
    var loadJob: Job? = null

    fun showNotification() {
        // A message flagged "no UI" is not shown.
        if (payload.getBoolean("gcm.n.noui")) return
        val channelId = CommonNotificationBuilder.getOrCreateChannel(context, payload.notificationChannelId, metadata())
        val info = CommonNotificationBuilder.createNotificationInfo(context, context, payload, channelId, metadata())
        val holder = NotificationHolder(info.notificationBuilder, info.tag)
        val image = payload.getString("gcm.n.image")?.let { ImageDownload.create(it) }
        if (image == null) {
            showNotification(context, holder)
            return
        }
        // The message is shown once its picture has loaded or failed to.
        runBlocking {
            loadJob = coroutineContext[Job]
            image.use { loadBigPicture(context, holder, this@NotificationPayloadProcessor, it) }
        }
    }

    private fun metadata(): Bundle = runCatching {
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData
    }.getOrNull() ?: Bundle.EMPTY

    companion object {
        fun showNotification(context: Context, holder: NotificationHolder) {
            context.getSystemService(NotificationManager::class.java)!!
                .notify(holder.tag, 0, holder.notificationBuilder.build())
        }
    }
}
