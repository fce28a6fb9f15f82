/*
 * Event carrying one on/off flag. Equality, hash and text all come from that flag alone, so any
 * two events with the same value act as one key in hashed collections.
 */
package pelnoRia;

public final class ColorGuideEnable extends ColoringEvent {
    public final boolean enable;

    public ColorGuideEnable(boolean enable2) {
        this.enable = enable2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ColorGuideEnable)) {
            return false;
        }
        return this.enable == ((ColorGuideEnable) other).enable;
    }

    @Override
    public final int hashCode() {
        // Uses the standard Boolean hash, so true gives 1231 and false gives 1237.
        return Boolean.hashCode(this.enable);
    }

    @Override
    public final String toString() {
        return ("ColorGuideEnable(enable=" + this.enable + ")");
    }
}
