/*
 * Runs one of five prompt actions, chosen by kind, when invoked as a no-argument function, reading
 * two Compose states whose value types depend on kind. Kinds 0, 3 and 4 treat both states as
 * Boolean flags that hide or show a dialog, while kinds 1 and 2 read them as an action string and
 * a detail string. Kind 0 reports a cancelled close to UpdatePromptManager analytics, kind 1 posts
 * a notification that relaunches the app with those strings as extras, and kind 2 routes a "level"
 * action to DeeplinkManager.
 */
package app.dialogs

import androidx.compose.runtime.MutableState
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import androidx.core.app.NotificationCompat
import app.deeplink.DeeplinkManager
import app.data.color.SourceType
import io.bidmachine.AppContextHolder

/**
 * 处理提示框中的各种操作
 */
class PromptActionHandler(
    val primaryState: MutableState<*>,
    val secondaryState: MutableState<*>,
    val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                // The secondary flag marks an upgrade already taken, so the close is logged as
                // "cancel" with the current normal or critical type only while that flag is false.
                if (!(secondaryState.value as Boolean)) {
                    UpdatePromptManager.trackDialogClose(false)
                }
                (primaryState as MutableState<Boolean>).value = false
            }
            1 -> {
                val action = primaryState.value as String
                val detail = secondaryState.value as String
                // A finishing or destroyed activity counts as absent, so in that case no
                // notification is posted.
                val activity = AppContextHolder.activity?.takeIf { !it.isFinishing && !it.isDestroyed }
                if (activity != null) {
                    val manager = activity.getSystemService("notification") as NotificationManager
                    // Importance 3 is the default level, and creating a channel with an id that
                    // already exists on each call reuses the existing channel rather than adding
                    // another.
                    manager.createNotificationChannel(NotificationChannel("test channelId", "test notification", 3))
                    val builder = NotificationCompat.Builder(activity, "test channelId")
                    val identifier = activity.resources.getIdentifier("ic_launcher", "mipmap", activity.packageName)
                    builder.setSmallIcon(identifier)
                    builder.setContentTitle("test title")
                    builder.setContentText("test Message")
                    builder.setStyle(NotificationCompat.BigTextStyle().bigText("test Message"))
                    builder.setAutoCancel(true)
                    val packageName = activity.applicationContext.packageName
                    val launchIntent = activity.applicationContext.packageManager
                        .getLaunchIntentForPackage(packageName)
                    launchIntent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    if (launchIntent != null) {
                        val bundle = Bundle()
                        bundle.putString("action", action)
                        bundle.putString("detail", detail)
                        launchIntent.putExtras(bundle)
                    }
                    // The uptime-based request code differs between calls, and FLAG_ONE_SHOT lets
                    // each pending intent fire only once.
                    builder.setContentIntent(
                        PendingIntent.getActivity(
                            activity,
                            SystemClock.uptimeMillis().toInt(),
                            launchIntent,
                            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
                        )
                    )
                    val notification = builder.build()
                    // Adding the uptime to the tag keeps each notification separate instead of
                    // replacing the last one posted with id 0.
                    manager.notify("test notification " + SystemClock.uptimeMillis(), 0, notification)
                }
            }
            2 -> {
                val map = mapOf(
                    "action" to primaryState.value as String,
                    "detail" to secondaryState.value as String
                )
                if (DeeplinkManager.activity != null) {
                    val action = map["action"] as? String
                    val detail = map["detail"] as? String
                    if (action != null && detail != null) {
                        // Only "level" acts, opening detail as a deeplink tagged with the Message
                        // source type.
                        when (action) {
                            "level" -> DeeplinkManager.openDeeplink(detail, false, SourceType.Message)
                            "story_detail" -> {}
                        }
                    }
                }
            }
            3 -> {
                val flagState = secondaryState as MutableState<Boolean>
                // This runs once: the first call sets the flag and hides the primary dialog, and
                // later calls do nothing.
                if (!flagState.value) {
                    flagState.value = true
                    (primaryState as MutableState<Boolean>).value = false
                }
            }
            4 -> {
                // The primary dialog is shown only while the secondary flag is false.
                if (!(secondaryState.value as Boolean)) {
                    val state = primaryState as MutableState<Boolean>
                    if (!state.value) {
                        state.value = true
                    }
                }
            }
            else -> throw IllegalArgumentException("PromptActionHandler kind $kind is not built")
        }
    }
}
