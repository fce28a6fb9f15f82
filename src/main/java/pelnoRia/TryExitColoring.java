/*
 * Stateless singleton UiIntent. All instances compare equal by type, share one constant hash and
 * print as the class name.
 */
package pelnoRia;

public final class TryExitColoring implements app.ui.state.UiIntent {
    public static final TryExitColoring INSTANCE = new TryExitColoring();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TryExitColoring)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -258168250;
    }

    @Override
    public final String toString() {
        return "TryExitColoring";
    }
}
