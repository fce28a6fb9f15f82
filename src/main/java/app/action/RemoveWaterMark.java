/*
 * Stateless UI intent with a shared INSTANCE; any RemoveWaterMark equals any other and hashCode is
 * constant, so every copy matches INSTANCE.
 */
package app.action;

public final class RemoveWaterMark implements app.ui.state.UiIntent {

    public static final RemoveWaterMark INSTANCE = new RemoveWaterMark();

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof RemoveWaterMark);
    }

    @Override
    public int hashCode() {
        return -2081712958;
    }

    @Override
    public String toString() {
        return "RemoveWaterMark";
    }
}
