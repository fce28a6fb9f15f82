/*
 * Stateless singleton UiIntent. Equality depends on type alone, the hash is a fixed constant and
 * the text is the class name.
 */
package pelnoRia;

public final class LoadData implements app.ui.state.UiIntent {
    public static final LoadData INSTANCE = new LoadData();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadData)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1969656478;
    }

    @Override
    public final String toString() {
        return "LoadData";
    }
}
