/*
 * Stateless event created with new, since it has no shared instance. All instances compare equal,
 * and the hash is the constant Boolean.hashCode(true), which is 1231.
 */
package pelnoRia;

public final class ZoomBackAnimated extends ColoringEvent {
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ZoomBackAnimated)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(true);
    }

    @Override
    public final String toString() {
        // The text shows a fixed anim=true, although the class stores no such field.
        return "ZoomBack(anim=true)";
    }
}
