/*
 * Abstract SettingChange subtype declaring nothing beyond what SettingChange provides.
 */
package app.settings.toggle;

import app.settings.intent.SettingChange;

public abstract class ToggleSetting extends SettingChange {
}
