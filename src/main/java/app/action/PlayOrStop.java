/*
 * Stateless UI intent with a shared INSTANCE; equals is true for every PlayOrStop and hashCode is
 * fixed, so any copy matches INSTANCE.
 */
package app.action;

public final class PlayOrStop implements app.ui.state.UiIntent {

    public static final PlayOrStop INSTANCE = new PlayOrStop();

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof PlayOrStop);
    }

    @Override
    public int hashCode() {
        return -2096419017;
    }

    @Override
    public String toString() {
        return "PlayOrStop";
    }
}
