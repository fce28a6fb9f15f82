/*
 * Singleton marker subtype of LayoutFlags. Any two instances are equal by type alone, the hash is
 * a fixed constant, and toString prints the same label as ColorInitListLoad.
 */
package app.loadstate;


public final class ColorInitListFetch extends LayoutFlags {
    public static final ColorInitListFetch INSTANCE = new ColorInitListFetch();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ColorInitListFetch)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 219107738;
    }

    @Override
    public final String toString() {
        return "GetColorInitList";
    }
}
