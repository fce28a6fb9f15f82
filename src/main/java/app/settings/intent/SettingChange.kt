package app.settings.intent

/** A change the settings page asks WinterSettingsViewModel.handleIntent to make. */
abstract class SettingChange
