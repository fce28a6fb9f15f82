/*
 * Stateless UI intent published as INSTANCE; equals holds for any HandleLike and hashCode is
 * constant, so a fresh copy behaves like INSTANCE.
 */
package app.action;

public final class HandleLike implements app.ui.state.UiIntent {

    public static final HandleLike INSTANCE = new HandleLike();

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof HandleLike);
    }

    @Override
    public int hashCode() {
        return -1575138243;
    }

    @Override
    public String toString() {
        return "HandleLike";
    }
}
