/*
 * SettingChange carrying a single boolean, compared and hashed by that value only, so new
 * FillAnimationSwitch(true) equals any other FillAnimationSwitch(true).
 */
package app.settings.toggle;

import app.settings.intent.SettingChange;

public final class FillAnimationSwitch extends SettingChange {
	public final boolean selected;

	public FillAnimationSwitch(boolean selected) {
		this.selected = selected;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		// instanceof is false for null, so equals(null) returns false here.
		if (!(o instanceof FillAnimationSwitch)) {
			return false;
		}
		FillAnimationSwitch other = (FillAnimationSwitch) o;
		return selected == other.selected;
	}

	@Override
	public final int hashCode() {
		return Boolean.hashCode(selected);
	}

	@Override
	public final String toString() {
		return "FillAnimationSwitch(selected=" + selected + ")";
	}
}
