/*
 * Bundles a notification builder with a tag so both reach showNotification together.
 */
package app.notification

import androidx.core.app.NotificationCompat

class NotificationHolder(val notificationBuilder: NotificationCompat.Builder, val tag: String)
