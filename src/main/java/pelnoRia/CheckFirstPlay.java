/*
 * Stateless singleton UiIntent in which every instance equals any other of the class, hashes to
 * one constant and prints as its class name, so the shared INSTANCE can be used instead of new
 * objects.
 */
package pelnoRia;

public final class CheckFirstPlay implements app.ui.state.UiIntent {
    public static final CheckFirstPlay INSTANCE = new CheckFirstPlay();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CheckFirstPlay)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 974288910;
    }

    @Override
    public final String toString() {
        return "CheckFirstPlay";
    }
}
