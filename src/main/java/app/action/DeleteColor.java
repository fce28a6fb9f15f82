/*
 * Stateless UI intent with a shared INSTANCE; every DeleteColor object equals every other and
 * returns one fixed hash, so any copy matches INSTANCE.
 */
package app.action;

public final class DeleteColor implements app.ui.state.UiIntent {

    public static final DeleteColor INSTANCE = new DeleteColor();

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof DeleteColor);
    }

    @Override
    public int hashCode() {
        return 86854106;
    }

    @Override
    public String toString() {
        return "DeleteColor";
    }
}
