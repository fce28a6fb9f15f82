/*
 * Singleton marker subtype of LayoutFlags. Any two instances are equal by type alone, the hash is
 * a fixed constant, and toString prints the same label as ColorMoreListLoad.
 */
package app.loadstate;


public final class ColorMoreListFetch extends LayoutFlags {
    public static final ColorMoreListFetch INSTANCE = new ColorMoreListFetch();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ColorMoreListFetch)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -268272289;
    }

    @Override
    public final String toString() {
        return "GetColorMoreList";
    }
}
