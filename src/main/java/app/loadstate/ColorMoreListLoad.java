/*
 * Singleton marker subtype of SettingChange. Any two instances are equal by type alone, the hash
 * is a fixed constant, and toString prints the same label as ColorMoreListFetch.
 */
package app.loadstate;


public final class ColorMoreListLoad extends SettingChange {
    public static final ColorMoreListLoad INSTANCE = new ColorMoreListLoad();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ColorMoreListLoad)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1095101537;
    }

    @Override
    public final String toString() {
        return "GetColorMoreList";
    }
}
