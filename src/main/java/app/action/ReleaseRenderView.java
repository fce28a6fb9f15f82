/*
 * Stateless UI intent published as INSTANCE; all ReleaseRenderView objects are equal and share one
 * constant hash, so a fresh copy matches INSTANCE.
 */
package app.action;

public final class ReleaseRenderView implements app.ui.state.UiIntent {

    public static final ReleaseRenderView INSTANCE = new ReleaseRenderView();

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ReleaseRenderView);
    }

    @Override
    public int hashCode() {
        return -165164892;
    }

    @Override
    public String toString() {
        return "ReleaseRenderView";
    }
}
