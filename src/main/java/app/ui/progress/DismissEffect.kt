/*
 * DismissEffect is a suspend lambda whose caseIndex picks one small one-shot action: logging a
 * screen or loading analytics event, recording that an update prompt was shown, loading app
 * settings with a given action, or starting a remote config fetch. create builds a fresh instance
 * that carries the same caseIndex and is bound to the given continuation, and invoke runs create
 * and then invokeSuspend with a successful Unit result. Each case first rethrows any failure held
 * in the incoming result, then does its work and returns without suspending. An index with no case
 * throws IllegalArgumentException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.progress

import app.analytics.AnalyticsEvents
import app.animation.scroll.AppSettings
import app.animation.scroll.ConfigCompleteListener
import app.animation.scroll.ConfigFailureListener
import app.animation.scroll.RemoteConfigUpdater
import app.adapters.AppRegistry
import app.lottie.render.ConfigSettings
import app.remoteconfig.ConfigBuilder
import app.remoteconfig.ConfigComponent
import app.tasks2.ConfigDefaults
import app.tasks2.SettingsCallable
import com.google.android.gms.tasks.Tasks
import app.callbacks.SettingsLoadAction
import app.category.ForYouRepository
import app.continuation.EmptyResult
import app.continuation.EmptyResultLambda
import app.coroutines.SuspendLambdaBase
import app.dialogs.UpdatePromptManager
import app.functions.DispatchFunction
import app.init.InitAction
import clock.TimeSource
import android.app.Activity
import ui.animation.bounce.Analytics
import kotlin.coroutines.Continuation
import kotlin.throwOnFailure

/**
 * caseIndex is fixed at construction and is the only state copied between instances; arity goes
 * straight to SuspendLambdaBase.
 */
class DismissEffect(
    arity: Int, completion: Continuation<Any?>?, val caseIndex: Int
) : SuspendLambdaBase(arity, completion),
    Function2<Any?, Any?, Any?> {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The value argument is not used; the new instance always gets arity 2, matching
        // Function2, and the current caseIndex.
        return DismissEffect(2, completion as Continuation<Any?>?, this.caseIndex)
    }

    override fun invoke(value: Any?, value1: Any?): Any? {
        // value1 must be a Continuation, or the cast throws ClassCastException before any case
        // runs.
        return (create(value, value1 as Continuation<*>) as DismissEffect).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(outcome: Result<Any?>): Any? {
        // The cases check the Result itself (the compiled form passed the raw result object).
        val result = outcome
        var activity: Activity? = null
        when (this.caseIndex) {
            0 -> {
                // throwOnFailure rethrows the exception inside a failed Result, so no case acts
                // after a failure; every case below starts the same way.
                result.throwOnFailure()
                AnalyticsEvents.appSettings
                Analytics.logEvent("picture_loading_start")
                return Unit
            }

            1 -> {
                result.throwOnFailure()
                // promptShown is set before the time is stored, and both are written to shared
                // state on UpdatePromptManager.
                UpdatePromptManager.promptShown = true
                val value = TimeSource.getInstance().currentTimeMillis()
                UpdatePromptManager.versionPromptTime = value
                val mapOf = linkedMapOf<String, String>()
                // The event's type parameter is "normal" when isNormalUpdate is true and
                // "critical" otherwise.
                mapOf["type"] =
                    if (UpdatePromptManager.isNormalUpdate) "normal" else "critical"
                Analytics.logEvent("upgrade_dialog_show", mapOf)
                return Unit
            }

            2 -> {
                result.throwOnFailure()
                AppSettings.load(DispatchFunction(18))
                return Unit
            }

            3 -> {
                result.throwOnFailure()
                // Cases 3, 8 and 16 return EmptyResult rather than Unit, so callers get a
                // different result object depending on the index.
                return EmptyResult
            }

            4 -> {
                result.throwOnFailure()
                // While the config is locked, nothing is loaded and Unit is still returned.
                return if (ForYouRepository.isConfigLocked()) {
                    Unit
                } else {
                    AppSettings.load(EmptyResultLambda(16))
                    Unit
                }
            }

            5 -> {
                result.throwOnFailure()
                AppSettings.load(SettingsLoadAction(24))
                return Unit
            }

            7 -> {
                result.throwOnFailure()
                AnalyticsEvents.appSettings
                Analytics.logEvent("daily_page_show")
                return Unit
            }

            8 -> {
                result.throwOnFailure()
                return EmptyResult
            }

            9 -> {
                result.throwOnFailure()
                return Unit
            }

            10 -> {
                result.throwOnFailure()
                AppSettings.load(InitAction(7))
                return Unit
            }

            12 -> {
                result.throwOnFailure()
                AnalyticsEvents.appSettings
                Analytics.logEvent("library_page_show")
                return Unit
            }

            13 -> {
                result.throwOnFailure()
                AnalyticsEvents.appSettings
                Analytics.logEvent("my_painting_show")
                return Unit
            }

            15 -> {
                result.throwOnFailure()
                val settings = AppSettings
                try {
                    // configLoaded is cleared before the fetch starts, and the same AppSettings
                    // object is passed to both listeners below.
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
                    // The builder starts with the default interval, RemoteConfigUpdater(0) may
                    // then change it, and the final value is copied into ConfigSettings.
                    builder.fetchInterval = ConfigDefaults.DEFAULT_FETCH_INTERVAL
                    initLambda.invoke(builder)
                    val configSettings = ConfigSettings(0)
                    configSettings.fetchInterval = builder.fetchInterval
                    // Tasks.call runs SettingsCallable on the config's executor and returns a Task
                    // that is not kept, so the fetch below does not wait for it.
                    Tasks.call(
                        remoteConfig.executor,
                        SettingsCallable(1, remoteConfig, configSettings)
                    )
                    // The complete and failure listeners are attached to the same fetch task, and
                    // the failure listener gets index 1.
                    remoteConfig.fetchTask().addOnCompleteListener(
                        ConfigCompleteListener(
                            0, settings, remoteConfig
                        )
                    ).addOnFailureListener(ConfigFailureListener(settings, 1))
                } catch (e: Exception) {
                }
                // This point is also reached when the registry lookup or fetch setup throws,
                // because the catch above swallows the exception.
                return Unit
            }

            16 -> {
                result.throwOnFailure()
                return EmptyResult
            }

            17 -> {
                result.throwOnFailure()
                // Case 17 is the only case that returns a Boolean.
                return true
            }

            // Cases 6, 11, 14 and above 17 (nothing in the app constructs them) stand in
            // DismissEffectUnbuiltCases, out of the build.
            else -> throw IllegalArgumentException("DismissEffect case $caseIndex is not built")
        }
    }
}
