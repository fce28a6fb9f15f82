/*
 * Stateless singleton UiIntent. Any instance of the class equals any other, the hash is one fixed
 * constant and toString returns the bare class name.
 */
package pelnoRia;

public final class RetryLoadData implements app.ui.state.UiIntent {
    public static final RetryLoadData INSTANCE = new RetryLoadData();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RetryLoadData)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1317962746;
    }

    @Override
    public final String toString() {
        return "RetryLoadData";
    }
}
