/*
 * Setting change carrying one boolean for resume reminders, compared by value. Two instances are
 * equal exactly when selected matches, hashCode follows the same boolean, and toString prints it,
 * for example ResumeReminders(selected=true).
 */
package app.settings.toggle;

import app.settings.intent.SettingChange;

public final class ResumeReminders extends SettingChange {
    public final boolean selected;

    public ResumeReminders(boolean selected) {
        this.selected = selected;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ResumeReminders)) return false;
        return this.selected == ((ResumeReminders) o).selected;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.selected);
    }

    @Override
    public final String toString() {
        return "ResumeReminders(selected=" + this.selected + ")";
    }
}
