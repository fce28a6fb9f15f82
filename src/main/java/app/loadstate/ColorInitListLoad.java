/*
 * Singleton marker subtype of SettingChange. Any two instances are equal by type alone, the hash
 * is a fixed constant, and toString prints the same label as ColorInitListFetch.
 */
package app.loadstate;


public final class ColorInitListLoad extends SettingChange {
    public static final ColorInitListLoad INSTANCE = new ColorInitListLoad();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ColorInitListLoad)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -607721510;
    }

    @Override
    public final String toString() {
        return "GetColorInitList";
    }
}
