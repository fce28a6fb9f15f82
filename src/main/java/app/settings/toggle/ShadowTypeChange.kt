/*
 * Settings intent carrying the ItemStyle the user picked for shadows.
 */
package app.settings.toggle

import app.settings.intent.SettingChange
import app.style.ItemStyle

internal data class ShadowTypeChange(val type: ItemStyle): SettingChange()
