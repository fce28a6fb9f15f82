/*
 * Stateless UI intent published as INSTANCE; any LoadData equals any other and hashes to one
 * constant, so copies match INSTANCE.
 */
package app.action;

public final class LoadData implements app.ui.state.UiIntent {

    public static final LoadData INSTANCE = new LoadData();

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof LoadData);
    }

    @Override
    public int hashCode() {
        return -17804402;
    }

    @Override
    public String toString() {
        return "LoadData";
    }
}
