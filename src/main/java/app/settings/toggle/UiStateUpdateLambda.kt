/*
 * Builds the new SettingUiState for one settings intent. The caseIndex picks which field copy
 * replaces, and the stored change is cast to the intent type that field expects.
 */
package app.settings.toggle

import app.settings.intent.SettingChange

internal class UiStateUpdateLambda(
    private val change: SettingChange,
    private val caseIndex: Int
) : Function1<SettingUiState, SettingUiState> {
    /**
     * A change of the wrong type throws ClassCastException. All other fields are carried over
     * unchanged.
     */
    override fun invoke(state: SettingUiState): SettingUiState = when (caseIndex) {
        0 -> {
            val switch = change as FillAnimationSwitch
            state.copy(fillAnimationSwitch = switch.selected)
        }
        1 -> {
            val switch = change as SoundSwitch
            state.copy(soundSwitch = switch.selected)
        }
        2 -> {
            val switch = change as VibrationSwitch
            state.copy(vibrationSwitch = switch.selected)
        }
        3 -> {
            val switch = change as AutoSelectSwitch
            state.copy(autoSelectColorSwitch = switch.selected)
        }
        4 -> {
            val shadowChange = change as ShadowTypeChange
            state.copy(shadowType = shadowChange.type)
        }
        5 -> {
            // Content matching turned off
            change as ToggleSetting
            // The change's contents are ignored, so this case always writes false.
            state.copy(contentMatching = false)
        }
        else -> {
            val switch = change as ResumeReminders
            state.copy(resumeReminders = switch.selected)
        }
    }
}
