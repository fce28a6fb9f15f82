/*
 * Stateless UI intent with a shared INSTANCE; all HandleUnLike objects compare equal and share one
 * constant hash, so any copy matches INSTANCE.
 */
package app.action;

public final class HandleUnLike implements app.ui.state.UiIntent {

    public static final HandleUnLike INSTANCE = new HandleUnLike();

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof HandleUnLike);
    }

    @Override
    public int hashCode() {
        return -1617999626;
    }

    @Override
    public String toString() {
        return "HandleUnLike";
    }
}
