/*
 * Stateless singleton UiIntent. Every instance of the class compares equal to any other, shares
 * one constant hash and prints its class name.
 */
package pelnoRia;

public final class ExitColoring implements app.ui.state.UiIntent {
    public static final ExitColoring INSTANCE = new ExitColoring();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExitColoring)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -129292401;
    }

    @Override
    public final String toString() {
        return "ExitColoring";
    }
}
