/*
 * Stateless UI intent published as INSTANCE; equals holds for every ReplayColor and the hash is
 * fixed, so any copy matches INSTANCE.
 */
package app.action;

public final class ReplayColor implements app.ui.state.UiIntent {

    public static final ReplayColor INSTANCE = new ReplayColor();

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ReplayColor);
    }

    @Override
    public int hashCode() {
        return -2030858978;
    }

    @Override
    public String toString() {
        return "ReplayColor";
    }
}
