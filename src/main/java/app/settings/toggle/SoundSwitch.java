/*
 * Setting change holding the sound switch's selected flag as a value. equals compares only that
 * boolean and hashCode is Boolean.hashCode of it, so all true instances share one hash, as do all
 * false ones.
 */
package app.settings.toggle;

import app.settings.intent.SettingChange;

public final class SoundSwitch extends SettingChange {
    public final boolean selected;

    public SoundSwitch(boolean selected) {
        this.selected = selected;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SoundSwitch)) return false;
        return this.selected == ((SoundSwitch) o).selected;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.selected);
    }

    @Override
    public final String toString() {
        return "SoundSwitch(selected=" + this.selected + ")";
    }
}
