/*
 * Builds the settings screen's starting state from WinterSettings and related stores. handleIntent
 * applies each SettingChange by updating the UI state, saving the new value, and logging an
 * analytics event. Intent kinds are checked in a fixed order, and each branch returns after its
 * work. ResumeReminders is the final branch, and any other kind throws. WinterSettings.blurEnabled
 * is shared state: createInitialState may load it from the store, and the ResumeReminders branch
 * overwrites it.
 */
package app.settings.toggle

import app.analytics.AnalyticsEvents
import app.billing.model.BillingStore
import launcher.CoroutineLauncher
import app.env.InstallInfo
import app.matching.ContentMatching
import app.premium.ui.AdWorkerTask
import app.service.LazyServiceHolder
import app.settings.intent.SettingChange
import app.ui.state.UiStateViewModel
import inprogressdialog.config.InProgressDialogConfig
import kotlinx.coroutines.CoroutineScope
import ui.animation.bounce.Analytics

internal class WinterSettingsViewModel : UiStateViewModel<SettingUiState>() {

    override fun createInitialState(): SettingUiState {
        // These flags may be null, and "== true" below turns null into an unchecked switch.
        val soundEnabled = WinterSettings.getSoundEnabled()
        val vibrationEnabled = WinterSettings.getVibrationEnabled()
        val autoColorEnabled = WinterSettings.getAutoColorEnabled()
        val fillAnimationEnabled = WinterSettings.getFillAnimationEnabled()
        val shadowAreaType = WinterSettings.getShadowAreaType()
        val contentMatching = ContentMatching.Settings.contentMatching
        val appVersion = InstallInfo.getTransport().versionName
        val inProgressEnabled = InProgressDialogConfig.instance.isEnabled
        // A null blurEnabled means it has not been loaded yet. The stored flag is read with a
        // default of true, so a store without the key shows reminders on. The result is cached, so
        // later calls skip the store.
        if (WinterSettings.blurEnabled == null) {
            val autoResumeEnabled =
                WinterSettings.getSettingsStore().getBoolean("winter_resume_reminders_enable", true)
            WinterSettings.blurEnabled = autoResumeEnabled
        }
        return SettingUiState(
            soundSwitch = soundEnabled == true,
            vibrationSwitch = vibrationEnabled == true,
            autoSelectColorSwitch = autoColorEnabled == true,
            fillAnimationSwitch = fillAnimationEnabled == true,
            shadowType = shadowAreaType,
            contentMatching = contentMatching,
            appVersion = appVersion,
            showResumeReminders = inProgressEnabled,
            resumeReminders = WinterSettings.blurEnabled == true
        )
    }

    fun handleIntent(intent: SettingChange): Unit {
        // Restore is matched by equality with its single instance. It only asks billing for status
        // and does not update UI state. Nothing happens when billingClient is null.
        if (intent == RestoreItem.instance) {
            val billingClient = BillingStore.billingClient
            billingClient?.queryBillingStatus(true)
            return
        }
        if (intent is FillAnimationSwitch) {
            // Every branch updates UI state first, passing the intent and its own index from 0 to
            // 6, and only then saves and logs the value.
            updateUiState(UiStateUpdateLambda(intent, 0))
            val fillAnimationEnabled = intent.selected
            WinterSettings.fillAnimationEnabled = fillAnimationEnabled
            WinterSettings.getSettingsStore()
                .putBoolean("winter_fill_animation_enable", fillAnimationEnabled == true)
            AnalyticsEvents.logSettingsModify(
                "Fill Animation",
                fillAnimationEnabled == true
            )
            return
        }
        if (intent is SoundSwitch) {
            updateUiState(UiStateUpdateLambda(intent, 1))
            val soundEnabled = intent.selected
            WinterSettings.soundEnabled = soundEnabled
            WinterSettings.getSettingsStore().putBoolean("winter_sound_enable", soundEnabled == true)
            AnalyticsEvents.logSettingsModify("Sound", soundEnabled == true)
            return
        }
        if (intent is VibrationSwitch) {
            updateUiState(UiStateUpdateLambda(intent, 2))
            val vibrationEnabled = intent.selected
            WinterSettings.vibrationEnabled = vibrationEnabled
            WinterSettings.getSettingsStore()
                .putBoolean("winter_vibration_enable", vibrationEnabled == true)
            AnalyticsEvents.logSettingsModify("Vibration", vibrationEnabled == true)
            return
        }
        if (intent is AutoSelectSwitch) {
            updateUiState(UiStateUpdateLambda(intent, 3))
            val autoColorEnabled = intent.selected
            WinterSettings.autoColorEnabled = autoColorEnabled
            WinterSettings.getSettingsStore()
                .putBoolean("winter_auto_color_enable", autoColorEnabled == true)
            AnalyticsEvents.logSettingsModify("Auto-Switch", autoColorEnabled == true)
            return
        }
        if (intent is ShadowTypeChange) {
            updateUiState(UiStateUpdateLambda(intent, 4))
            val shadowAreaType = intent.type
            // The shadow type is saved through its setter. Only its numeric code is logged, as a
            // string: code 2 gives style "2".
            WinterSettings.setShadowAreaType(shadowAreaType)
            val params = LinkedHashMap<String, String>()
            params["style"] = shadowAreaType.code.toString()
            Analytics.logEvent("highlight_page_display", params)
            return
        }
        if (intent is ToggleSetting) {
            updateUiState(UiStateUpdateLambda(intent, 5))
            // Order matters here. fromCountry and previousToCountry must copy the old toCountry
            // before it is replaced with "ip". For example, toCountry "fr" ends as fromCountry
            // "fr", previousToCountry "fr" and toCountry "ip".
            ContentMatching.Settings.contentMatching = false
            ContentMatching.Settings.fromCountry = ContentMatching.Settings.toCountry
            ContentMatching.Settings.previousToCountry = ContentMatching.Settings.toCountry
            ContentMatching.Settings.toCountry = "ip"
            // The service gets the new country, or "" if it is null. Analytics config is then
            // reapplied from the service before the AdWorkerTask coroutine starts.
            LazyServiceHolder.getInstance().country =
                (ContentMatching.Settings.toCountry ?: "")
            Analytics.applyConfig(LazyServiceHolder.getInstance())
            CoroutineLauncher.launch(action = AdWorkerTask(2, null, 5) as suspend CoroutineScope.() -> Unit)
            // The map accepts null values because either country may be null. from_country holds
            // the previous country and to_country holds "ip".
            val params = LinkedHashMap<String, String?>()
            params["from_country"] = ContentMatching.Settings.fromCountry
            params["to_country"] = ContentMatching.Settings.toCountry
            Analytics.logEvent("settings_content_match", params)
            return
        }
        // ResumeReminders is the last accepted intent. Any other SettingChange throws
        // NoWhenBranchMatchedException.
        if (intent !is ResumeReminders) {
            throw NoWhenBranchMatchedException()
        }
        // This writes the same key that createInitialState reads, so a freshly created state shows
        // the choice made here.
        updateUiState(UiStateUpdateLambda(intent, 6))
        val autoResumeEnabled = intent.selected
        WinterSettings.blurEnabled = autoResumeEnabled
        WinterSettings.getSettingsStore()
            .putBoolean("winter_resume_reminders_enable", autoResumeEnabled == true)
        AnalyticsEvents.logSettingsModify("Resume Reminders", autoResumeEnabled == true)
    }
}
