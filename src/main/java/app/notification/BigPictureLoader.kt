/*
 * Downloads a notification image on the IO dispatcher and sets it as both the large icon and the
 * big-picture style. It then posts the notification, with or without an image, and clears the
 * processor's pending load job.
 */
package app.notification

import android.content.Context
import android.graphics.Bitmap
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.ImageDownload
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pushdisplay.NotificationPayloadProcessor

suspend fun loadBigPicture(context: Context, holder: NotificationHolder, pendingLoad: NotificationPayloadProcessor, imageSource: ImageDownload) {
    // Any download failure becomes a null bitmap, but cancellation is rethrown so the coroutine
    // still stops.
    val bitmap: Bitmap? = runCatching { withContext(Dispatchers.IO) { imageSource.blockingDownload() } }
        .onFailure { if (it is CancellationException) throw it }
        .getOrNull()

    val builder = holder.notificationBuilder
    builder.setLargeIcon(bitmap)
    builder.setStyle(
        NotificationCompat.BigPictureStyle().bigPicture(bitmap)
    )
    NotificationPayloadProcessor.showNotification(context, holder)
    pendingLoad.loadJob = null
}
