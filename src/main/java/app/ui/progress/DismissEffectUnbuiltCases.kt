package app.ui.progress

import app.analytics.UserActivityTracker
import app.animation.scroll.AppSettings
import app.continuation.JsBoolean
import app.permissions.PermissionCallback
import app.recommend.TipsSettings
import app.share.PermissionLauncherHolder
import android.app.Activity
import android.os.Build
import androidx.core.content.ContextCompat
import io.bidmachine.AppContextHolder
import io.bidmachine.core.Logger
import kotlin.throwOnFailure

/**
 * The cases of [DismissEffect] that nothing in the app constructs and whose classes are not in the
 * tree (the notification permission ask, the script engine's boolean, the long-press tip, the
 * remote settings fetch on renamed Firebase internals, the ad SDK's runtime log). Kept out of the
 * build.
 */
internal class DismissEffectUnbuiltCases(val caseIndex: Int) {
    fun invokeSuspend(outcome: Result<Any?>): Any? {
        val result: Any? = outcome.getOrThrow()
        var activity: Activity? = null
        when (this.caseIndex) {
            6 -> {
                result.throwOnFailure()
                val prefs = UserActivityTracker.store
                // A count of -1 means it has not been read yet; it is loaded from prefs once, and
                // a missing key counts as 0.
                if (UserActivityTracker.intoAppCount == -1) {
                    UserActivityTracker.intoAppCount = prefs.getInt("into_app_count", 0)
                }
                // Ask for the notification permission once the app has been opened at least twice
                if (UserActivityTracker.intoAppCount >= 2) {
                    val callback = PermissionCallback(11)
                    // POST_NOTIFICATIONS is a runtime permission only from API 33; older devices
                    // report it as granted.
                    if (Build.VERSION.SDK_INT >= 33) {
                        val mainActivity = AppContextHolder.activity
                        // An activity that is finishing or destroyed is treated as absent, so the
                        // callback gets false.
                        if (mainActivity == null || mainActivity.isFinishing || mainActivity.isDestroyed) {
                            activity = null
                        } else {
                            activity = mainActivity
                        }
                        if (activity == null) {
                            callback.invoke(false)
                        } else if (ContextCompat.checkSelfPermission(
                                activity,
                                "android.permission.POST_NOTIFICATIONS"
                            ) == 0) {
                            callback.invoke(true)
                        } else {
                            // The callback is stored before launching so the result handler can
                            // reach it; with no launcher nothing is requested and the callback
                            // stays stored.
                            PermissionLauncherHolder.callback = callback
                            val activityResultLauncher =
                                PermissionLauncherHolder.launcher
                            activityResultLauncher?.launch("android.permission.POST_NOTIFICATIONS")
                        }
                    } else {
                        callback.invoke(true)
                    }
                }
                return Unit
            }

            11 -> {
                result.throwOnFailure()
                return JsBoolean(false)
            }

            14 -> {
                result.throwOnFailure()
                TipsSettings.doneLongPressFirst.setValue(TipsSettings.INSTANCE, TipsSettings.delegatedProperties[3], true)
                return Unit
            }

            else -> {
                // Any caseIndex above 17 ends up here.
                result.throwOnFailure()
                Logger.log(
                    "BidMachine",
                    "Kotlin runtime version is " + KotlinVersion.CURRENT
                )
                return Unit
            }
        }
    }
}
