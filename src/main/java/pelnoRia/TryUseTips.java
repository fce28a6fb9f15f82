/*
 * Stateless singleton UiIntent. Equality is by type alone, the hash is a constant and toString
 * yields the class name.
 */
package pelnoRia;

public final class TryUseTips implements app.ui.state.UiIntent {
    public static final TryUseTips INSTANCE = new TryUseTips();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TryUseTips)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1660358058;
    }

    @Override
    public final String toString() {
        return "TryUseTips";
    }
}
