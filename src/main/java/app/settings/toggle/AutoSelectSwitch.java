/*
 * Immutable SettingChange holding one boolean; equality, hash and text all depend on that flag
 * alone, so instances built with the same value are interchangeable.
 */
package app.settings.toggle;

import app.settings.intent.SettingChange;

public final class AutoSelectSwitch extends SettingChange {
	public final boolean selected;

	public AutoSelectSwitch(boolean selected) {
		this.selected = selected;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		// A null argument or any other SettingChange type lands here and compares unequal.
		if (!(o instanceof AutoSelectSwitch)) {
			return false;
		}
		AutoSelectSwitch other = (AutoSelectSwitch) o;
		return selected == other.selected;
	}

	@Override
	public final int hashCode() {
		return Boolean.hashCode(selected);
	}

	@Override
	public final String toString() {
		return "AutoSelectSwitch(selected=" + selected + ")";
	}
}
