package app.ui.progress

import app.analytics.UserActivityTracker
import app.animation.scroll.AppSettings
import app.animation.scroll.ConfigCompleteListener
import app.animation.scroll.ConfigFailureListener
import app.animation.scroll.RemoteConfigUpdater
import app.adapters.AppRegistry
import app.continuation.JsBoolean
import app.lottie.render.ConfigSettings
import app.permissions.PermissionCallback
import app.recommend.TipsSettings
import app.remoteconfig.ConfigBuilder
import app.remoteconfig.ConfigComponent
import app.share.PermissionLauncherHolder
import app.tasks2.ConfigDefaults
import app.tasks2.SettingsCallable
import android.app.Activity
import android.os.Build
import androidx.core.content.ContextCompat
import com.google.android.gms.tasks.Tasks
import io.bidmachine.IIL11IILi_2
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
                        val mainActivity = IIL11IILi_2.IIILLlIi1IilI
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

            15 -> {
                result.throwOnFailure()
                val settings = AppSettings
                try {
                    // The flag is cleared before the fetch, so it reads false while the fetch runs
                    // and stays false if anything below throws, since the exception is swallowed.
                    AppSettings.configLoaded = false
                    val component =
                        AppRegistry.getInstance()
                            .get(
                                ConfigComponent::class.java
                            ) as ConfigComponent
                    val remoteConfig =
                        component.defaultConfig()
                    val initLambda = RemoteConfigUpdater(0)
                    val builder = ConfigBuilder()
                    // The default goes in first so RemoteConfigUpdater can override it before it
                    // is copied into ConfigSettings.
                    builder.fetchInterval = ConfigDefaults.DEFAULT_FETCH_INTERVAL
                    initLambda.invoke(builder)
                    val configSettings = ConfigSettings(0)
                    configSettings.fetchInterval = builder.fetchInterval
                    // This task runs on the config executor, and the fetch below is started
                    // without waiting for it.
                    Tasks.call(
                        remoteConfig.executor,
                        SettingsCallable(1, remoteConfig, configSettings)
                    )
                    // Both listeners get the same AppSettings object.
                    remoteConfig.fetchTask().addOnCompleteListener(
                        ConfigCompleteListener(
                            0, settings, remoteConfig
                        )
                    ).addOnFailureListener(ConfigFailureListener(settings, 1))
                } catch (e: Exception) {
                }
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
