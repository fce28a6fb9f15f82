package app.settings.toggle

import intent.SettingChange
import style.ItemStyle

/**
 * As a data class, two changes with equal type compare equal.
 */
internal data class ShadowTypeChange(val type: ItemStyle): SettingChange()
