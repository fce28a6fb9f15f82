/*
 * Immutable settings-screen state holding each switch flag, the chosen ItemStyle, the app version
 * string and the show flags. Changes produce new instances through copy().
 */
package app.settings.toggle

import app.ui.state.UiState
import app.style.ItemStyle

internal data class SettingUiState(
    val soundSwitch: Boolean,
    val vibrationSwitch: Boolean,
    val colorSplatterSwitch: Boolean = true,
    val autoSelectColorSwitch: Boolean,
    val fillAnimationSwitch: Boolean,
    val shadowType: ItemStyle,
    val showContentMatching: Boolean = false,
    val contentMatching: Boolean,
    val appVersion: String,
    val showResumeReminders: Boolean,
    val resumeReminders: Boolean,
) : UiState
