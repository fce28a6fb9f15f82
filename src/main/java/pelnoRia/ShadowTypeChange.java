/*
 * Stateless singleton UiIntent. Equality is by type only, a single constant serves as the hash and
 * the text is the class name.
 */
package pelnoRia;

public final class ShadowTypeChange implements app.ui.state.UiIntent {
    public static final ShadowTypeChange INSTANCE = new ShadowTypeChange();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShadowTypeChange)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1168408964;
    }

    @Override
    public final String toString() {
        return "ShadowTypeChange";
    }
}
