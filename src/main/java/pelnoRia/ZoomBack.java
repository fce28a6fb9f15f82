/*
 * Stateless singleton UiIntent. Every instance equals any other of the class, hashes to a fixed
 * constant and prints its own class name.
 */
package pelnoRia;

public final class ZoomBack implements app.ui.state.UiIntent {
    public static final ZoomBack INSTANCE = new ZoomBack();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ZoomBack)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1363911436;
    }

    @Override
    public final String toString() {
        return "ZoomBack";
    }
}
