/*
 * SettingChange carrying a single boolean; equality and hash use that value alone, so
 * VibrationSwitch(false) matches any other VibrationSwitch(false) and never a
 * VibrationSwitch(true).
 */
package app.settings.toggle;

import app.settings.intent.SettingChange;

public final class VibrationSwitch extends SettingChange {
	public final boolean selected;

	public VibrationSwitch(boolean selected) {
		this.selected = selected;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof VibrationSwitch)) {
			return false;
		}
		VibrationSwitch other = (VibrationSwitch) o;
		return this.selected == other.selected;
	}

	@Override
	public final int hashCode() {
		return Boolean.hashCode(selected);
	}

	@Override
	public final String toString() {
		return "VibrationSwitch(selected=" + selected + ")";
	}
}
