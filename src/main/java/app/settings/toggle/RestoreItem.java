/*
 * Stateless SettingChange with one shared instance; every RestoreItem equals every other, and
 * hashCode returns one fixed constant to stay consistent with that.
 */
package app.settings.toggle;

import app.settings.intent.SettingChange;

public final class RestoreItem extends SettingChange {
	public static final RestoreItem instance = new RestoreItem();

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof RestoreItem)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return -26989528;
	}

	@Override
	public final String toString() {
		return "Restore";
	}
}
